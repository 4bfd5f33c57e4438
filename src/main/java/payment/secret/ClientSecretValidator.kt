/*
 * Classifies a customer session client secret by its prefix into one of four sealed results, so
 * callers can branch on each case.
 */
package payment.secret

internal object ClientSecretValidator {
    fun validate(customerSessionClientSecret: String): ValidationResult {
        // Blank is checked first, so a whitespace-only string is Empty, not Invalid; a string with
        // neither prefix falls through to Invalid.
        return if (customerSessionClientSecret.isBlank()) {
            ValidationResult.Empty
        } else if (customerSessionClientSecret.startsWith("ek_")) {
            ValidationResult.EphemeralKey
        } else if (customerSessionClientSecret.startsWith("cuss_")) {
            ValidationResult.Valid
        } else {
            ValidationResult.Invalid
        }
    }

    sealed interface ValidationResult {
        data object Valid : ValidationResult
        data object Empty : ValidationResult
        data object EphemeralKey : ValidationResult
        data object Invalid : ValidationResult
    }
}
