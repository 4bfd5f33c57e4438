package com.galrebex.fenritix.domain.entity

/**
 * Contains the data relevant to a user that was just registered
 */
data class UserRegistrationResponse(
    val userId: String,
    val userStatus: String,
    val registeredAt: String
)
