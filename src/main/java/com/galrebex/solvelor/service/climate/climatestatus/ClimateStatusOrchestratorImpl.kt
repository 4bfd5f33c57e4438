/*
 * Refreshes the climate status shown on a widget. It looks up the VIN stored for the widget and
 * first checks for climate notifications, showing an error if there is one. Otherwise it shows a
 * loading state and loads car information, then either fetches status once for CLASSIC cars or
 * opens status channels and forwards each parking status to the presenter. The channels are closed
 * after a sixty-second delay. All work runs in the injected coroutine scope.
 */
package com.galrebex.solvelor.service.climate.climatestatus

import app.climate.status.ClimateStatus
import com.galrebex.car.climate.domain.usecase.HasNotificationUseCase
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ClimateStatusOrchestratorImpl(
    private val getVinForWidgetUseCase: suspend (String) -> Flow<String?>,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val fetchClimateStatusForClassicUseCase: suspend (String, Int) -> Unit,
    private val getParkingSolvezaStatusUseCase: (String) -> Flow<ClimateStatus>,
    private val closeAllClimateChannelsUseCase: () -> Unit,
    private val openClimateStatusChannelsUseCase: (String) -> Unit,
    private val climateHasNotification: HasNotificationUseCase,
    private val climateStatusPresenter: ClimateStatusPresenter,
    private val coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope),
    ClimateStatusOrchestrator {

    /**
     * Returns immediately, because the work is launched in coroutineScope.
     */
    override fun refreshWidget(widgetId: String) {
        checkForClimateErrors(widgetId)
    }

    // Keeps the status channels open for a minute before closing them.
    private suspend fun closeChannel() {
        delay(timeMillis = 60000)
        closeAllClimateChannelsUseCase()
    }

    private suspend fun fetchClimateStatusForClassic(widgetId: Int, vin: String) {
        fetchClimateStatusForClassicUseCase(vin, widgetId)
    }

    private suspend fun fetchParkingClimateStatus(widgetId: Int, vin: String) {
        // Channels for this VIN are opened before its status flow is observed.
        openClimateStatusChannelsUseCase.invoke(vin)
        getParkingSolvezaStatusUseCase(vin).observe { climateStatus ->
            climateStatusPresenter.showClimateStatus(widgetId, climateStatus)
        }
        closeChannel()
    }

    private suspend fun checkCarTypeAndGetClimateStatus(vin: String, widgetId: Int) {
        climateStatusPresenter.showClimateLoading(widgetId)
        // On failure the loading state set above is replaced by the error state.
        getCarInformationUseCase(vin)
            .onSuccess {
                // The classic use case takes (vin, widgetId), which is the reverse of this
                // method's parameter order.
                when (it.remoteControlType) {
                    RemoteControlType.CLASSIC -> fetchClimateStatusForClassic(widgetId, vin)
                    else -> fetchParkingClimateStatus(widgetId, vin)
                }
            }
            .onFailure {
                climateStatusPresenter.showClimateError(widgetId)
            }
    }

    /**
     * The String widget id is converted with toInt only when presenting, so a non-numeric id
     * throws inside the launched coroutine.
     */
    private fun checkForClimateErrors(widgetId: String) {
        coroutineScope.launch {
            // first() takes only the current stored VIN. If it is null, because no VIN is
            // assigned, nothing is shown.
            getVinForWidgetUseCase(widgetId).first()?.run {
                // Every emission re-runs this branch. Each false value starts a new status fetch
                // through checkVinAndGetStatus.
                climateHasNotification.hasNotification(Vin(this)).observe { hasNotification ->
                    if (hasNotification) {
                        climateStatusPresenter.showClimateError(widgetId.toInt())
                    } else {
                        checkVinAndGetStatus(widgetId, this)
                    }
                }
            }
        }
    }

    /**
     * Launches separately so the status fetch runs outside the notification observer's block.
     */
    private fun checkVinAndGetStatus(widgetId: String, vin: String) {
        coroutineScope.launch {
            checkCarTypeAndGetClimateStatus(vin, widgetId.toInt())
        }
    }
}
