/*
 * Turns profile tab actions into navigation. Most methods push a destination through the
 * Navigator, and a few open screens through dedicated entry points. Re-sign-in and onboarding
 * register a fragment result listener on the current fragment, then show a fragment, and pass its
 * reply from the bundle to a callback. Charger data is flattened into plain status and config
 * objects before it reaches the details destination, with missing values turned into empty
 * strings, zero or false.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import android.os.Build
import appmessages.AppMessagePayload
import com.galrebex.auth.ui.fenritix.resignin.ReSignInFragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.CbvSubscriptionNavigation
import com.galrebex.communication.messages.domain.entity.AppMessage
import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import com.galrebex.navigation.destinations.profile.NotificationSettingsDestination
import com.galrebex.navigation.destinations.profile.PrivacySettingsDestination
import com.galrebex.navigation.destinations.publicharging.DanaosDefaultWebViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.salessupport.ProductListDestination
import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackNavigation
import com.galrebex.privorio.ui.activation.PrivorioData
import com.galrebex.privorio.ui.onboarding.PrivorioOnboardingFragment
import inappmessages.InAppMessagesNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigator.Navigator
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.SubscriptionEntryPoint
import se.evtanor.vcc.utils.deeplink.DeepLinkUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import app.privorio.Privorio
import privorio.PrivorioConfiguration
import privorio.PrivorioStatus
import wallboxdetails.PrivorioConfigData
import wallboxdetails.PrivorioDetailsDestination
import wallboxdetails.PrivorioStatusData

/**
 * screenName is used only when creating the onboarding fragment, and viewCoroutineScope only to
 * launch the subscriptions entry point.
 */
class ProfileTabViewNavigation(
    private val backNavigation: BackNavigation,
    private val androidHelper: AndroidScreenHelper,
    private val navigation: Navigator,
    private val vehicleRepository: VehicleRepository,
    private val cbvSubscriptionsEntryPoints: CbvSubscriptionNavigation.EntryPoints,
    private val viewCoroutineScope: CoroutineScope,
    private val subscriptionEntryPoint: SubscriptionEntryPoint,
    private val inAppMessagesNavigation: InAppMessagesNavigation,
    private val screenName: String,
) : BackNavigation {

    /**
     * Delegates to the injected BackNavigation, so callers can use this object wherever a
     * BackNavigation is expected.
     */
    override fun navigateBack() = backNavigation.navigateBack()

    fun navigateToAccountSettings() = navigation.navigate(AccountSettingsDestination)

    fun navigateToAppSettings() = navigation.navigate(AppSettingsDestination)

    /**
     * Goes through the subscription entry points rather than the Navigator.
     */
    fun openCbvSubscription(cbvCar: CbvCar) = cbvSubscriptionsEntryPoints.openSubscription(cbvCar)

    fun navigateToConnectedCars() = navigation.navigate(ConnectedCarsDestination)

    fun navigateToDanaosWebView() = navigation.navigate(DanaosDefaultWebViewDestination)

    fun navigateToInvoiceHistory(vin: String) = navigation.navigate(InvoiceHistoryDestination(vin))

    fun navigateToPaymentProfile(vin: String) {
        // simpleName is nullable, and toString turns a null into "null". For this class it yields
        // "ProfileTabDestination", which is passed along with the VIN.
        val profileTabKey = ProfileTabDestination::class.simpleName.toString()
        navigation.navigate(PaymentProfileDestination(vin, profileTabKey))
    }

    /**
     * Only deeplink payloads whose link starts with the product list path go to the product list,
     * and a longer link sharing that prefix also matches. Every other payload, including other
     * deeplinks, opens as an in-app message.
     */
    fun handleAppMessage(message: AppMessage) {
        val payload = message.payload()
        when {
            payload is AppMessagePayload.DeeplinkPayload &&
                payload.deeplink().startsWith(
                    DeepLinkUtil.UriPaths.URI_PRODUCT_LIST.str,
                ) -> {
                navigation.navigate(ProductListDestination)
            }
            else -> {
                inAppMessagesNavigation.openMessage(message)
            }
        }
    }

    /**
     * Opens a fixed external page in a custom tab, with only static referral query parameters and
     * no VIN or account data.
     */
    fun navigateToFinancialServices() =
        navigation.navigate(
            CustomTabsDestination(
                "https://www.lender.example/?utm_source=companion+app&utm_medium=referral&utm_campaign=manage+your+account",
            ),
        )

    fun navigateToLegalDocuments() =
        navigation.navigate(
            LegalDocumentsViewDestination(),
        )

    fun navigateToNotificationSettings() = navigation.navigate(NotificationSettingsDestination)

    fun navigateToFenriTixAccountManagement() =
        navigation.navigate(FenriTixAccountManagementDestination)

    /**
     * If there is no selected vehicle, or any step of the chain down to the VIN is null, nothing
     * is navigated and the caller gets no signal.
     */
    fun navigateToPrivacySettings() {
        vehicleRepository.getSelectedVehicle()?.details()
            ?.information()
            ?.vin()
            ?.let { vin ->
                navigation.navigate(
                    PrivacySettingsDestination(
                        Vin(vin),
                    ),
                )
            }
    }

    fun navigateToReSignIn(action: (Boolean) -> Unit) {
        // The listener is attached before the fragment is shown, so its result can't be missed.
        // With no current fragment no listener is set: the sign-in screen still opens, but action
        // is never called. A missing result flag counts as false.
        androidHelper.currentFragment()?.let { currentFragment ->
            androidHelper.fragmentManager.setFragmentResultListener(
                "req_key_is_re_sign_in_successful",
                currentFragment,
            ) { _, bundle ->
                action(bundle.getBoolean("arg_is_re_sign_in_successful", false))
                // Runs after action, with the same request key the listener was registered under.
                androidHelper.fragmentManager.y(
                    "req_key_is_re_sign_in_successful",
                )
            }
        }
        androidHelper.showFragment(
            ReSignInFragment(),
        )
    }

    fun navigateToPrivorioOnboarding(
        market: String,
        action: (PrivorioData?) -> Unit,
    ) {
        // Uses the same listener-then-show order as re-sign-in, and action receives null when the
        // bundle holds no onboarding data.
        androidHelper.currentFragment()?.let { currentFragment ->
            androidHelper.fragmentManager.setFragmentResultListener(
                "req_key_wb_onboarding_view",
                currentFragment,
            ) { _, bundle ->
                action(
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The class-typed getParcelable overload is available only from API 33.
                        bundle.getParcelable("arg_settings_data_wb_onboarding_view", PrivorioData::class.java)
                    } else {
                        // Below API 33 the untyped overload is used, with the type taken from the
                        // generic argument.
                        bundle.getParcelable<PrivorioData>("arg_settings_data_wb_onboarding_view")
                    },
                )
                // Called after action, with the same request key as the listener.
                androidHelper.fragmentManager
                    .y("req_key_wb_onboarding_view")
            }
        }
        androidHelper.showFragment(PrivorioOnboardingFragment.newInstance(market, screenName))
    }

    fun navigateToSubscriptions(vin: String) {
        // Launched in the view scope, so it is cancelled along with that scope.
        viewCoroutineScope.launch {
            subscriptionEntryPoint.openSubscriptions(vin)
        }
    }

    fun navigateToPrivorio(
        privorioId: String,
        privorio: Privorio?,
    ) {
        // A null privorio still navigates, with every status and config field at its default.
        navigation.navigate(
            PrivorioDetailsDestination(
                privorioId = privorioId,
                status = privorio?.status().toChargingStatus(),
                config = privorio?.configuration().toPrivorioConfig(),
            ),
        )
    }

    /**
     * Arguments are positional, so their order must match the PrivorioConfigData constructor. A
     * configuration with only maxCurrent 16 set gives "", "", 16, "", "", 0.
     */
    private fun PrivorioConfiguration?.toPrivorioConfig(): PrivorioConfigData =
        PrivorioConfigData(
            this?.pairingStatus()?.status ?: "",
            this?.privorioType()?.type ?: "",
            this?.maxCurrent() ?: 0,
            this?.access()?.access ?: "",
            this?.cableLockStatus()?.status ?: "",
            this?.cableCurrentLimit() ?: 0,
        )

    /**
     * A null status gives "", "", 0 and false, so an inactive schedule and an absent status look
     * the same.
     */
    private fun PrivorioStatus?.toChargingStatus(): PrivorioStatusData =
        PrivorioStatusData(
            this?.connectivityStatus()?.status ?: "",
            this?.chargingState()?.state ?: "",
            this?.chargingPower() ?: 0,
            this?.isScheduleActive() ?: false,
        )
}
