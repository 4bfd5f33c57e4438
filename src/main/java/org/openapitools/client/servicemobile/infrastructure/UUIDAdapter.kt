/*
 * Moshi adapter that carries UUIDs in JSON as their standard hyphenated string form.
 */
package org.openapitools.client.servicemobile.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

class UUIDAdapter {
    @FromJson fun fromJson(s: String): UUID {
        // Malformed text throws IllegalArgumentException.
        return UUID.fromString(s)
    }

    @ToJson fun toJson(uuid: UUID): String {
        return uuid.toString()
    }
}
