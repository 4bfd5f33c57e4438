/*
 * Routes taps on toolbox items to analytics tracking and navigation. onToolboxItemClicked sends
 * each item type to its own private handler, and three of the four handlers record an analytics
 * event before navigating. The road assistance and user manual handlers read the support
 * configuration at click time to choose between a direct action and a fallback screen.
 */
package se.evtanor.vcc.ui.fragments.hometab.mycar.toolbox

import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.support.domain.SupportVehicleType
import se.evtanor.vcc.ui.fragments.hometab.mycar.toolbox.adapter.ToolboxType
import toolboxlist.ToolboxListener
import toolboxlist.ToolboxViewData

internal class MyCarToolboxPresenter(
    viewData: MyCarToolboxViewState,
    private val navigation: MyCarToolboxCoordinator,
    private val phoneNavigation: PhoneNavigation,
    private val analytics: MyCarToolboxAnalytics,
    private val supportConfigurationHolder: MyCarToolboxData
) : VocPresenter<MyCarToolboxViewState>(
    viewState = viewData,
    coordinator = navigation,
    analytics = analytics
), ToolboxListener {
    override fun onToolboxItemClicked(toolboxViewData: ToolboxViewData) {
        when (toolboxViewData.getType()) {
            ToolboxType.SEND_TO_CAR -> sendToCar()
            ToolboxType.ROAD_ASSISTANCE -> callRoadAssistance()
            ToolboxType.USER_MANUAL -> openUserManual()
            ToolboxType.MAINTENANCE_RESERVATION -> openMaintenanceReservation()
        }
    }

    companion object {
        /**
         * Dialled only for VOCMO vehicles in callRoadAssistance.
         */
        private const val ROAD_ASSISTANCE_PHONE_NUMBER = "55500100"
    }

    /**
     * Any exception from the call is caught and held in the returned Result, so a failed dial
     * never propagates out of a click. Road assistance opens its in-app screen on a failed result.
     */
    fun callPhoneNumber(phoneNumber: String) = runCatching { phoneNavigation.call(phoneNumber) }

    private fun openMaintenanceReservation() {
        analytics.trackMaintenanceReservation()
        navigation.openMaintenanceReservation()
    }

    private fun callRoadAssistance() {
        analytics.trackRoadAssistance()
        // A null configuration or a null vehicle type falls through to else, just as any non-VOCMO
        // type does, so the in-app screen opens.
        when (supportConfigurationHolder.getSupportConfiguration()?.getVehicleType()) {
            SupportVehicleType.VOCMO -> {
                // The fallback screen opens only if the dial threw; after a successful dial
                // nothing else is shown.
                callPhoneNumber(ROAD_ASSISTANCE_PHONE_NUMBER).onFailure { navigation.openRoadAssistance() }
            }
            else -> {
                navigation.openRoadAssistance()
            }
        }
    }

    private fun sendToCar() {
        // Unlike the other handlers, this one records no analytics event.
        navigation.openSendToCar()
    }

    private fun openUserManual() {
        analytics.trackUserManual()
        // A null manual, whether from the configuration or from a missing configuration, leads to
        // a download prompt; the download event is tracked only after the user confirms.
        when (supportConfigurationHolder.getSupportConfiguration()?.getUserManual()) {
            null -> {
                navigation.getDownloadConfirmation().onConfirmed {
                    analytics.trackUserManualDownload()
                    navigation.openUserManualDownload()
                }
            }
            else -> navigation.openUserManual()
        }
    }
}
