/*
 * Maps upper-case role strings to user roles by exact match, returning null when none matches.
 */
package com.galrebex.subscriptions.domain.entity

enum class UserRole(val type: String) {
    Viewer("VIEWER"),
    Owner("OWNER"),
    User("USER");

    companion object {
        fun findByType(type: String): UserRole? {
            return entries.find { type == it.type }
        }
    }
}
