/*
 * Builds the about screen's lock capabilities for the selected vehicle and passes them to a
 * callback, and also answers whether the about section is visible and how it closes. When
 * observeResult runs, it reads the current VIN. If there is one, it starts a coroutine in
 * viewCoroutineScope, takes the first CarInformation2 emitted for that VIN and maps four of its
 * flags into LockInfoCapabilities. If there is no VIN, it calls back at once with all flags false,
 * so the callback may come either synchronously or later from the scope.
 */
package com.galrebex.car.locks.ui.about

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import car.locks.LockInfoCapabilities
import locks.ui.navigation.BackNavigationWrapper
import app.session.VinFlowSupplier

internal class BradaTroOrchestratorImpl(
    private val navigation: BackNavigationWrapper,
    private val getSelectedVin: VinFlowSupplier,
    private val carInformationUseCase: CarInformationFlowRepository,
    private val supportsTailgateControl: HasConfigurationChecker,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AboutView {

    /**
     * This is read again from the supplier's current value on every access. Null means no vehicle
     * is selected.
     */
    private val selectedVin: Vin?
        get() = getSelectedVin().value

    override fun isAboutVisible(): Boolean = supportsTailgateControl()

    override fun dismiss() {
        navigation.close()
    }

    /**
     * Only the first emission is taken, so later changes to the car information never reach the
     * callback. If the scope is already cancelled, the callback is never called.
     */
    private fun loadCarInfo(vin: Vin, callback: (CarInformation2?) -> Unit) {
        viewCoroutineScope.launch {
            val carInfo = carInformationUseCase
                .observeCarInformation(vin).first()

            callback(carInfo)
        }
    }

    /**
     * A null carInfo turns every flag false. A null flag on a non-null carInfo turns only that
     * flag false. The result then matches the no-VIN case field by field.
     */
    private fun deliverCarInfo(callback: (LockInfoCapabilities) -> Unit, carInfo: CarInformation2?) {
        val capabilities = LockInfoCapabilities(
            isCarInformation = carInfo?.supportsDirectUnlock ?: false,
            isLockSupported = carInfo?.supportsLock ?: false,
            isReducedGuard = carInfo?.supportsLockReducedGuard ?: false,
            isTrunkSupported = carInfo?.supportsRemoteTrunkControl ?: false,
        )
        callback(capabilities)
    }

    override fun observeResult(callback: (LockInfoCapabilities) -> Unit) {
        val carVin = selectedVin

        if (carVin != null) {
            loadCarInfo(
                vin = carVin,
                callback = { deliverCarInfo(callback, it) }
            )
        } else {
            // This branch runs synchronously, before observeResult returns.
            callback(
                LockInfoCapabilities(
                    isCarInformation = false,
                    isLockSupported = false,
                    isReducedGuard = false,
                    isTrunkSupported = false,
                )
            )
        }
    }
}
