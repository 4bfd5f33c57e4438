/*
 * Lists actions for when ownership ends. fromString returns the constant whose name equals the
 * input exactly, or else null.
 */
package com.galrebex.car.information.domain.entity

enum class EndOwnershipAction {
    REMOTE_FACTORY_RESET,
    REVOKE_INTERNET_AGREEMENT,
    RETAIN_SUBSCRIPTION_SERVICES,
    DELETE_ACCOUNT_LINKS,
    REMOVE_APP_ACCESS;

    companion object {
        fun fromString(value: String?): EndOwnershipAction? =
            entries.firstOrNull { it.toString() == value }
    }
}
