/*
 * Unchecked exception with no message, so callers can match only on its type.
 */
package com.galrebex.openid

class AccountLockedException : RuntimeException() {
}
