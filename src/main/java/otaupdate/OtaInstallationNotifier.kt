package otaupdate

import kotlinx.coroutines.flow.Flow

/**
 * The available update of a car, refreshed while collected.
 */
class OtaInstallationNotifier(
    private val getAvailableUpdateFlow: (vin: String) -> Flow<AvailableUpdate>,
) {
    operator fun invoke(vin: String): Flow<AvailableUpdate> = getAvailableUpdateFlow(vin)
}
