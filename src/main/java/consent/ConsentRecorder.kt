/*
 * Saves one consent choice for a vin, a consent type and a third party.
 */
package consent

interface ConsentRecorder {
    suspend fun recordConsent(
        vin: String,
        consentTypeId: String,
        thirdPartyId: String,
        consented: Boolean,
    ): Result<Unit>
}
