/*
 * Error code string constants; JvmName fixes the generated Java facade class name as ErrorKt.
 */
@file:JvmName("ErrorKt")

package se.evtanor.vcc.servicebooking.domain.model

const val INTERNAL_SERVER_ERROR: String = "INTERNAL_SERVER_ERROR"
const val UNAUTHENTICATED: String = "UNAUTHENTICATED"
const val USER_CONSENT_REQUIRED: String = "USER_CONSENT_REQUIRED"
