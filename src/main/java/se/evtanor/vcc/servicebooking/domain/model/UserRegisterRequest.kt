/*
 * Registration request with type, country and language codes, plus an email and phone number that
 * stay null unless passed.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class UserRegisterRequest(
	val type: String,
	val email: String? = null,
	val phoneNumber: String? = null,
	val countryCode: String,
	val languageCode: String
)
