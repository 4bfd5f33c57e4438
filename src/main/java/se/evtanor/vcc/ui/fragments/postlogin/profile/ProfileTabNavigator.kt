/*
 * Turns profile tab actions into navigation. Most methods push one destination onto the
 * NavigationController. The rest hand off to the CBV car click listener, the in-app message
 * handler or the back ScreenCloser. It keeps no state beyond its constructor arguments, so its
 * methods can be called in any order.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingsV2Destination
import com.galrebex.navigation.destinations.car.garage.ConnectedCarsDestination
import com.galrebex.navigation.destinations.invoices.InvoiceHistoryDestination
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination
import com.galrebex.navigation.destinations.legal.PrivacyDashboardDestination
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.navigation.destinations.salessupport.ProductListDestination
import com.galrebex.navigation.destinations.tabs.ProfileTabDestination
import com.galrebex.navigation.destinations.privorio.PrivorioMainViewDestination
import com.galrebex.navigation.destinations.privorio.PrivorioOnboardingViewDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import inbox.InboxPayload as AppMessagePayload
import inbox.InboxMessage
import messaging.MessageHandler

/**
 * screenName is used only as the previousScreen of the onboarding destination.
 */
class ProfileTabNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val cbvSubscriptionsEntryPoints: CbvFeatures.CarClickListener,
    private val inAppMessagesNavigation: MessageHandler<InboxMessage.CampaignMessage>,
    private val screenName: String,
) : ScreenCloser {
    fun navigateToConnectedCars() {
        navigation.navigateTo(ConnectedCarsDestination)
    }

    fun navigateToLegalDocuments() {
        navigation.navigateTo(LegalDocumentsViewDestination())
    }

    fun navigateToNotificationSettings() {
        navigation.navigateTo(NotificationSettingsV2Destination)
    }

    fun navigateToPrivorioMain(privorioId: String) {
        navigation.navigateTo(PrivorioMainViewDestination(privorioId = privorioId))
    }

    /**
     * market is passed through unchanged, and previousScreen is filled with this navigator's
     * screenName.
     */
    fun navigateToPrivorioOnboarding(market: String) {
        navigation.navigateTo(PrivorioOnboardingViewDestination(market, previousScreen = screenName))
    }

    /**
     * Opens the given URL in a custom tab, and the caller supplies the full address.
     */
    fun openDcsUrl(dcsDestinationUrl: String) {
        navigation.navigateTo(destination = CustomTabsDestination(dcsDestinationUrl))
    }

    /**
     * Product list deeplinks are routed here instead of to the inbox handler. For example, a
     * CampaignMessage whose DeeplinkPayload deeplink contains the product list URI path opens
     * ProductListDestination and returns. A message with any other payload type, or a deeplink
     * without that path, goes to inAppMessagesNavigation.onMessage.
     */
    fun handleAppMessage(message: InboxMessage.CampaignMessage) {
        // contains matches the path anywhere in the deeplink string, not only as a prefix.
        if (message.payload is AppMessagePayload.DeeplinkPayload &&
            (message.payload as AppMessagePayload.DeeplinkPayload).deeplink.contains(
                DeepLinkUtil.UriPaths.URI_PRODUCT_LIST.str,
            )
        ) {
            navigation.navigateTo(ProductListDestination)
            return
        }

        inAppMessagesNavigation.onMessage(message)
    }

    /**
     * Both external URLs are fixed constants in the companion object and open in custom tabs, like
     * openDcsUrl.
     */
    fun openFinancialServices() {
        navigation.navigateTo(CustomTabsDestination(FINANCIAL_SERVICES_DEEPLINK))
    }

    fun navigateToInvoiceHistory(vin: String) {
        navigation.navigateTo(destination = InvoiceHistoryDestination(vin))
    }

    fun navigateToPaymentProfile(vin: String) {
        // The origin is the simple class name of ProfileTabDestination. simpleName is nullable,
        // and toString would turn a null into the text null.
        navigation.navigateTo(
            destination = PaymentProfileDestination(vin, ProfileTabDestination::class.simpleName.toString()),
        )
    }

    fun navigateToAccountSettings() {
        navigation.navigateTo(AccountSettingsDestination)
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToPrivacyDashboard() {
        navigation.navigateTo(PrivacyDashboardDestination)
    }

    /**
     * vin may be null, and the settings destination is created with it as given.
     */
    fun navigateToAppSettings(vin: Vin?) {
        navigation.navigateTo(AppSettingsDestination(vin))
    }

    fun navigateToFenriTixProfile(vin: Vin) {
        navigation.navigateTo(FenriTixProfileDestination(vin))
    }

    fun openInsuranceSite() {
        navigation.navigateTo(CustomTabsDestination(INSURANCE_SITE_URL))
    }

    /**
     * No navigation call happens here; the CBV listener decides what a car click does.
     */
    fun selectCbvCar(cbvCar: CbvCar) {
        cbvSubscriptionsEntryPoints.onCarClick(cbvCar)
    }

    fun navigateToFenriTixAccount(vin: Vin) {
        navigation.navigateTo(FenriTixAccountManagementDestination(vin = vin))
    }

    companion object {
        private const val FINANCIAL_SERVICES_DEEPLINK =
            "https://www.financial-services.example/?utm_source=car+app&utm_medium=referral&utm_campaign=manage+your+account"
        private const val INSURANCE_SITE_URL =
            "https://www.insurance-partner.example/offer?selectedOpt=auto_home&src=affiliate_id&MM_webID=0000000000"
    }
}
