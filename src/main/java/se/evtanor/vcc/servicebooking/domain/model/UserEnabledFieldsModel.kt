/*
 * Holds one flag per user profile field, with a default that enables only phone and email, and
 * turns the enabled fields into readable labels.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class UserEnabledFieldsModel(
	val firstName: Boolean,
	val lastName: Boolean,
	val phone: Boolean,
	val email: Boolean,
	val street: Boolean,
	val city: Boolean,
	val postalCode: Boolean,
) {
	companion object {
		fun default() = UserEnabledFieldsModel(
			firstName = false,
			lastName = false,
			phone = true,
			email = true,
			street = false,
			city = false,
			postalCode = false
		)
	}

	fun enabledFields(): String {
		val fields = mutableListOf<String>()
		if (firstName) fields.add("first name")
		if (lastName) fields.add("last name")
		if (phone) fields.add("phone")
		if (email) fields.add("email")
		if (street) fields.add("street")
		if (city) fields.add("city")
		if (postalCode) fields.add("postal code")
		// Labels keep declaration order, so the default gives "phone|email"; with no flags set the
		// result is an empty string.
		return fields.joinToString("|")
	}
}
