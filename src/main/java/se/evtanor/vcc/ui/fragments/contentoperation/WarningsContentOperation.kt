/*
 * The maintenance page is built on each buildViewModel call. It shows the toolbar with the default
 * title and looks up the selected TSP car's VIN. It then takes the current value of that VIN's
 * warnings flow, and adds one summary label row only when that value carries service and warnings
 * data. Whether or not the row is added, it then tells the delegate it is done. Taps, activity
 * results and menu items are left unhandled.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import app.maintenance.model.MaintenanceStatus
import com.galrebex.car.maintenance.domain.usecase.GetMaintenanceScreenSupport
import com.galrebex.car.maintenance.domain.usecase.GetServiceBookingState
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import journalrepository.DrivingJournalInfoRepository
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.dsb.utils.VehicleWarningsMapper
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningResources

/**
 * Maintenance view (ViewURI.MAINTENANCE_VIEW): the selected car's service and warnings status,
 * read from the warnings use case (the one the vehicle warnings screen uses), as a page title and
 * one summary row.
 */
class WarningsContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?,
    private val getSelectedTspVehicle: GetSelectedTspVehicleUseCase,
    private val configuration: Configuration,
    private val maintenanceUseCase: GetMaintenanceScreenSupport,
    private val warningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val appointmentAnalytics: GetServiceBookingState,
    private val valleVelUseCase: DrivingJournalInfoRepository,
    private val drivenNavigation: DrivenNavigation,
) : ContentOperation {

    class Configuration(
        val displayWarningSnackBar: Boolean,
    )

    enum class CustomDataKey {
        TOPIC
    }

    private val resources = VehicleWarningResources(context)

    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        viewModelBuilder
            .setToolbarVisible(true)
            .setTitle(resources.getDefaultTitle())

        val vin = getSelectedTspVehicle()?.vin
        // The flow's value is read once rather than collected, so later changes reach the page
        // only through another buildViewModel call. With no selected car the status stays null and
        // no row is added.
        val status = vin?.let { warningsUseCase(it).value }
        // Any other status leaves the page with its title alone.
        if (status is MaintenanceStatus.ServiceAndWarningsState) {
            val warnings = VehicleWarningsMapper.toVehicleWarnings(status.status)
            // SUMMARY_ROW serves as both the row key and the model key, so the summary text is
            // tied to this one row.
            viewModelBuilder.addRow(SUMMARY_ROW)
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withModelIdentifier(SUMMARY_ROW)
                .withTitle(resources.buildSummary(warnings))
        }
        // This runs on every path, with or without the row, so the host is told each time that
        // this operation finished.
        delegate.contentOperationDidFinish(this)
    }

    /**
     * These handlers return false for every input, so nothing on this page reacts to a row tap, an
     * activity result or a menu item.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    override fun onMenuItemClick(item: MenuItem): Boolean = false

    private companion object {
        const val SUMMARY_ROW = "WarningsSummary"
    }
}
