/*
 * Handles taps on the guest settings list by turning each action name in a tapped item into a
 * known action and carrying it out: opening the support or terms page in the browser, signing out,
 * showing connected cars, or opening the account page. Unknown names are logged and ignored, so
 * one bad entry does not stop the remaining actions. Menu and activity-result callbacks do
 * nothing, and host-ready and back handling are left to the shared defaults.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import configuration.MapDependencies
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import childaction.ChildActionHandler
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.ui.fragments.CarSharingRootFragment
import se.evtanor.vcc.domain.auth.AuthService
import se.evtanor.vcc.events.SignOutType
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.utils.BrowserLauncher
import se.evtanor.vcc.utils.UrlBuilder
import se.evtanor.vcc.utils.UrlType
import componenthandler.ComponentHandler
import componenthandler.ComponentHandlerDefaults
import logging.Logger

class GuestSettingsComponentHandler(
    private val context: Context,
    private val host: ChildActionHandler,
    private val configuration: MapDependencies?,
    private val tracker: AnalyticsTracker
) : ComponentHandler, KoinComponent, CoroutineScope {

    private val tag = GuestSettingsComponentHandler::class.java.simpleName
    private val supportSiteUrl = "http://support.carmaker.example/"
    private val tocUrl = "http://support.carmaker.example/"
    /**
     * Resolved through Koin on first use, so the auth service is only looked up when sign-out is
     * actually chosen.
     */
    private val authServiceLazy: Lazy<AuthService> = inject()

    private val authService: AuthService
        get() = authServiceLazy.value

    /**
     * Each access builds a new SupervisorJob, so coroutines launched here are not tied to one
     * another or cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()

    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper) {
        componentWrapper.actionData?.let {
            for (action in it.actions) {
                // valueOf throws for a name with no matching constant; mapping it to NONE lets the
                // loop go on to the next action.
                val actionResult = try {
                    DeprecatedActionIdentifier.valueOf(action)
                } catch (e: Exception) {
                    Logger.error(tag, e)
                    DeprecatedActionIdentifier.NONE
                }
                when (actionResult) {
                    DeprecatedActionIdentifier.CAR_SHARING_OPEN_TOC -> BrowserLauncher().open(tocUrl, context)
                    DeprecatedActionIdentifier.CAR_SHARING_OPEN_SUPPORT_SITE -> BrowserLauncher().open(supportSiteUrl, context)
                    DeprecatedActionIdentifier.CAR_SHARING_SIGN_OUT -> {
                        // Sign-out runs as a coroutine on the main dispatcher, while the activity
                        // finishes straight away without waiting for it.
                        launch { authService.signOut(SignOutType.NORMAL) }
                        host.activity.finish()
                    }
                    DeprecatedActionIdentifier.CAR_SHARING_OPEN_CONNECTED_CARS -> {
                        // Logs the connected-vehicles view event, then clears the root fragment's
                        // cache; the parent fragment must be a CarSharingRootFragment or the cast
                        // throws.
                        AnalyticsEventFactory.send(tracker, CarSharingTracker.GuestConnectedVehiclesView.DISPLAY.event())
                        (host.fragment.parentFragment as CarSharingRootFragment).clearCache()
                    }
                    // Without a configuration there is nothing to build the URL from, so this
                    // action is skipped.
                    DeprecatedActionIdentifier.CAR_SHARING_MANAGE_ACCOUNT -> configuration?.let {
                        val urlBuilder = UrlBuilder(it)
                        val manageAccountUrl = urlBuilder.build(UrlType.MANAGE_ACCOUNT)
                        BrowserLauncher().open(manageAccountUrl, context)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onHostReady() {
        ComponentHandlerDefaults.onHostReady(this)
    }

    override fun onMenuItemClick(item: MenuItem) = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) = Unit

    override fun onBackPressed() {
        ComponentHandlerDefaults.onBackPressed(this)
    }
}
