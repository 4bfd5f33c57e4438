/*
 * Forwards the VIN to the injected function and returns its Result unchanged.
 */
package otaupdate

class GetAvailableUpdateUseCase(
    private val getAvailableUpdate: suspend (vin: String) -> Result<AvailableUpdate>,
) {
    suspend operator fun invoke(vin: String): Result<AvailableUpdate> = getAvailableUpdate.invoke(vin)
}
