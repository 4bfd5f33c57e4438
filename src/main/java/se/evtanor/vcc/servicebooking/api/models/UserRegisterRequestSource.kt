/*
 * Immutable value holding a type, optional contact fields and required country and language codes.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * email and phoneNumber both default to null, and nothing here requires either one to be set.
 */
data class UserRegisterRequestSource(val type: String,
                                     val email: String? = null,
                                     val phoneNumber: String? = null,
                                     val countryCode : String,
                                     val languageCode : String)
