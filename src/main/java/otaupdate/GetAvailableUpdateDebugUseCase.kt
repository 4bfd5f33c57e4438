package otaupdate

/**
 * The raw answer of the available update call, for the debug screen.
 */
class GetAvailableUpdateDebugUseCase(
    private val getAvailableUpdateDebug: suspend (vin: String) -> Result<String>,
) {
    suspend operator fun invoke(vin: String): Result<String> = getAvailableUpdateDebug.invoke(vin)
}
