/*
 * Enumerates three URL kinds: account creation, password reset, and account management.
 */
package com.galrebex.auth.domain.url

enum class UrlType {
    CREATE_ACCOUNT,
    RESET_PASSWORD,
    MANAGE_ACCOUNT
}
