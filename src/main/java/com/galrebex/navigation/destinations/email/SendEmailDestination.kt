package com.galrebex.navigation.destinations.email

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Represents an email composition screen with the ability to pre-fill required fields.
 *
 * @property emailAddress Recipient's email address.
 * @property subject Email subject line.
 * @property body Email body content.
 */
@Serializable
data class SendEmailDestination(
    val emailAddress: String,
    val subject: String = "",
    val body: String = "",
    val intentFlags: List<Int> = emptyList(), // android.content.Intent flags
) : NavigationDestination
