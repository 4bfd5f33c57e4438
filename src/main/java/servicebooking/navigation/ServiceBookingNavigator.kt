/*
 * Routes service-booking screens to their next step. Screen closing is delegated wholesale to the
 * injected ScreenCloser. In-app moves go through NavigationController with typed destinations, web
 * links go through WebBrowserNavigation, and raw intents are started on the held Context. The
 * alert dialog's labels come from SupportStringProvider, and the returned actions are left for the
 * caller to handle. The supportsComposeNavigation constructor flag fixes which retailer screen is
 * opened for the navigator's whole life.
 */
package servicebooking.navigation

import android.content.Context
import android.content.Intent
import app.support.SupportUserDeleter
import app.support4.SupportStringProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.servicebooking.ServiceBookingUnderMaintenanceDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerDetailsDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionMainDestination
import com.galrebex.navigation.destinations.servicebooking.UpcomingServicesDestination
import com.galrebex.navigation.destinations.support.ContactDestination
import com.galrebex.navigation.destinations.support.VelraRiaDestination
import com.galrebex.navigation.destinations.support.RoadAssistanceDestination
import com.galrebex.navigation.destinations.support.SearchDestination
import com.galrebex.presentation.AlertDialogActions
import com.galrebex.presentation.AlertDialogProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController

/**
 * externalNavigation is nullable, so runExternalNavigation does nothing when it is absent.
 */
public class ServiceBookingNavigator(
    private val backNavigation: ScreenCloser,
    private val androidDialogHelper: AlertDialogProvider,
    private val navigation: NavigationController,
    private val externalNavigation: SupportUserDeleter?,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val resourceMapper: SupportStringProvider,
    private val context: Context,
    private val supportsComposeNavigation: Boolean,
) : ScreenCloser by backNavigation {

    public fun openExternalUrl(externalUrl: String) {
        webBrowserNavigation.openWebBrowser(externalUrl)
    }

    /**
     * A suspend call, so callers must be in a coroutine. With a null deleter it returns at once,
     * doing no work.
     */
    public suspend fun runExternalNavigation() {
        externalNavigation?.deleteSupportUser()
    }

    /**
     * The cancel slot carries the "visit support site" text and the confirm slot the OK text.
     * Callers must map the cancel action to the support site. isCancelable set to true lets the
     * user dismiss the dialog without choosing either.
     */
    public fun buildDialogState(): AlertDialogActions {
        return androidDialogHelper.showAlertDialog(
            messageLabel = resourceMapper.manualNotAvailableMessage,
            cancelLabel = resourceMapper.visitSupportSiteButtonText,
            confirmLabel = resourceMapper.emailAlertOkButtonText,
            isCancelable = true
        )
    }

    /**
     * countryCode and vin go into the destination unchanged. openContact and openRoadAssistance
     * follow the same pattern.
     */
    public fun openSearch(
        countryCode: String,
        vin: Vin,
    ) {
        navigation.navigateTo(
            SearchDestination(
                countryCode = countryCode,
                vin = vin
            ),
        )
    }

    public fun openContact(
        countryCode: String,
        vin: Vin,
    ) {
        navigation.navigateTo(
            ContactDestination(
                countryCode = countryCode,
                vin = vin
            ),
        )
    }

    public fun openRoadAssistance(
        countryCode: String,
        vin: Vin,
    ) {
        navigation.navigateTo(
            RoadAssistanceDestination(
                countryCode = countryCode,
                vin = vin
            ),
        )
    }

    public fun openVelraRia() {
        navigation.navigateTo(VelraRiaDestination)
    }

    public fun openRetailerSelection() {
        // With the flag true this opens the retailer-selection main screen. With it false it opens
        // the retailer-details destination instead.
        if (supportsComposeNavigation) {
            navigation.navigateTo(StandAloneRetailerSelectionMainDestination)
        } else {
            navigation.navigateTo(StandAloneRetailerDetailsDestination)
        }
    }

    public fun openUpcomingServices() {
        navigation.navigateTo(UpcomingServicesDestination)
    }

    public fun openServiceBookingUnderMaintenance() {
        navigation.navigateTo(ServiceBookingUnderMaintenanceDestination)
    }

    public fun launchIntent(intent: Intent?) {
        // A null intent is ignored silently rather than reported, so a caller gets no signal that
        // nothing was launched.
        if (intent == null) return
        context.startActivity(intent)
    }
}
