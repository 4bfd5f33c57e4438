package app.vin

import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain.VinFormatValidation

/**
 * Implementation of the [VinFormatValidator] interface that validates the format of a Vehicle Identification Number (VIN).
 * A VIN is a unique code used by the automotive industry to identify individual motor vehicles.
 *
 * A VIN is considered invalid if it contains any special characters or has a length greater than 17.
 * A VIN is considered valid if it is exactly 17 characters long and does not contain any special characters.
 *
 * The [invoke] method checks if the provided [vin] follows the standard VIN format.
 * A VIN is typically a 17-character string.
 *
 * @param vin The Vehicle Identification Number to validate.
 * @return The result of the VIN format validation, encapsulated in a [VinFormatValidation] object.
 */

class VinFormatValidatorImpl : VinFormatValidator {

    /**
     * Extension function to check if a string contains special characters.
     * This function uses a regular expression that matches letters a-z and A-Z and numbers 0-9.
     * It is used in the [invoke] method to reject VINs containing any other characters.
     *
     * @return True if the string contains special characters, false otherwise.
     */
    private fun String.hasSpecialCharacters(): Boolean {
        // The pattern allows only ASCII letters and digits, so a string like "é1" counts as
        // special. With * the empty string matches. The regex is rebuilt on every call.
        val regex = "^[a-zA-Z0-9]*$".toRegex()
        return !this.matches(regex)
    }

    /**
     * Validates the format of a Vehicle Identification Number (VIN).
     *
     * @param vin The VIN to validate.
     *
     * @return The result of the VIN format validation.
     */
    override fun invoke(vin: String): VinFormatValidation = when {
        // This check runs first, so a short string with a bad character, such as "AB-1", is
        // INVALID rather than PARTIAL.
        vin.hasSpecialCharacters() -> VinFormatValidation.INVALID
        // Empty input lands here, so "" is PARTIAL. Clean strings of 18 or more characters fall
        // through to the final INVALID branch.
        vin.length < 17 -> VinFormatValidation.PARTIAL
        vin.length == 17 -> VinFormatValidation.VALID
        else -> VinFormatValidation.INVALID
    }

}
