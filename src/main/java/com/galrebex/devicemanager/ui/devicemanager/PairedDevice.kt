/*
 * Holds one paired device's id, name, role and isOwnDevice flag.
 */
package com.galrebex.devicemanager.ui.devicemanager

data class PairedDevice(
    val id: String,
    val name: String,
    val role: Role,
    val isOwnDevice: Boolean,
) {

    /**
     * Same constants and strings as the Role in ui.connectedcars, but a separate type, so
     * converting between them needs an explicit mapping.
     */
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
}
