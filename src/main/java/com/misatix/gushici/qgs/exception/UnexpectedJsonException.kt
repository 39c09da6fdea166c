/*
 * Sets code CODE_UN_EXPECTED_JSON and an empty message, keeping only the raw JSON.
 */
package com.misatix.gushici.qgs.exception

class UnexpectedJsonException(originJsonStr: String) : RequestLogicException(CODE_UN_EXPECTED_JSON,"",originJsonStr)
