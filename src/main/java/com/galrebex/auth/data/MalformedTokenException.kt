/*
 * Unchecked exception whose companion constants hold fixed message texts for token format
 * problems.
 */
package com.galrebex.auth.data

internal class MalformedTokenException(message: String) : RuntimeException(message) {
  companion object {
    const val TOKEN_HAS_INVALID_PART_COUNT = "Token has invalid part count"
    const val TOKEN_PARTS_NOT_ENCODED = "Token parts not encoded"
    const val TOKEN_IS_BLANK = "Token is blank"
  }
}
