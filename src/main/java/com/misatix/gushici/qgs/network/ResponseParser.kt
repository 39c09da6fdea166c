/*
 * Turns an HTTP response into its typed payload in one pass. It reads the body once as text,
 * parses it into a JSON envelope, records any positive server time, maps a failed status to an
 * exception, and only then converts the payload with the response's own converter. Every parse or
 * conversion failure is rethrown carrying the raw body.
 */
package com.misatix.gushici.qgs.network

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.exception.UnexpectedJsonException
import com.misatix.gushici.qgs.exception.UserIdentityException
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil
import okhttp3.Response
import rxhttp.wrapper.OkHttpCompat
import rxhttp.wrapper.parse.Parser
import java.lang.reflect.Type

/**
 * The app's RxHttp response parser (what BaseRxHttp.wrapResponseParse / toAwaitResponse use).
 *
 * Envelope: {"status":1,"msg":"","serverTime":<s>,"data":<T>}.
 * status 1 gives data as T (JustSuccess is built from the envelope itself);
 * -10021/-10022 throw UserIdentityException, other statuses RequestLogicException;
 * a body that doesn't parse throws UnexpectedJsonException.
 */
class ResponseParser<T>(private val type: Type) : Parser<T> {

    override fun onParse(response: Response): T {
        // The body is read to a string once; later steps reuse this text, since the response
        // stream cannot be read a second time.
        val body = OkHttpCompat.bodyString(response)
        val envelope: JsonObject = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: RuntimeException) {
            throw UnexpectedJsonException(body)
        }
        // A missing status, one that is an object or array, or one that is not an integer (for
        // example "ok") all end as UnexpectedJsonException.
        val status = envelope.primitive("status")?.let {
            try {
                it.asInt
            } catch (e: RuntimeException) {
                null
            }
        } ?: throw UnexpectedJsonException(body)
        val msg = envelope.primitive("msg")?.asString ?: ""

        // Runs before the status check, so failed requests still update the clock; a non-numeric
        // or zero value is ignored.
        envelope.primitive("serverTime")?.let {
            val serverTime = try {
                it.asLong
            } catch (e: RuntimeException) {
                0L
            }
            if (serverTime > 0) ServerTimeSyncUtil.getInstance().updateServerTime(serverTime)
        }

        if (status != 1) {
            if (status == RequestLogicException.CODE_UN_KNOW_USER || status == RequestLogicException.CODE_TOKEN_EXPIRE) {
                throw UserIdentityException(status, msg, body)
            }
            throw RequestLogicException(status, msg, body)
        }

        val converter = OkHttpCompat.converter(response)
        return try {
            if (type == JustSuccess::class.java) {
                converter.convert(body, type)
            } else {
                val data = envelope.get("data")
                // A missing or JSON null data field counts as malformed even when status is 1.
                if (data == null || data.isJsonNull) throw UnexpectedJsonException(body)
                converter.convert(data.toString(), type)
            }
        } catch (e: RuntimeException) {
            throw UnexpectedJsonException(body)
        }
    }

    /**
     * Returns the member only when it is a JSON primitive, so an object or array in these fields
     * reads as absent.
     */
    private fun JsonObject.primitive(name: String): JsonElement? =
        get(name)?.takeIf { it.isJsonPrimitive }
}
