/*
 * Unchecked exception whose only payload is an optional message string.
 */
package com.galrebex.openid

class InvalidAuthResponse(message: String?) : RuntimeException(message) {
}
