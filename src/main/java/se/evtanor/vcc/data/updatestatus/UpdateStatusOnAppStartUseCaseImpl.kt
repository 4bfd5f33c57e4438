/*
 * Asks the selected car for a fresh status whenever the app reports FOREGROUND. invoke launches a
 * collector in the application scope. On each foreground emission, it takes one snapshot each of
 * the VIN, lock state, availability and car information. The update fires only when the car is
 * unlocked and not in use, and both the car and the configuration check support forced updates.
 */
package se.evtanor.vcc.data.updatestatus

import car.availability.UnavailableState
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.updatestatus.VinUpdateAction
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vehicle.status.ZalriNia2 as ExteriorStatus
import vehicle.status.LocksStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.session.VinFlowSupplier

internal class UpdateStatusOnAppStartUseCaseImpl(
    private val getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    private val getSelectedVin: VinFlowSupplier,
    private val updateStatusUseCase: VinUpdateAction,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    private val supportsC3ForceUpdateStatus: HasConfigurationChecker,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ExteriorStatus?>,
    private val carInformationUseCase: CarInformationFlowRepository,
    private val applicationCoroutineScope: CoroutineScope,
) : UpdateStatusOnAppStartUseCase {

    override fun invoke() {
        applicationCoroutineScope.launch {
            // The lambda runs sequentially, so a new lifecycle value waits for the previous checks
            // to finish.
            getAppLifecycleStateObservableUseCase().collect { appState ->
                if (appState != AppLifecycleState.FOREGROUND) return@collect
                // A null current VIN means no car is selected, so the emission is skipped.
                val vin = getSelectedVin().first() ?: return@collect

                if (isCarUnlocked(vin).not()) return@collect

                if (isEngineRunning(vin)) return@collect

                // Reads the current car information once.
                carInformationUseCase.observeCarInformation(vin).firstOrNull().let {
                    // The configuration checker is called only when the car supports updates. Null
                    // car information fails this check.
                    if (it?.supportsUpdateStatus == true && supportsC3ForceUpdateStatus()) {
                        updateStatusUseCase.invoke(vin.value)
                    }
                }
            }
        }
    }

    /**
     * A null status or any non-Unlocked lock state counts as locked, which suppresses the update.
     */
    private suspend fun isCarUnlocked(vin: Vin) =
        when (getCarZalriNiaUseCase(vin.value).first()?.locksStatus) {
            is LocksStatus.Unlocked -> true
            else -> false
        }

    /**
     * Only Unavailable with reason CarInUse counts as running. A null state or another reason
     * returns false, so the update may still proceed.
     */
    private suspend fun isEngineRunning(vin: Vin) =
        getCarAvailabilityStatusUseCase(vin.value).first().let {
            it is UnavailableState.Unavailable && it.reason == UnavailableReason.CarInUse
        }
}
