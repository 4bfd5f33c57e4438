/*
 * Moshi adapter that carries byte arrays in JSON as plain text strings, encoded and decoded as
 * UTF-8.
 */
package org.openapitools.client.servicemobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ByteArrayAdapter {
    @FromJson fun fromJson(data: String): ByteArray {
        return data.toByteArray()
    }
    @ToJson fun toJson(data: ByteArray): String {
        return String(data)
    }
}
