package otainfo

import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState

/**
 * Software update information of one car, as the discovery channel reports it.
 *
 * @property stateTimestamp ISO date-time at which the car entered [state].
 */
data class OtaSwInfo(
    val newVersion: String,
    val softwareId: String,
    val state: CarSoftwareState,
    val stateTimestamp: String,
    val releaseNotes: List<String>,
    val name: String,
) {
    /**
     * The date of the current state, read by the inbox messages.
     */
    val date: String get() = stateTimestamp

    /**
     * While [state] is INSTALLATION_STARTED, the state's timestamp is the start of the installation.
     */
    val installStartedTimestamp: String get() = stateTimestamp
}
