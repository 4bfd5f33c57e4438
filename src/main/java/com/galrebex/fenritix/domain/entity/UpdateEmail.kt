/*
 * Wraps the email string used for an email update.
 */
package com.galrebex.fenritix.domain.entity

data class UpdateEmail(
    val email: String,
)
