/*
 * On each start, reads the selected vehicle's engine model into the OTA error data and passes that
 * data to the presentable. Back navigation goes straight to OtaErrorNavigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.otaerror

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.ui.fragments.hometab.util.map
import se.evtanor.vcc.vehicle.repository.VehicleRepository

internal class OtaErrorViewOrchestratorImpl(
    private val presentable: OtaErrorContract.Presentable,
    private val navigation: OtaErrorNavigation,
    private val analytics: OtaErrorAnalytics,
    private val vehicleRepository: VehicleRepository,
    private val otaErrorData: OtaErrorData,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    OtaErrorViewOrchestrator {
    override fun navigateBack() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        // The data object is changed in place. With no selected vehicle or no vehicle data,
        // engineModel becomes null and replaces any earlier value.
        otaErrorData.engineModel = vehicleRepository.getSelectedVehicle()?.vehicleData?.map()

        presentable.present(otaErrorData)
    }
}
