/*
 * Converts between UUID text and UUID values for JSON.
 */
package org.openapitools.client.vocsubscriptionmobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.UUID

class UUIDAdapter {
    @FromJson
    fun fromJson(s: String): UUID {
        // Malformed text throws IllegalArgumentException.
        return UUID.fromString(s)
    }

    @ToJson
    fun toJson(uuid: UUID): String {
        // Writes lowercase hex groups in 8-4-4-4-12 form.
        return uuid.toString()
    }
}
