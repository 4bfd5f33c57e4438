/*
 * Creates the status bar's view model for the ViewModelProvider machinery. Each call to create
 * builds a new StatusBarViewModel, and every instance gets the same eight dependencies that the
 * factory was constructed with, including the same context and delegate.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import car.availability.UnavailableState
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.software.domain.ota.installation.GetIsOtaUpdateInProgressUseCase
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.session.VinFlowSupplier

class StatusBarViewModelFactory(
    private val getSelectedTspVehicleUseCase: VehicleServiceProvider,
    private val context: Context,
    private val delegate: StatusBarUpdatable,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    private val getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState?>,
    private val getIsOtaUpdateInProgressUseCase: GetIsOtaUpdateInProgressUseCase,
    private val getSelectedVin: VinFlowSupplier,
    private val vehicleRepository: VehicleRepository2,
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never inspected: a StatusBarViewModel is built and cast to T
     * whatever class is asked for.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StatusBarViewModel(
            getSelectedTspVehicleUseCase,
            context,
            delegate,
            getCarAvailabilityStatusUseCase,
            getDataSharingThroughGrpc,
            getIsOtaUpdateInProgressUseCase,
            getSelectedVin,
            vehicleRepository,
        ) as T
}
