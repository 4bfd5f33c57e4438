/*
 * Loads linked cars and turns those whose remote control type is enabled by a feature flag into
 * connected-car vehicles. Each vehicle is set up according to its type and the debug flag. When no
 * main C3 flag is on, nothing is loaded. A load failure is either swallowed as an empty list or
 * rethrown, depending on the Classic and iCUP flags.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.featureflags.domain.HasConfigurationChecker

class GetC3VehicleListUseCaseImpl(
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>,
    private val supportsC3DebugInfoUseCase: HasConfigurationChecker,
    private val supportsClassicC3: HasConfigurationChecker,
    private val supportsIcupC3: HasConfigurationChecker,
    private val supportsAccountLinking: HasConfigurationChecker,
    private val supportsClassicWLC: HasConfigurationChecker,
    private val supportsIcupVocmo: HasConfigurationChecker,
    private val supportsNonConnectedC3: HasConfigurationChecker,
    private val supportsHuanfuCars: HasConfigurationChecker,
) : C3VehicleListUseCase {

    override suspend fun loadC3Vehicles(): Result<List<ConnectedCarVehicle>> {
        // The Huanfu flag is not part of this check. With only supportsHuanfuCars on, the loader
        // is never called and the result is an empty list.
        val allFlagsFalse =
            supportsClassicC3() == false && supportsIcupC3() == false && supportsAccountLinking() == false && supportsNonConnectedC3() == false
        return if (allFlagsFalse) {
            Result.success(emptyList())
        } else {
            // A loader failure skips the mapping and goes straight to recover. Exceptions thrown
            // inside the filter or map are caught by mapCatching and end up there too.
            loadLinkedCarsUseCase().mapCatching { carList ->
                carList.filter { car ->
                    (car.remoteControlType == RemoteControlType.CLASSIC && supportsClassicC3()) ||
                            (car.remoteControlType == RemoteControlType.ICUP && supportsIcupC3()) ||
                            (car.remoteControlType == RemoteControlType.ACCOUNT_LINKING && supportsAccountLinking()) ||
                            (car.remoteControlType == RemoteControlType.NONE && supportsNonConnectedC3()) ||
                            (car.remoteControlType == RemoteControlType.HUANFU && supportsHuanfuCars())
                }.map { carInformation ->
                    ConnectedCarVehicle(carInformation = carInformation).apply {
                        if (supportsC3DebugInfoUseCase() == true) {
                            logVehicleInfo()
                        }
                        // Every ICUP car is marked as pairing incomplete, whatever the flags are.
                        if (carInformation.remoteControlType == RemoteControlType.ICUP) {
                            markPairingIncomplete()
                        }
                        if (carInformation.remoteControlType == RemoteControlType.NONE && supportsNonConnectedC3() == true) {
                            updateLinkedState()
                        }
                    }
                }
            }.recover { throwable ->
                // With all Classic and iCUP flags enabled, a failure yields an empty list instead of an exception
                if (supportsClassicWLC() == true && supportsClassicC3() == true && supportsIcupVocmo() == true && supportsIcupC3() == true) {
                    emptyList()
                } else {
                    // Because the exception is thrown from inside recover, it escapes
                    // loadC3Vehicles as an exception rather than coming back as a failed Result.
                    throw throwable
                }
            }
        }
    }
}
