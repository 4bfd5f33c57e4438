/*
 * Unchecked exception for badly formed tokens; the companion holds fixed messages naming which
 * format check failed.
 */
package com.galrebex.authentication.data

class MalformedTokenException(message: String) : RuntimeException(message) {
    companion object {
        const val TOKEN_IS_BLANK = "Token is blank"
        const val TOKEN_HAS_INVALID_PART_COUNT = "Token has invalid part count"
        const val TOKEN_PARTS_NOT_ENCODED = "Token parts not encoded"
    }
}
