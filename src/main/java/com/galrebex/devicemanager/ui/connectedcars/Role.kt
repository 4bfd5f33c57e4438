/*
 * Lists three roles whose toString returns a fixed lowercase word for each.
 */
package com.galrebex.devicemanager.ui.connectedcars

enum class Role {
    ADMIN,
    USER,
    UNKNOWN,
    ;

    override fun toString(): String =
        when (this) {
            ADMIN -> "admin"
            USER -> "user"
            UNKNOWN -> "unknown"
        }
}
