package payment.secret

internal object ClientSecretValidator {
    /**
     * Blank input, including whitespace only, is Empty before any prefix check; any unrecognised
     * prefix is Invalid.
     */
    fun validate(customerSessionClientSecret: String): ValidationResult {
        return if (customerSessionClientSecret.isBlank()) {
            Empty
        } else if (customerSessionClientSecret.startsWith("ek_")) {
            EphemeralKey
        } else if (customerSessionClientSecret.startsWith("cuss_")) {
            ValidationResult.Valid
        } else {
            Invalid
        }
    }

    sealed interface ValidationResult {
        data object Valid : ValidationResult
    }
}
