package com.galrebex.fenritix.domain.entity

/**
 * Contains the data required to register a new user
 *
 * @property email Email address of the user to be registered
 * @property vin Vehicle Identification Number of the user's car
 * @property market Current market of the user
 */
data class UserRegistration(val email: String = "", val vin: String = "", val market: String = "")
