/*
 * Drives the charge status overview for one vin. On start it requests car information, presents
 * it, and only when that car reports charging support fetches departure times and presents them as
 * the charge status. The offline status is presented right after the car information request is
 * launched. A charge click records an analytics event before navigating to the charge screen for
 * the same vin.
 */
package com.galrebex.composablecomponents.syrarex.charge

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ChargeStatusOverviewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ChargeStatusOverviewContract.ChargeStatusPresentable,
    private val navigation: ChargeNavigator,
    private val analytics: ChargeScreen,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(
    viewCoroutineScope,
),
    ChargeStatusOverviewOrchestrator {
    private fun presentCarInformation() {
        launchUnit {
            // A failed Result becomes null through getOrNull, so on failure neither car
            // information nor charge status is presented.
            val carInformation = getCarInformationUseCase(vin.value).getOrNull()
            carInformation?.let {
                presentable.showCarInformation(it)
                presentChargeStatus(it.supportsChargingFunctions)
            }
        }
    }

    private fun presentChargeStatus(isChargeSupported: Boolean) {
        launchUnit {
            // When charging is not supported nothing is presented and departure times are never
            // requested.
            if (isChargeSupported) {
                presentable.showChargeStatus(
                    chargeStatus = getChargeStatusUseCase.getDepartureTimes(vin)
                )
            }
        }
    }

    private fun presentOfflineStatus() {
        // isOfflineUseCase is invoked directly rather than inside launchUnit, and its result is
        // passed to showOffline within onStart.
        presentable.showOffline(
            isOffline = isOfflineUseCase(vin.value),
        )
    }

    override fun onStart() {
        super.onStart()

        presentCarInformation()
        presentOfflineStatus()
    }

    override fun onChargeClicked() {
        launchUnit {
            // The tap is tracked before navigation, and both steps run in the same launched block.
            analytics.trackChargeTap()
            navigation.navigateToCharge(vin)
        }
    }
}
