/*
 * Flags which contact and address fields a user is enabled for, with a factory for defaults.
 */
package booking.model

data class UserEnabledFieldsModel(
    val firstName: Boolean,
    val lastName: Boolean,
    val phone: Boolean,
    val email: Boolean,
    val street: Boolean,
    val city: Boolean,
    val postalCode: Boolean
) {
    companion object {
        /**
         * Defaults enable only phone and email; all name and address flags start false.
         */
        fun createDefault(): UserEnabledFieldsModel {
            return UserEnabledFieldsModel(
                firstName = false,
                lastName = false,
                phone = true,
                email = true,
                street = false,
                city = false,
                postalCode = false
            )
        }
    }
}
