/*
 * Maps byte arrays to and from JSON strings as plain UTF-8 text.
 */
package org.openapitools.client.vocsubscriptionmobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {
    @FromJson
    fun fromJson(data: kotlin.String): kotlin.ByteArray {
        // No Base64 step: "ab" becomes the bytes [97, 98].
        return data.toByteArray()
    }

    @ToJson
    fun toJson(data: kotlin.ByteArray): kotlin.String {
        // Decodes the bytes as UTF-8, reversing fromJson.
        return data.toString(Charsets.UTF_8)
    }
}
