package com.misatix.gushici.qgs.bean

/**
 * Declares an empty class with no members or constructor parameters.
 */
class FavoriteDetail
