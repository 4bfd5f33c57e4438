/*
 * Six failure kinds that a user registration attempt can report.
 */
package com.galrebex.fenritix.domain.entity

enum class UserRegistrationError {
    ERROR_UNAUTHORIZED,
    ERROR_USER_NOT_PAIRED_WITH_VIN,
    ERROR_EMAIL_TAKEN,
    ERROR_PRECONDITION_FAILED,
    ERROR_UNEXPECTED_SERVER_ERROR,
    ERROR_UNKNOWN
}
