/*
 * An AuthenticationException for a locked account, with a flag telling whether the lock is
 * temporary.
 */
package com.galrebex.auth.domain

class AccountLockedException(
    val temporary: Boolean,
    message: String?,
) : AuthenticationException(message)
