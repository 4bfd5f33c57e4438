/*
 * Combines legacy vehicle services with connected-car (C3) vehicles into one list. First, each
 * legacy vehicle of the TSP or VOCMO repository kind gets its matching C3 vehicle attached by
 * vehicle id. Then C3 vehicles with no legacy counterpart are kept only when their remote control
 * type, feature flags and software version allow it, and they are appended after the legacy
 * vehicles.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepositoryImpl
import vehicle.info.VehicleService

class GetMergeC3VehicleListUseCaseImpl(
    private val supportsClassicWLC: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
    private val supportsHuanfuCars: HasConfigurationChecker,
) : MergeC3VehicleListUseCase {

    companion object {}

    override suspend fun mergeVehicleLists(
        legacyVehicleList: List<VehicleService>,
        c3VehicleList: List<ConnectedCarVehicle>
    ): List<VehicleService> {
        // Only the first C3 vehicle with the same id is attached; legacy vehicles of any other
        // type, or with no match, pass through unchanged.
        legacyVehicleList.forEach { legacyVehicle ->
            c3VehicleList.firstOrNull { connectedCarVehicle -> connectedCarVehicle.vehicleId == legacyVehicle.vehicleId }
                ?.let { c3VehicleMatching ->
                    (legacyVehicle as? TspVehicleRepositoryImpl)?.setConnectedVehicle(c3VehicleMatching)
                        ?: (legacyVehicle as? VocmoVehicleRepositoryImpl)?.setConnectedVehicle(c3VehicleMatching)
                }
        }

        // C3 vehicles with own entity
        val filteredC3VehicleListNotLinked = c3VehicleList.filter { c3Vehicle ->
            legacyVehicleList.none { legacyVehicle -> c3Vehicle.vehicleId == legacyVehicle.vehicleId }
        }

        // Only unmatched vehicles reach this filter, so a C3 vehicle is never listed twice. A
        // vehicle is kept when any one predicate holds, and types not covered here are dropped.
        val c3VehicleRepositoryList = filteredC3VehicleListNotLinked.filter { connectedCarVehicle ->
            (connectedCarVehicle.vehicleInfo).let { vehicleInfo ->
                isClassicUnsupported(vehicleInfo) ||
                        isIcupSupported(vehicleInfo) ||
                        isAccountLinkingVehicle(vehicleInfo) ||
                        isNonConnectedVehicle(vehicleInfo) ||
                        isHuanfuSupported(vehicleInfo)
            }
        }

        // Legacy vehicles keep their order and come first, followed by the kept C3 vehicles in
        // their original order.
        return legacyVehicleList + c3VehicleRepositoryList
    }

    private fun isClassicUnsupported(vehicleInfo: CarInformation2) =
        (vehicleInfo.remoteControlType == RemoteControlType.CLASSIC &&
                supportsClassicWLC() == false)

    private fun isHuanfuSupported(vehicleInfo: CarInformation2) =
        (vehicleInfo.remoteControlType == RemoteControlType.HUANFU &&
                supportsHuanfuCars() == true)

    private suspend fun isIcupSupported(vehicleInfo: CarInformation2) =
        if (vehicleInfo.remoteControlType == RemoteControlType.ICUP) {
            // For example, an ICUP car with the VOCMO flag off is always kept, while with the flag
            // on, version "2.4" drops it and "2.5" keeps it.
            if (supportsIcupVocmo() == true) {
                isSoftwareVersionAtLeast25(vehicleInfo.consumerSoftwareVersion)
            } else true
        } else false

    private fun isAccountLinkingVehicle(vehicleInfo: CarInformation2) =
        (vehicleInfo.remoteControlType == RemoteControlType.ACCOUNT_LINKING)

    private fun isNonConnectedVehicle(vehicleInfo: CarInformation2) =
        (vehicleInfo.remoteControlType == RemoteControlType.NONE)

    private suspend fun isSoftwareVersionAtLeast25(consumerSoftwareVersion: String?): Boolean {
        // Only the first two dot-separated parts count. For example, "2.5.1" gives major 2 and
        // minor 5, which is true; "3.0" is true; "1.9" is false; and "25" or null is false.
        return consumerSoftwareVersion?.split(".")?.let { versionParts ->
            if (versionParts.size >= 2) {
                val major = versionParts[0].toInt()
                major > 2 || (major == 2 && versionParts[1].toInt() >= 5)
            } else false
        } ?: false
    }
}
