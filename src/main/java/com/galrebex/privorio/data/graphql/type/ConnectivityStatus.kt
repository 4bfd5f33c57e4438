/*
 * Models the schema's ConnectivityStatus enum; safeValueOf turns a wire string into ONLINE or
 * OFFLINE and returns UNKNOWN__ for anything else, such as "online" in lower case.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ConnectivityStatus(val rawValue: String) {
    ONLINE("ONLINE"),
    OFFLINE("OFFLINE"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ConnectivityStatus", listOf("ONLINE", "OFFLINE"))

        fun safeValueOf(rawValue: String): ConnectivityStatus {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
