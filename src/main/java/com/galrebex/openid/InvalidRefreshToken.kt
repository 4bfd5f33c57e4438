/*
 * Unchecked exception whose only payload is an optional message string.
 */
package com.galrebex.openid

class InvalidRefreshToken(message: String?) : RuntimeException(message) {
}
