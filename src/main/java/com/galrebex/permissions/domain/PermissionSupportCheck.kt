package com.galrebex.permissions.domain

/**
 * Whether the permissions feature is supported, for callers without coroutines.
 */
fun interface PermissionSupportCheck {
    fun isSupported(): Boolean
}
