/*
 * A fixed set of five error kinds for provider account linking, with no attached data.
 */
package com.galrebex.fenritix.domain.entity

enum class LinkProviderAccountError {
    ERROR_UNAUTHORIZED,
    ERROR_USER_NOT_PAIRED_WITH_VIN,
    ERROR_INCORRECT_PASSWORD,
    ERROR_UNEXPECTED_SERVER_ERROR,
    ERROR_UNKNOWN
}
