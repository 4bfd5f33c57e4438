/*
 * Hosts the bottom-tab shell: it fills one layout with a tab bar, a status-bar fragment and a
 * feedback fragment, and keeps one root fragment per tab in the content container, found by the
 * tab's tag. Switching tabs detaches the current fragment and attaches or creates the chosen one.
 * performDeepLinking reads a pending link from the application object and maps its resolved path
 * to a navigation action; onResume, back and up handling, and broadcasts all run it again.
 * updateTabBar recomputes which tabs are visible and enabled on resume, on app-mode changes, on
 * network changes and on attribute broadcasts. The lifecycle order matters: onCreate builds the
 * views and the view model, onPostCreate installs the tab listeners and restores the saved tab,
 * and onResume clears the saved-state flag before transactions commit normally.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import animation.ExpandCollapseAnimator
import app.session.AppModeFlowSupplier as ObserveAppModeUseCase
import review.ReviewLauncher
import bindings.ActivityBottomTabsBinding
import com.galrebex.service.booking.ui.navigation.BookingNavigation as NewBookingNavigator
import app.booking.navigation.ScreenNavigator
import softwareupdate.SoftwareNavigator
import car.mode.AppMode as CarState
import carstatehelpers.hasCarTab
import carstatehelpers.isCarOnlyMode
import carstatehelpers.isOrderMode
import carstatehelpers.isSupportPreferred
import carstatehelpers.selectedVin
import app.session.AppModeFlowSupplier as ObserveCarStateUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import chargingflags.fenriTixFeatureFlag
import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.ObserveInvalidRefreshTokenUseCase
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorView as SessionExpiredFragment
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.garage.domain.experimental.inputvin.saveVinUseCase
import com.galrebex.car.garage.domain.garage.refreshManageableCarsUseCase
import com.galrebex.car.garage.domain.invitation.setCarLinkedFromPushUseCase
import com.galrebex.car.garage.ui.invites.invitecodriver.InviteCoDriverNavigator
import com.galrebex.car.garage.ui.managedrivers.ManageDriversNavigator
import com.galrebex.car.garage.ui.removecarsuccess.RemoveCarSuccessNavigator
import com.galrebex.car.information.domain.entity.Vin
import app.norvivio.NorviVio
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.cytevik.domain.usecase.ClearFormAction
import com.galrebex.koin.KoinActivity
import com.galrebex.marketing.consent.usecase.getMarketingConsentUseCase
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.navigation.destinations.car.garage.InviteAcceptResultDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarSuccessScreenDestination
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.navigation.destinations.educationalcontnet.TopicsListDestination
import com.galrebex.navigation.destinations.cytevik.CyteVikDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanNavigationFlag
import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.navigation.destinations.salessupport.ProductListDestination
import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDeeplinkDestination
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.BackPressHandler
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.root.tabs.map.ui.MapTabView as MapTabFragment
import com.galrebex.service.booking.ui.navigation.VehicleBookingNavigation
import com.galrebex.service.booking.ui.viewmodels.DsbBottomTabsViewModel
import com.galrebex.service.booking.ui.views.switchvehicledialog.SwitchVehicleDialogView
import com.galrebex.servicebooking.domain.model.BookingDetailsParameters
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import com.galrebex.settings.legal.domain.termsandconditions.LastConsentedDocumentsFetcher
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTerms
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTermsKorea
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.volvoappui.tooltip.TooltipButtonData
import com.galrebex.volvoappui.tooltip.TooltipData
import app.crashes.CrashReporterProvider
import app.dialogs.ConfirmOnlyDialogFragment
import educationflags.velraRiaFeatureFlag
import feedback.ui.FeedbackFragment
import feedbackflags.cyteVikFeatureFlag
import feedbackflags.inAppRatingFeatureFlag
import guestmode.GuestModeRepository
import java.net.URISyntaxException
import keyboard.KeyboardController
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legalflags.termsAndConditionsFeatureFlag
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource as LifecycleBinder
import logging4.logDebug
import logging4.logError
import logging4.logException
import mapflags.mapRootFeatureFlag
import mapflags.mapTabFeatureFlag
import Uo.NavigationController
import app.android.extensions.isNetworkAvailable
import newmapflags.newMapFeatureFlag
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.feedback.di.getLocalPushNotificationUpdatesQualifier as primaryLifecycleQualifier
import app.feedback.di.getCasImagesPushNotificationUpdatesQualifier as secondaryLifecycleQualifier
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.events.WidgetMessageType
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.plugins.vocwidgets.vocbottomtabbar.BottomTabBar
import se.evtanor.vcc.services.AppKilledService
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.compose.BottomTabsDecorator
import se.evtanor.vcc.ui.dependencies.icup.UnpairedHandler
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.root.CarRootFragment
import se.evtanor.vcc.ui.fragments.root.GarageRootFragment
import se.evtanor.vcc.ui.fragments.root.HomeRootFragment
import se.evtanor.vcc.ui.fragments.root.RegistrationIntroFragment as MapRootFragment
import se.evtanor.vcc.ui.fragments.root.OrderRootFragment
import se.evtanor.vcc.ui.fragments.root.ProfileRootFragment
import se.evtanor.vcc.ui.fragments.root.RootFragment
import se.evtanor.vcc.ui.fragments.root.SupportRootFragment
import se.evtanor.vcc.ui.fragments.status.infoState.BottomTabsStatusBarDelegate
import se.evtanor.vcc.ui.fragments.status.infoState.StatusBarFragment
import se.evtanor.vcc.ui.fragments.status.infoState.StatusBarItem
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.asLiveData
import tormevik.onboarding.TormeVikOnboarding
import supportflags.supportTabFeatureFlag
import app.bottomtabbar.TabReselectListener
import app.bottomtabbar.TabSelectListener
import app.bottomtabbar.ids.Ids
import app.resources3.IdResources
import ui.view.utils.toTooltipAnchor
import widgets.WidgetRefresher

/**
 * Activity hosting the bottom tabs. It holds single instances of:
 *
 *   * [StatusBarFragment]
 *   * [FeedbackFragment]
 *   * [BottomTabBar] inside activity layout.
 *
 */
class BottomTabsActivity : KoinActivity(),
    BottomTabsListener,
    BottomTabsStatusBarDelegate, BottomTabsDecorator {
    /**
     * Log tag passed to logException and logDebug in this activity.
     */
    private val TAG = BottomTabsActivity::class.java.simpleName

    /**
     * Set once in attachFeedbackFragment, which reuses the instance the fragment manager restored
     * after recreation before creating a new one.
     */
    private var feedbackFragment: FeedbackFragment? = null

    /**
     * Serves two roles: onCreate installs it as the click listener of dividerView, and
     * onStateChanged compares its expanded flag with the requested state before animating.
     */
    private var statusBarFragment: StatusBarFragment? = null

    /**
     * Built in initViewModel during onCreate. Every use goes through ?., so a call that runs
     * before that point does nothing.
     */
    private var viewModel: BottomTabsViewModel? = null

    /**
     * Looked up in onCreate once the fragments are attached. While it is null, updateTabBar
     * returns early and every tab selection touches only the fragments.
     */
    private var tabBar: BottomTabBar? = null

    private lateinit var binding: ActivityBottomTabsBinding

    /**
     * Ordinal of the Tabs entry that showTab last displayed. onSaveInstanceState stores it under
     * SAVED_SELECTED_ITEM, and onPostCreate indexes Tabs.values() with it to restore the tab.
     */
    private var selectedTabIndex = 0

    /**
     * Cached from the binding in onCreate. Only onStateChanged reads them, to fill and show the
     * status-bar content.
     */
    private var homeLayoutView: View? = null
    private var titleTextView: TextView? = null
    private var subtitleTextView: TextView? = null
    private var captionTextView: TextView? = null
    private var contentFrame: LinearLayout? = null
    private var actionRow: LinearLayout? = null
    private var dividerTop: LinearLayout? = null
    private var dividerBottom: LinearLayout? = null
    private var dividerView: View? = null

    /**
     * Fragment type from the launching intent. Only the first home-tab selection that comes
     * through the tab bar listener uses it, and then it is cleared. The data-sharing observer in
     * updateTabBar also passes it when it falls back to the home tab.
     */
    private var pendingFragmentType: FragmentType? = null

    /**
     * When true, performDeepLinking skips every in-app action and takes its else branch, which
     * only opens http or https links externally.
     */
    private var isDeepLinkingBlocked = false

    /**
     * Becomes true after onSaveInstanceState and false again at the start of onResume. showTab
     * reads it to choose commitAllowingStateLoss over commit, which would throw once state is
     * saved.
     */
    private var isStateSaved = false

    /**
     * The last id the tab-select listener reported. updateTabBar compares it with the drive tab id
     * so it can leave the map tab when data sharing turns off.
     */
    private var selectedTabBarId = 0

    /**
     * Makes onStart start AppKilledService at most once per activity instance, whether or not the
     * start succeeded.
     */
    private var appKilledStarted = false

    /**
     * Reset in initObserveInvalidRefreshToken, so the session-expired screen is shown at most once
     * per activity instance.
     */
    private var invalidTokenHandled = false

    /**
     * Holds the highlight coroutine started in onResume. Cancelling it also cancels the flow
     * collector that setupVelraRiaObservables launched as its child, so each resume leaves exactly
     * one collector.
     */
    private var velraRiaJob: Job? = null

    /**
     * The LiveData observed by the previous updateTabBar run. Its observers are removed before a
     * new one is attached, so repeated calls don't stack observers on the drive tab.
     */
    private var dataSharingObserved: LiveData<DataSharingState>? = null

    private val dsbViewModel: DsbBottomTabsViewModel by inject()
    private val newBookingNavigator: NewBookingNavigator by inject()
    private val sessionUseCase: RestartSignOutUseCase by inject()
    private val navigator: NavigationController by inject()
    private val carSoftwareNavigator: SoftwareNavigator by inject()
    /**
     * Resolved from the activity's Koin scope on first use, the same as the other lazy scope
     * lookups below.
     */
    private val acceptInvite by lazy { scope.setCarLinkedFromPushUseCase() }
    private val removeCarSuccessNavigator: RemoveCarSuccessNavigator by inject()
    private val inviteCoDriverNavigator: InviteCoDriverNavigator by inject()
    private val switchVehicleDialogPresenter: ScreenNavigator by inject()
    /**
     * When this is null, vehicle refreshes are skipped and onBroadcastReceived does nothing.
     */
    private val vehicleManagerProvider: VehicleServiceProvider? by inject<VehicleServiceProvider>()
    private val guestModeRepository: GuestModeRepository by inject()
    private val deepLinkTracker: CarSoftwareUpdateAnalytics by inject()
    private val statusBarTracker: HomeTabAnalytics by inject()
    private val fenriTixTracker: FenriTixDeeplinkAnalytics by inject()
    private val primaryLifecycleBinder: LifecycleBinder by inject(primaryLifecycleQualifier())
    private val secondaryLifecycleBinder: LifecycleBinder by inject(secondaryLifecycleQualifier())
    private val vehicleRepository: VehicleRepository by inject()
    private val getMarketingConsent by lazy { scope.getMarketingConsentUseCase() }
    private val mapRootFlag by lazy { mapRootFeatureFlag(scope) }
    private val newMapFlag by lazy { newMapFeatureFlag(scope) }
    private val mapTabFlag by lazy { mapTabFeatureFlag(scope) }
    private val bottomTabsTracker: NetworkStateMonitor by inject()
    private val unsubscribeCyteVikUseCase: ClearFormAction by inject()
    private val bottomTabsPreferences: EducationScreenHelper by inject()
    private val velraRiaFlag by lazy { velraRiaFeatureFlag(scope) }
    private val cyteVikFlag by lazy { cyteVikFeatureFlag(scope) }
    private val inAppRatingFlag by lazy { inAppRatingFeatureFlag(scope) }
    private val getFenriTixEligibilityState: GetFenriTixEligibilityStateUseCase by inject()
    private val fenriTixFlag by lazy { fenriTixFeatureFlag(scope) }
    private val supportTabFlag by lazy { supportTabFeatureFlag(scope) }
    private val observeCarState: ObserveCarStateUseCase by lazy { scope.get<ObserveCarStateUseCase>() }
    /**
     * Read once, on first use. Later changes to the observed car state are not seen here, so the
     * mode checks in this activity (car-only, order, selected VIN, support preference), apart from
     * the tab bar, use this first snapshot.
     */
    private val carState: CarState by lazy { observeCarState().value }
    private val getTermsAndConditions: ShouldShowUpdatedTerms by inject()
    private val shouldShowTermsAndConditions: ShouldShowUpdatedTermsKorea by inject()
    private val acceptTermsAndConditions: LastConsentedDocumentsFetcher by inject()
    private val keyboardController: KeyboardController by inject()
    private val termsAndConditionsFlag by lazy { termsAndConditionsFeatureFlag(scope) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. It launches the assistant settings and external links, and the
     * callback handles no result.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
    }

    /**
     * Created lazily without synchronisation. The only use is in showAppRatingPrompt, from a
     * lifecycleScope coroutine, which runs on the main thread.
     */
    private val appRatingPrompt: ReviewLauncher by inject(mode = LazyThreadSafetyMode.NONE)
    private val tormeVikNavigator: TormeVikOnboarding by inject()
    private val manageDriversNavigator: ManageDriversNavigator by inject()
    private val selectVehicle: SelectVehicleUseCase by inject()
    private val saveVin by lazy { scope.saveVinUseCase() }
    private val refreshGarage by lazy { scope.refreshManageableCarsUseCase() }
    private val observeInvalidRefreshToken: ObserveInvalidRefreshTokenUseCase by inject()
    private val observeAppModeUseCase: ObserveAppModeUseCase by lazy { scope.get<ObserveAppModeUseCase>() }
    private val serviceBookingNavigator: VehicleBookingNavigation by lazy { scope.get<VehicleBookingNavigation>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_tabs)

        val bottomToolbar = findViewById<Toolbar>(R.id.bottom_toolbar)
        setSupportActionBar(bottomToolbar)

        // Handle back press from toolbar
        bottomToolbar.setNavigationOnClickListener { onBackPressed() }

        // Runs first because the consent prompts at the end of onCreate, and the status and tab
        // callbacks, go through viewModel.
        initViewModel()
        val fragmentManager = supportFragmentManager

        attachStatusBarFragment(fragmentManager)
        attachFeedbackFragment(fragmentManager)
        contentFrame = binding.contentFrame
        titleTextView = binding.titleText
        subtitleTextView = binding.subtitleText
        dividerTop = binding.dividerTop
        dividerBottom = binding.dividerBottom
        captionTextView = binding.captionText
        actionRow = binding.actionRow
        dividerView = binding.dividerView
        homeLayoutView = binding.homeLayout
        // The status content stays hidden until onStateChanged reports an item.
        contentFrame?.visibility = View.GONE
        titleTextView?.visibility = View.GONE
        captionTextView?.visibility = View.GONE
        dividerTop?.visibility = View.GONE
        dividerBottom?.visibility = View.GONE
        // Must run after attachStatusBarFragment; otherwise the listener would be null and clicks
        // on the divider would be lost.
        dividerView?.setOnClickListener(statusBarFragment)

        tabBar = findViewById(IdResources.activity_bottom_tabs_layout_bottom_tab_bar)

        // Only FUNCTION_DOES_NOT_EXIST shows a dialog. A missing extra, or an extra of another
        // type, fails the safe cast and is ignored.
        val widgetMessageType = intent.getSerializableExtra("INTENT_WIDGET_MESSAGE") as? WidgetMessageType
        if (widgetMessageType == WidgetMessageType.FUNCTION_DOES_NOT_EXIST) {
            showFunctionDoesNotExistDialog()
        }

        initObserveInvalidRefreshToken()

        // Each binder is resolved with its own qualifier, and both follow this activity's
        // lifecycle from here on.
        primaryLifecycleBinder.registerLifecycle(lifecycle)
        secondaryLifecycleBinder.registerLifecycle(lifecycle)

        // Only car-only mode selects a tab here. In the other modes the first fragment appears
        // through a tab-bar selection, a saved-state restore or a deep link.
        selectInitialTab()

        // When the snapshot has a selected VIN, it is saved with an empty second argument. The
        // call runs in lifecycleScope, so destroying the activity cancels it.
        selectedVin(carState)?.let { vin ->
            lifecycleScope.launch { saveVin(NorviVio(vin.value, "")) }
        }

        observeAppMode()

        // Both consent checks are delegated to the view model, which decides whether anything is
        // shown.
        viewModel?.showMarketingConsent()

        viewModel?.showTermsAndConditionsConsent()

        // Starts the foreground timer that trackForegroundTime reads in onStop.
        statusBarTracker.resetForegroundStart()
    }

    /**
     * The collector lives as long as lifecycleScope. The transaction uses commitAllowingStateLoss
     * because an emission can arrive after onSaveInstanceState, when a plain commit would throw.
     */
    private fun initObserveInvalidRefreshToken() {
        invalidTokenHandled = false
        lifecycleScope.launch {
            observeInvalidRefreshToken()
                .onEach { invalid ->
                    // Only the first invalid-token report per activity instance swaps in the
                    // session-expired screen (the flow also holds false while the token is valid).
                    // Repeated invalid-token reports are ignored.
                    if (invalid && !invalidTokenHandled) {
                        invalidTokenHandled = true
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.content_fragment, SessionExpiredFragment())
                            .commitAllowingStateLoss()
                    }
                }
                .collect()
        }
    }

    /**
     * Returns true when the pending link was consumed. Example: an authorised user with a link
     * resolving to URI_TAB_CAR clears linkUri and selects the car tab. If the same link arrives
     * before authorisation, it takes the else branch; it opens in a browser only if its scheme
     * starts with "http" (this also covers https), and otherwise it stays stored for a later pass.
     * A known path that has no entry in the map is neither cleared nor opened externally.
     */
    fun performDeepLinking(): Boolean {
        val isReady = viewModel?.isUserAuthorized ?: false
        val uri = BaseApplication.instance.linkUri
        if (uri != null) {
            val path = DeepLinkUtil.resolveUriPath(uri)
            if (isReady && path != DeepLinkUtil.UriPaths.UNDEFINED && !isDeepLinkingBlocked) {
                // The map is rebuilt on every call. Lambdas capture uri for the handlers that need
                // it. The value type () -> Any? also accepts openBatteryOnHomeTab, which returns a
                // Fragment.
                val actions = HashMap<DeepLinkUtil.UriPaths, () -> Any?>()
                actions[DeepLinkUtil.UriPaths.URI_CHARGE] = ::openBatteryOnHomeTab
                actions[DeepLinkUtil.UriPaths.URI_IN_APP_FEEDBACK] = ::openCyteVik
                actions[DeepLinkUtil.UriPaths.URI_IN_APP_FEEDBACK_PRIVACY_POLICY] = ::unsubscribeCyteVik
                actions[DeepLinkUtil.UriPaths.URI_GOOGLE_ASSISTANT] = ::openGoogleAssistantSettings
                actions[DeepLinkUtil.UriPaths.URI_LEARN_AND_SHOP] = ::openShop
                actions[DeepLinkUtil.UriPaths.URI_SHOP_UNIVERSAL_LINK] = ::openShop
                actions[DeepLinkUtil.UriPaths.URI_SAFETY_COACH_DESCRIPTION] = ::openTeltaVanDescription
                actions[DeepLinkUtil.UriPaths.URI_SAFETY_COACH_SCORE_OVERVIEW] = ::openTeltaVanScoreOverview
                actions[DeepLinkUtil.UriPaths.URI_INSURANCE_POLICY_CONSENT] = ::openInsuranceConsent
                actions[DeepLinkUtil.UriPaths.URI_INSURANCE_CARPARK_SALES] = ::openExternalPartnerConsent
                actions[DeepLinkUtil.UriPaths.URI_SERVICE_BOOKING_NEW] = { openNewBooking(uri) }
                actions[DeepLinkUtil.UriPaths.URI_SERVICE_BOOKING_DETAILS] = { openBookingDetails(uri) }
                actions[DeepLinkUtil.UriPaths.URI_STATISTICS] = ::openMaintenance
                actions[DeepLinkUtil.UriPaths.URI_PRODUCT_LIST] = ::openProductList
                actions[DeepLinkUtil.UriPaths.URI_APP_RATING] = ::showAppRatingPrompt
                actions[DeepLinkUtil.UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE] = { openCarSoftwareUpdate(uri) }
                actions[DeepLinkUtil.UriPaths.URI_TAB_HOME] = ::openHomeTab
                actions[DeepLinkUtil.UriPaths.URI_TAB_MAP] = ::openMapTab
                actions[DeepLinkUtil.UriPaths.URI_TAB_CAR] = ::openCarTab
                actions[DeepLinkUtil.UriPaths.URI_TAB_SUPPORT] = ::openSupportTab
                actions[DeepLinkUtil.UriPaths.URI_TAB_PROFILE] = ::openProfileTab
                actions[DeepLinkUtil.UriPaths.URI_SMART_CHARGING_ACCOUNT_LINKING] = { openTormeVikAccountLinking() }
                actions[DeepLinkUtil.UriPaths.URI_TAB_PROFILE_UNIVERSAL_LINK] = ::openProfileTab
                actions[DeepLinkUtil.UriPaths.URI_TAB_MAP_UNIVERSAL_LINK] = ::openMapTab
                actions[DeepLinkUtil.UriPaths.URI_CAR_MANAGE_DRIVERS] = { openManageDrivers(uri) }
                actions[DeepLinkUtil.UriPaths.URI_CAR_LINKED] = { acceptCarInvite(uri) }
                actions[DeepLinkUtil.UriPaths.URI_CAR_REMOVED] = { openRemoveCarSuccess(uri) }
                actions[DeepLinkUtil.UriPaths.URI_MESSAGES_INBOX] = ::openInbox
                actions[DeepLinkUtil.UriPaths.URI_PUBLIC_CHARGING_FIND_UNIVERSAL_LINK] = ::openFindFenriTix
                actions[DeepLinkUtil.UriPaths.URI_CAR_SHARE_INVITE] = { openInviteCoDriver(uri) }
                actions[DeepLinkUtil.UriPaths.URI_CAR_LEFT_UNLOCKED] = { openLorlaZo(uri) }
                actions[DeepLinkUtil.UriPaths.URI_PUBLIC_CHARGING_REGISTRATION_INTRO_UNIVERSAL_LINK] =
                    ::openFenriTixRegistration
                actions[DeepLinkUtil.UriPaths.URI_SMART_CHARGING_ACCOUNT_LINKING_RESULT] =
                    { openTormeVikAccountLinking(uri) }
                actions[DeepLinkUtil.UriPaths.URI_EDUCATIONAL_CONTENT_GUIDE_UNIVERSAL_LINK] =
                    { openEducationalTopics(uri) }
                val action = actions[path]
                if (action != null) {
                    // Cleared before the action runs, so the link is consumed once even if the
                    // action throws or starts another deep-link pass through onBroadcastReceived.
                    BaseApplication.instance.linkUri = null
                    action()
                    return true
                }
            } else {
                val scheme = uri.scheme
                if (scheme != null && scheme.startsWith("http")) {
                    openExternalLink(uri)
                    BaseApplication.instance.linkUri = null
                    return true
                }
            }
        }
        return false
    }

    /**
     * newMapFlag takes priority over mapRootFlag, and with both flags off MapTabFragment is used.
     * The fragment type therefore reaches a fragment only when mapRootFlag is on and newMapFlag is
     * off, and only when the map tab is first created, because showTab reattaches an existing map
     * fragment.
     */
    private fun createMapFragment(fragmentType: FragmentType?): Fragment {
        if (newMapFlag()) {
            return MapTabFragment.create()
        }
        if (mapRootFlag()) {
            return MapRootFragment.newInstance(fragmentType, currentVehicle()?.vin)
        }
        return MapTabFragment.create()
    }

    private fun initViewModel() {
        val getUserUseCase = get<GetCurrentUserUseCase>()
        // Only a VOCMO vehicle can count as electric. For any other type, or when no vehicle is
        // selected, false is passed. Each currentVehicle() call reads the repository again.
        val isElectric = if (currentVehicle()?.vehicleType == VehicleType.VOCMO) {
            currentVehicle()?.vehicleSummary?.attributes?.propulsion == Propulsion.ELECTRIC
        } else {
            false
        }
        viewModel = BottomTabsViewModel(
            this,
            this,
            vehicleRepository,
            sessionUseCase,
            getUserUseCase,
            navigator,
            mapRootFlag,
            bottomTabsTracker,
            bottomTabsPreferences,
            cyteVikFlag,
            inAppRatingFlag,
            isElectric,
            fenriTixFlag,
            getFenriTixEligibilityState,
            getMarketingConsent,
            acceptTermsAndConditions,
            getTermsAndConditions,
            shouldShowTermsAndConditions,
            termsAndConditionsFlag,
            currentVehicle()?.vin,
        )
    }

    /**
     * After recreation the fragment manager has already restored the fragment, so that instance is
     * reused rather than duplicated. The replace is committed asynchronously, and the delegate is
     * added straight away so onStateChanged can reach this activity.
     */
    private fun attachStatusBarFragment(fragmentManager: FragmentManager) {
        statusBarFragment = fragmentManager.findFragmentById(R.id.status_bar_fragment) as? StatusBarFragment
            ?: StatusBarFragment.createFragment()
        statusBarFragment?.let {
            fragmentManager
                .beginTransaction()
                .replace(R.id.status_bar_fragment, it)
                .commit()
        }
        statusBarFragment?.addDelegate(this)
    }

    private fun attachFeedbackFragment(fragmentManager: FragmentManager) {
        feedbackFragment = fragmentManager.findFragmentById(R.id.feedback_fragment) as? FeedbackFragment
            ?: FeedbackFragment.newInstance()
        feedbackFragment?.let {
            fragmentManager
                .beginTransaction()
                .replace(R.id.feedback_fragment, it)
                .commit()
        }
    }

    /**
     * The returned LiveData lets a caller observe the outcome. The callers here ignore it.
     */
    private fun refreshBookings(): LiveData<Boolean> {
        return dsbViewModel.updateAppointments()
    }

    private fun refreshVehicleManager() {
        // The provider is invoked like a function and can yield null, in which case no refresh
        // happens.
        vehicleManagerProvider?.invoke()?.let { vehicleManager ->
            vehicleManager.refreshVehicle()
        }
    }

    private fun openPlayStore() {
        // The store's own scheme is tried first. If no app handles it, the catch falls back to the
        // web page of the same listing.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=se.evtanor.vcc"),
                ),
            )
        } catch (ignored: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=se.evtanor.vcc"),
                ),
            )
        }
    }

    private fun openCarSoftwareUpdate(deepLinkUri: Uri) {
        // getSchemeAndHost supplies the VIN. The tap is tracked and the software screen opened
        // only when a VIN is found.
        DeepLinkUtil.getSchemeAndHost(deepLinkUri)?.let { vin ->
            deepLinkTracker.trackUpdateNotificationTap()
            carSoftwareNavigator.openSoftware(Vin(vin))
        }
    }

    /**
     * Clearing the data as well as hiding the view means a later visibility change cannot show a
     * stale tooltip.
     */
    private fun hideTooltip() {
        binding.tooltip.tooltipData = null
        binding.tooltip.visibility = View.GONE
    }

    fun dismissTooltip() {
        hideTooltip()
    }

    private fun handleBackPressed(fragment: RootFragment) {
        // onBackPressed on the fragment returns false when it has nothing left to pop. At the
        // default root for the current mode, the task moves to the background, and the activity's
        // own back handling runs only if that move fails. Example: in normal mode at the root of
        // Profile, ProfileRootFragment is not HomeRootFragment, so the home child stack is popped
        // and bar index 0 is selected.
        if (!fragment.onBackPressed()) {
            if (rootFragmentClass().isInstance(fragment)) {
                if (!moveTaskToBack(false)) {
                    super.onBackPressed()
                }
            } else {
                val tab = defaultTab()
                (supportFragmentManager.findFragmentByTag(tab.toString()) as? RootFragment)?.popChildBackStack()
                tabBar?.selectTabByIndex(tab.ordinal)
            }
            return
        }
        // After the fragment handled the back press, a deep-link pass runs, so a link that was
        // deferred earlier can be consumed now.
        onBroadcastReceived("")
    }

    private fun openTabFragment(tag: String) {
        // Pops the child stack of the tab with this tag. When that tab was never created, nothing
        // happens.
        val fragment = supportFragmentManager.findFragmentByTag(tag) as RootFragment?
        fragment?.popChildBackStack()
    }

    private fun openLorlaZo(deepLinkUri: Uri) {
        DeepLinkUtil.getSchemeAndHost(deepLinkUri)?.let { vin ->
            navigator.navigateTo(LorlaZoViewDestination(Vin(vin)))
        }
    }

    private fun openBookingDetails(uri: Uri) {
        logDebug("BookingDetailsDeepLink", "Booking details deeplink received")
        // The view model decides which callback runs. The first opens the details through the
        // navigator, and the second through the service-booking navigator with the same two ids.
        dsbViewModel.onDeepLinkToBookingDetails(
            uri,
            { bookingId, dealerId ->
                logDebug("BookingDetailsDeepLink", "Navigating to booking details")
                navigator.navigateTo(BookingDetailsDeeplinkDestination(bookingId, dealerId))
            },
            { bookingId, dealerId ->
                serviceBookingNavigator.openBookingDetails(BookingDetailsParameters(bookingId, dealerId))
            },
        )
    }

    private fun selectInitialTab() {
        if (isCarOnlyMode(carState)) {
            selectTab(Tabs.CAR_TAB, null)
        }
    }

    private fun rootFragmentClass(): Class<out RootFragment> {
        val isCarOnly = isCarOnlyMode(carState)
        val isOrder = isOrderMode(carState)
        if (isCarOnly) {
            return GarageRootFragment::class.java
        }
        if (isOrder) {
            return OrderRootFragment::class.java
        }
        return HomeRootFragment::class.java
    }

    private fun showTab(tab: Tabs, fragmentType: FragmentType?): Fragment {
        keyboardController.hideKeyboard()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        val transaction = supportFragmentManager.beginTransaction()
        // The current tab's fragment is detached, not removed, so it keeps its state and can be
        // attached again on a later switch.
        if (currentFragment != null) {
            transaction.detach(currentFragment)
        }
        // The home layout is only shown on the home tab, and not while an order is in progress
        transaction.runOnCommit {
            if (tab == Tabs.HOME_TAB) {
                homeLayoutView?.visibility = if (isOrderMode(carState)) View.GONE else View.VISIBLE
            } else {
                homeLayoutView?.visibility = View.GONE
            }
        }
        // Each tab keeps a single fragment under the tag Tabs.toString(). An existing fragment is
        // attached again, and a missing one is created and added.
        val fragment: Fragment = when (tab) {
            Tabs.HOME_TAB -> {
                val isOrder = isOrderMode(carState)
                val tabTag = Tabs.HOME_TAB.toString()
                var homeFragment = supportFragmentManager.findFragmentByTag(tabTag)
                val bundle = Bundle()
                bundle.putSerializable("selectedVehicleType", currentVehicle()?.vehicleType)
                // On first creation the fragment type is not put into the arguments. The bundle
                // carries only the selected vehicle type.
                if (homeFragment == null) {
                    homeFragment = if (isOrder) OrderRootFragment() else HomeRootFragment.create()
                    homeFragment.arguments = bundle
                    transaction.replace(R.id.content_fragment, homeFragment, tabTag)
                } else {
                    // A non-null type always replaces the home fragment with a new one. Only
                    // BATTERY outside order mode adds argumentFragmentType. Example:
                    // openBatteryOnHomeTab builds a bundle holding the vehicle type and BATTERY,
                    // and a new HomeRootFragment replaces the old one under the "HOME_TAB" tag.
                    if (fragmentType != null) {
                        if (isOrder) {
                            homeFragment = OrderRootFragment()
                        } else {
                            if (fragmentType == FragmentType.BATTERY) {
                                bundle.putSerializable("argumentFragmentType", fragmentType)
                            }
                            homeFragment = HomeRootFragment.create()
                        }
                        transaction.replace(R.id.content_fragment, homeFragment, tabTag)
                    }
                    // The bundle is applied only to a fragment that has not been added and has no
                    // arguments, so arguments given at creation are kept.
                    if (!homeFragment.isAdded && homeFragment.arguments == null) {
                        homeFragment.arguments = bundle
                    }
                    transaction.attach(homeFragment)
                }
                homeFragment
            }

            Tabs.MAP_TAB -> {
                val tabTag = Tabs.MAP_TAB.toString()
                var mapFragment = supportFragmentManager.findFragmentByTag(tabTag)
                if (mapFragment == null) {
                    mapFragment = createMapFragment(fragmentType)
                    transaction.add(R.id.content_fragment, mapFragment, tabTag)
                } else {
                    transaction.attach(mapFragment)
                }
                mapFragment
            }

            Tabs.CAR_TAB -> {
                val isCarOnly = isCarOnlyMode(carState)
                val isOrder = isOrderMode(carState)
                val tabTag = Tabs.CAR_TAB.toString()
                var carFragment = supportFragmentManager.findFragmentByTag(tabTag)
                // Any non-null type makes the car tab discard its fragment and build a new one.
                // The type itself is not passed to the new fragment.
                if (carFragment != null && fragmentType != null) {
                    transaction.remove(carFragment)
                    carFragment = null
                }
                if (carFragment == null) {
                    carFragment = if (isCarOnly) {
                        GarageRootFragment.newInstance()
                    } else if (isOrder) {
                        OrderRootFragment()
                    } else {
                        CarRootFragment.newInstance(selectedVin(carState)?.value)
                    }
                    transaction.add(R.id.content_fragment, carFragment, tabTag)
                } else {
                    transaction.attach(carFragment)
                }
                carFragment
            }

            Tabs.SUPPORT_TAB -> {
                val tabTag = Tabs.SUPPORT_TAB.toString()
                var supportFragment = supportFragmentManager.findFragmentByTag(tabTag)
                if (supportFragment == null) {
                    supportFragment = SupportRootFragment.create()
                    transaction.add(R.id.content_fragment, supportFragment, tabTag)
                } else {
                    transaction.attach(supportFragment)
                }
                supportFragment
            }

            Tabs.PROFILE_TAB -> {
                val tabTag = Tabs.PROFILE_TAB.toString()
                var profileFragment = supportFragmentManager.findFragmentByTag(tabTag)
                if (profileFragment == null) {
                    profileFragment = ProfileRootFragment.newInstance()
                    transaction.add(R.id.content_fragment, profileFragment, tabTag)
                } else {
                    transaction.attach(profileFragment)
                }
                profileFragment
            }
        }
        // Once state is saved, a plain commit would throw, so the commit is allowed to lose state
        // until onResume clears the flag.
        if (isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
        // Recorded after the commit is queued. It is what onSaveInstanceState stores.
        selectedTabIndex = tab.ordinal
        return fragment
    }

    fun showBottomBar() {
        tabBar?.show()
    }

    /**
     * Car-only mode has no home tab, so back navigation falls back to the car tab there.
     */
    private fun defaultTab(): Tabs {
        if (isCarOnlyMode(carState)) {
            return Tabs.CAR_TAB
        }
        return Tabs.HOME_TAB
    }

    override fun showFenriTixOnboarding() {
        lifecycleScope.launch {
            // Only the drive icon is looked up, because this flow anchors only the FenriTix map
            // tooltip.
            val driveLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_drive)
            setupFenriTixVelraRiaObservables(driveLayout)
            viewModel?.loadVelraRia()
        }
    }

    private fun acceptCarInvite(deepLinkUri: Uri) {
        // getVin reads the VIN from the link, unlike getSchemeAndHost. The result screen opens
        // after the invite call whatever that call did.
        DeepLinkUtil.getVin(deepLinkUri)?.let { vin ->
            acceptInvite(Vin(vin))
            navigator.navigateTo(InviteAcceptResultDestination)
        }
    }

    /**
     * The tab bar is updated first, then the fragment. When tabBar is null only the fragment
     * changes. Returns the fragment that is now shown.
     */
    internal fun selectTab(tab: Tabs, fragmentType: FragmentType?): Fragment {
        when (tab) {
            Tabs.HOME_TAB -> tabBar?.selectTab(Ids.bottom_tab_bar_relativelayout_wrapper_home)
            Tabs.MAP_TAB -> tabBar?.selectTab(Ids.bottom_tab_bar_relativelayout_wrapper_drive)
            Tabs.CAR_TAB -> tabBar?.selectTab(Ids.bottom_tab_bar_relativelayout_wrapper_car)
            Tabs.SUPPORT_TAB -> tabBar?.selectTab(Ids.bottom_tab_bar_relativelayout_wrapper_support)
            Tabs.PROFILE_TAB -> tabBar?.selectTab(Ids.bottom_tab_bar_relativelayout_wrapper_profile)
        }
        return showTab(tab, fragmentType)
    }

    private fun openRemoveCarSuccess(deepLinkUri: Uri) {
        val vin = DeepLinkUtil.getVin(deepLinkUri)
        val carName = DeepLinkUtil.getCarName(deepLinkUri)
        // An empty VIN or a missing car name leaves the link without any navigation.
        if (!vin.isNullOrEmpty() && carName != null) {
            removeCarSuccessNavigator.navigateToRemoveCarSuccess(Vin(vin), carName)
        }
    }

    fun refreshRootFragments() {
        // The safe casts skip a home tab that holds OrderRootFragment, and any tab that has not
        // been created.
        val homeFragment = supportFragmentManager.findFragmentByTag(Tabs.HOME_TAB.toString())
        (homeFragment as? HomeRootFragment)?.popChildBackStack()
        val profileFragment = supportFragmentManager.findFragmentByTag(Tabs.PROFILE_TAB.toString())
        (profileFragment as? ProfileRootFragment)?.popChildBackStack()
    }

    private fun openCarTab() {
        selectTab(Tabs.CAR_TAB, null)
    }

    private fun openEducationalTopics(deepLinkUri: Uri) {
        // Without a groupId query parameter the link is dropped.
        deepLinkUri.getQueryParameter("groupId")?.let { groupId ->
            navigator.navigateTo(TopicsListDestination(groupId))
        }
    }

    private suspend fun setupVelraRia() {
        val homeLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_home)
        val driveLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_drive)
        val carLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_car)
        val supportLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_support)
        val profileLayout = tabBar?.findViewById<ImageView>(Ids.bottom_tab_bar_imageview_profile)
        setupVelraRiaObservables(homeLayout, driveLayout, carLayout, supportLayout, profileLayout)
    }

    private fun openGoogleAssistantSettings() {
        val intent = try {
            Intent.parseUri("assistant-settings://?feature=car&feature_action=rva-volvo-prod", 0)
        } catch (e: URISyntaxException) {
            logException(TAG, e)
            null
        }
        if (intent != null) {
            try {
                activityResultLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                logException(TAG, e)
            }
        }
    }

    private suspend fun setupVelraRiaObservables(
        homeLayout: ImageView?,
        driveLayout: ImageView?,
        carLayout: ImageView?,
        supportLayout: ImageView?,
        profileLayout: ImageView?,
    ) {
        // When viewModel is null, no collector starts.
        val highlights = viewModel?.velraRia ?: return
        // Launched on a scope built from the calling coroutine's context, the collector is a child
        // of that coroutine. In onResume, cancelling velraRiaJob therefore stops it too.
        highlights
            .onEach { highlight ->
                when (highlight?.highlightId) {
                    BottomTabsHighlights.HOME.highlightId ->
                        showTooltip(homeLayout, "Home", "You are home")

                    BottomTabsHighlights.MAP.highlightId ->
                        showTooltip(
                            driveLayout,
                            "Drive",
                            "Find your parked car, get directions to a destination and receive tips about restaurants along the way.",
                        )

                    BottomTabsHighlights.CAR.highlightId ->
                        showTooltip(
                            carLayout,
                            "Car",
                            "Get information about your car, book a service appointment, check your manual and more.",
                        )

                    BottomTabsHighlights.SUPPORT.highlightId ->
                        showTooltip(supportLayout, "Support", "Contact us and leave feedback here.")

                    BottomTabsHighlights.PROFILE.highlightId ->
                        showTooltip(
                            profileLayout,
                            "Profile",
                            "Your profile, where you can adjust your app settings and add additional cars to your account.",
                        )

                    else -> hideTooltip()
                }
            }
            .launchIn(CoroutineScope(coroutineContext))
    }

    private fun openHomeTab() {
        selectTab(Tabs.HOME_TAB, null)
    }

    private suspend fun setupFenriTixVelraRiaObservables(driveLayout: ImageView?) {
        val highlights = viewModel?.velraRia ?: return
        highlights
            .onEach { highlight ->
                if (highlight != null) {
                    if (highlight.highlightId == BottomTabsHighlights.FenriTixMapTab.highlightId) {
                        // The title and description are loaded by resource id.
                        val title = getString(2131956524)
                        val description = getString(2131956523)
                        showTooltip(driveLayout, title, description)
                    } else {
                        hideTooltip()
                    }
                }
            }
            .launchIn(CoroutineScope(coroutineContext))
    }

    private fun openCyteVik() {
        navigator.navigateTo(CyteVikDestination)
    }

    /**
     * requestReview suspends. Running it in lifecycleScope cancels it when the activity is
     * destroyed.
     */
    internal fun showAppRatingPrompt() {
        lifecycleScope.launch {
            appRatingPrompt.requestReview(this@BottomTabsActivity)
        }
    }

    private fun openInbox() {
        navigator.navigateTo(InboxViewDestination)
    }

    fun showRemoveCarSuccess(vin: Vin) {
        navigator.navigateTo(RemoveCarSuccessScreenDestination(vin, null, true))
    }

    private fun openExternalPartnerConsent() {
        navigator.navigateTo(ExternalPartnerConsentDestination)
    }

    private fun showTooltip(view: ImageView?, title: String, description: String, visibility: Boolean = true) {
        val buttonText = baseContext.getString(2131956317)
        // post delays the work until after the next layout pass, so both the anchor position and
        // windowBottom() are measured on laid-out views. A null view shows nothing and leaves any
        // earlier tooltip in place.
        view?.post {
            // The action button advances the tour through onNextClick, and dismissing the tooltip
            // reports onDismissEducationTooltip.
            binding.tooltip.tooltipData =
                TooltipData(
                    windowBottom(),
                    view.toTooltipAnchor(),
                    title,
                    description,
                    visibility,
                    true,
                    actionButton = TooltipButtonData(buttonText) { viewModel?.onNextClick() },
                    onDismissed = { viewModel?.onDismissEducationTooltip() },
                )
        }
    }

    private fun openInsuranceConsent() {
        navigator.navigateTo(ConsentViewDestination(ConsentViewDestination::class.simpleName.toString()))
    }

    private fun openInviteCoDriver(deepLinkUri: Uri) {
        DeepLinkUtil.getVin(deepLinkUri)?.let { vin ->
            inviteCoDriverNavigator.openBottomSheet(Vin(vin))
        }
    }

    fun hideBottomBar() {
        tabBar?.hide()
    }

    private fun openShop() {
        // Without a selected VIN in the snapshot, the shop link does nothing.
        selectedVin(carState)?.let { vin ->
            navigator.navigateTo(ShopDestination(vin.value))
        }
    }

    private fun openManageDrivers(deepLinkUri: Uri) {
        DeepLinkUtil.getVin(deepLinkUri)?.let { vin ->
            manageDriversNavigator.navigateToManageDrivers(Vin(vin))
        }
    }

    private fun openMapTab() {
        selectTab(Tabs.MAP_TAB, null)
    }

    private fun showFunctionDoesNotExistDialog() {
        ConfirmOnlyDialogFragment.newInstance(
            ConfirmOnlyIntentData(
                getString(R.string.function_does_not_exist_title),
                getString(R.string.function_does_not_exist_message),
                getString(android.R.string.ok),
            ),
        ).show(supportFragmentManager, "dialog")

        // Removing the extra means a later read of this intent object won't show the dialog again.
        intent.removeExtra("INTENT_WIDGET_MESSAGE")
    }

    private fun openNewBooking(uri: Uri) {
        // The view model picks the path: either straight to the booking flow, or first a
        // switch-vehicle dialog built from the model it supplies.
        dsbViewModel.onDeepLinkToNewServiceBooking(
            uri,
            { newBookingNavigator.navigateToBooking() },
            { switchVehicle: SwitchVehicleModel ->
                switchVehicleDialogPresenter.navigateTo(SwitchVehicleDialogView.newInstance(switchVehicle))
            },
        )
    }

    override fun onStateChanged(stateItem: StatusBarItem?, expand: Boolean) {
        // A null item is tracked as "available" before the content is hidden.
        statusBarTracker.trackCarStatusChange(stateItem?.carStatusType ?: "available")
        // A null item only hides the frame. The texts and colours from the last item stay for the
        // next time it is shown.
        if (stateItem == null) {
            contentFrame?.visibility = View.GONE
            return
        }
        actionRow?.setBackgroundColor(ContextCompat.getColor(this, stateItem.colorResource))
        val title = stateItem.title
        if (!title.isNullOrEmpty()) {
            titleTextView?.visibility = View.VISIBLE
            titleTextView?.text = stateItem.title
        } else {
            titleTextView?.visibility = View.GONE
        }
        // An empty subtitle hides only the dividers, and the subtitle text view keeps its earlier
        // text.
        val subtitle = stateItem.subtitle
        if (!subtitle.isNullOrEmpty()) {
            dividerTop?.visibility = View.VISIBLE
            dividerBottom?.visibility = View.VISIBLE
            subtitleTextView?.text = stateItem.subtitle
        } else {
            dividerTop?.visibility = View.GONE
            dividerBottom?.visibility = View.GONE
        }
        val caption = stateItem.action
        if (!caption.isNullOrEmpty()) {
            captionTextView?.visibility = View.VISIBLE
            captionTextView?.text = stateItem.action
        } else {
            captionTextView?.visibility = View.GONE
        }
        // Without a content frame there is nothing to animate, so the texts are updated but
        // nothing expands or collapses.
        val container = contentFrame ?: return
        val fragment = statusBarFragment
        // No animation runs when the requested state already matches the fragment's expanded flag.
        // Example: with expanded already true, a second expand=true call returns here. When
        // statusBarFragment is null, the animation always runs.
        if (fragment != null && expand == fragment.expanded) {
            return
        }
        if (expand) {
            // The fragment is switched to expanded before the 300 ms expand animation starts (animateExpand: expand()
            // would report back here, before it is expanded, without end).
            statusBarFragment?.animateExpand()
            ExpandCollapseAnimator().expand(container, 300, 0)
            return
        }
        // The collapse animation lasts 300 ms and ends by setting the frame to GONE, so a
        // collapsed frame takes no layout space.
        ExpandCollapseAnimator().collapse(container, 300) { container.visibility = View.GONE }
    }

    /**
     * The bottom edge of the window's decor view, in pixels, given to the tooltip as its lower
     * bound.
     */
    private fun windowBottom(): Int {
        return window.decorView.bottom
    }

    private fun openProductList() {
        navigator.navigateTo(ProductListDestination)
    }

    private fun openProfileTab() {
        selectTab(Tabs.PROFILE_TAB, null)
    }

    private fun openFindFenriTix() {
        fenriTixTracker.trackFindChargingLink()
        openMapTab()
    }

    /**
     * Reads the repository on every call, so it follows vehicle changes, unlike the carState
     * snapshot.
     */
    private fun currentVehicle() = vehicleRepository.getSelectedVehicle()

    private fun openFenriTixRegistration() {
        // Tracked first. The map tab is then selected with the registration-intro type, which has
        // an effect only when createMapFragment builds a new fragment.
        fenriTixTracker.trackRegistrationIntroLink()
        selectTab(Tabs.MAP_TAB, FragmentType.FENRITIX_REGISTRATION_INTRO)
    }

    private fun openTeltaVanDescription() {
        selectedVin(carState)?.let { vin ->
            navigator.navigateTo(
                TeltaVanDescriptionDestination(
                    vin,
                    TeltaVanDescriptionDestination::class.simpleName.toString(),
                ),
            )
        }
    }

    private fun openTeltaVanScoreOverview() {
        selectedVin(carState)?.let { vin ->
            navigator.navigateTo(
                TeltaVanScoreOverviewDestination(
                    vin,
                    TeltaVanScoreOverviewDestination::class.simpleName.toString(),
                    TeltaVanNavigationFlag.None,
                ),
            )
        }
    }

    private fun openTormeVikAccountLinking(deepLinkUri: Uri? = null) {
        // The tab deep link passes no uri, so it uses "ACCOUNT_LINKING". A result link uses its
        // status query parameter and falls back to the same value if the parameter is missing.
        // Nothing happens without a selected VIN.
        selectedVin(carState)?.let { vin ->
            val status = deepLinkUri?.getQueryParameter("status") ?: "ACCOUNT_LINKING"
            tormeVikNavigator.handleAccountLinkingResult(vin, status)
        }
    }

    private fun onBeforePause() {
        // No additional work is needed before pausing.
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // For request 9123: RESULT_OK opens either the support or the car tab, depending on
            // isSupportPreferred, then refreshes bookings. Result 9126 opens the store listing.
            // Result 9128 pops the car and support child stacks without switching tabs.
            9123 -> {
                if (resultCode == RESULT_OK) {
                    if (isSupportPreferred(carState)) {
                        openTabFragment(Tabs.SUPPORT_TAB.toString())
                        // Tabs are selected by bar index here, not by Tabs ordinal.
                        tabBar?.selectTabByIndex(1)
                    } else {
                        openTabFragment(Tabs.CAR_TAB.toString())
                        tabBar?.selectTabByIndex(2)
                    }
                    refreshBookings()
                    return
                }
                if (resultCode == 9126) {
                    openPlayStore()
                    return
                }
                if (resultCode == 9128) {
                    openTabFragment(Tabs.CAR_TAB.toString())
                    openTabFragment(Tabs.SUPPORT_TAB.toString())
                }
            }

            // For request 9124, only RESULT_OK acts: it pops the home child stack and selects bar
            // index 3. All other request codes go to the default handling.
            9124 -> {
                if (resultCode == RESULT_OK) {
                    openTabFragment(Tabs.HOME_TAB.toString())
                    tabBar?.selectTabByIndex(3)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        keyboardController.hideKeyboard()
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        // The session-expired screen handles back first, so back doesn't reach the tab logic while
        // the session is invalid.
        if (fragment is SessionExpiredFragment) {
            fragment.onBackPressed()
            return
        }
        if (fragment is RootFragment) {
            handleBackPressed(fragment)
            return
        }
        super.onBackPressed()
    }

    // A screen closes through its ScreenCloser, which navigates up in this activity: up in the navigator's back stack.
    override fun onNavigateUp(): Boolean {
        // Always returns true, so the default up handling never runs after the navigator.
        navigator.navigateUp()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
            // A fragment that consumes the home item stops the up handling here.
            if (fragment != null && fragment.onOptionsItemSelected(item)) {
                return true
            }
            handleUpNavigation()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Pairs with registerBroadcastReceiver in onResume, so broadcasts are received only while
        // the activity is resumed.
        viewModel?.unregisterBroadcastReceiver()
        keyboardController.hideKeyboard()
        onBeforePause()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after onCreate and onStart. The type waits here until the first home selection
        // through the tab bar.
        pendingFragmentType = intent.getSerializableExtra("INTENT_FRAGMENT_TYPE") as? FragmentType
        intent.getStringExtra("INTENT_VEHICLE_ID")?.let { vehicleId ->
            GlobalScope.launch {
                if (selectVehicle(vehicleId).isSuccess) {
                    WidgetRefresher().refresh()
                }
            }
        }
        // Removed so that the vehicle selection from this intent object isn't repeated later.
        intent.removeExtra("INTENT_VEHICLE_ID")
        // A restored activity shows the tab it had before. On a fresh start no tab is selected
        // here.
        if (savedInstanceState != null) {
            selectedTabIndex = savedInstanceState.getInt(SAVED_SELECTED_ITEM)
            selectTab(Tabs.values()[selectedTabIndex], null)
        }
        tabBar?.setOnTabSelectListener(object : TabSelectListener {
            override fun onTabSelected(tabId: Int) {
                selectedTabBarId = tabId
                when (tabId) {
                    Ids.bottom_tab_bar_relativelayout_wrapper_car -> showTab(Tabs.CAR_TAB, null)
                    Ids.bottom_tab_bar_relativelayout_wrapper_drive -> showTab(Tabs.MAP_TAB, null)
                    Ids.bottom_tab_bar_relativelayout_wrapper_home -> {
                        // The pending type is used once and cleared, so later home selections open
                        // without it.
                        showTab(Tabs.HOME_TAB, pendingFragmentType)
                        pendingFragmentType = null
                    }

                    Ids.bottom_tab_bar_relativelayout_wrapper_profile -> showTab(Tabs.PROFILE_TAB, null)
                    Ids.bottom_tab_bar_relativelayout_wrapper_support -> showTab(Tabs.SUPPORT_TAB, null)
                    else -> logDebug(TAG, "click other tab")
                }
            }
        })
        // Reselecting a tab pops its root's child stack. Any other content pops the activity's own
        // fragment back stack.
        tabBar?.setOnTabReselectListener(object : TabReselectListener {
            override fun onTabReselected(tabId: Int) {
                val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
                if (fragment is RootFragment) {
                    fragment.popChildBackStack()
                    return
                }
                supportFragmentManager.popBackStack()
            }
        })
        observeBookingTabRequests()
    }

    override fun onResume() {
        super.onResume()

        // The garage refresh is launched in lifecycleScope and does not block the rest of
        // onResume.
        lifecycleScope.launch { refreshGarage() }

        // Cleared before any transaction in onResume, so showTab uses plain commits again.
        isStateSaved = false

        viewModel?.registerBroadcastReceiver()

        refreshVehicleManager()
        // An empty event only runs the deep-link pass, and only when a vehicle manager provider
        // exists. The tab bar is redrawn by the next call.
        onBroadcastReceived("")
        updateTabBar()
        viewModel?.checkFenriTixOnboardingEligibility()

        // The previous job is cancelled first, so highlight collectors from earlier resumes don't
        // pile up. Nothing is set up when the flag is off.
        velraRiaJob?.cancel()
        velraRiaJob = lifecycleScope.launch {
            if (!velraRiaFlag()) {
                return@launch
            }
            setupVelraRia()
            viewModel?.loadVelraRia()
        }

        // Each of these intent extras is acted on once and then removed, so a later resume with
        // the same intent does nothing.
        intent.getStringExtra("open_car_software_available_extra")?.let { vin ->
            carSoftwareNavigator.openSoftware(Vin(vin))
            intent.removeExtra("open_car_software_available_extra")
        }

        // The view model prepares the switched vehicle before the booking flow is opened.
        intent.getParcelableExtra<SwitchVehicleModel>("SWITCH_VEHICLE_NEW_BOOKING")?.let { switchVehicle ->
            dsbViewModel.prepareNavigationForSwitchedVehicle(switchVehicle) { newBookingNavigator.navigateToBooking() }
            intent.removeExtra("SWITCH_VEHICLE_NEW_BOOKING")
        }

        intent.getParcelableExtra<BookingDetailsParameters>("SWITCH_VEHICLE_BOOKING_DETAILS")?.let { parameters ->
            logDebug("BookingDetailsDeepLink", "Car switched, navigating to booking details")
            navigator.navigateTo(BookingDetailsDeeplinkDestination(parameters.bookingId, parameters.vin))
            intent.removeExtra("SWITCH_VEHICLE_BOOKING_DETAILS")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The tab ordinal is written before super, so it ends up in the same bundle that
        // onPostCreate reads.
        outState.putInt(SAVED_SELECTED_ITEM, selectedTabIndex)
        super.onSaveInstanceState(outState)
        // Set after super.onSaveInstanceState returns, from which point showTab commits while
        // allowing state loss.
        isStateSaved = true
    }

    override fun onStart() {
        super.onStart()

        if (!appKilledStarted) {
            // startService can throw IllegalStateException when the app may not start a service,
            // for example in the background. The error is reported as non-fatal, and the flag is
            // set anyway, so there is no retry.
            try {
                startService(Intent(this, AppKilledService::class.java))
            } catch (e: IllegalStateException) {
                CrashReporterProvider.createCrashReporter().reportNonFatal(e)
            }
            appKilledStarted = true
        }

        // Runs on the IO dispatcher once the activity is started, so the vehicle refresh stays off
        // the main thread.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.IO) {
                refreshVehicleManager()
            }
        }
    }

    override fun onStop() {
        // Reads the timer that onCreate reset and reports the banner tracking before the activity
        // stops.
        statusBarTracker.trackForegroundTime()
        statusBarTracker.reportCarStatusBanner()
        // The handler is fetched from the Koin scope and unregistered each time the activity
        // stops.
        scope.get<UnpairedHandler>().unregister()
        super.onStop()
    }

    internal fun unsubscribeCyteVik() {
        // The unsubscribe call runs on the IO dispatcher and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            unsubscribeCyteVikUseCase()
        }
    }

    private fun openSupportTab() {
        selectTab(Tabs.SUPPORT_TAB, null)
    }

    private fun openBatteryOnHomeTab(): Fragment {
        return selectTab(Tabs.HOME_TAB, FragmentType.BATTERY)
    }

    private fun openMaintenance() {
        selectedVin(carState)?.let { vin ->
            navigator.navigateTo(MaintenanceViewDestination(vin.value))
        }
    }

    private fun observeAppMode() {
        lifecycleScope.launch {
            // collectLatest drops a redraw that is still running when a new mode arrives.
            // updateTabBar reads the current car state itself.
            observeAppModeUseCase().collectLatest { updateTabBar() }
        }
    }

    private fun updateTabBar() {
        val bar = tabBar ?: return
        // Shadows the carState field and reads the current value, so the bar follows mode changes
        // that the lazy snapshot misses.
        val carState = observeCarState().value
        val isCarOnly = isCarOnlyMode(carState)
        val isOrder = isOrderMode(carState)
        val showHome = !isCarOnly
        // The map tab needs the flag and is hidden in car-only and order modes.
        val showMap = mapTabFlag() && !isCarOnly && !isOrder
        // The car tab needs both hasCarTab and a non-empty selected VIN.
        val showCar = if (hasCarTab(carState)) {
            !selectedVin(carState)?.value.isNullOrEmpty()
        } else {
            false
        }
        // Example: for a signed-in user online with no data-sharing state, the drive tab is
        // enabled because the value defaults to true. When offline, or as a guest, it is disabled.
        val isMapEnabled = if (!guestModeRepository.isGuest()) {
            if (bar.context.isNetworkAvailable()) {
                vehicleManagerProvider?.invoke()?.dataSharingState?.isEnabled ?: true
            } else {
                false
            }
        } else {
            false
        }
        val isNetworkAvailable = bar.context.isNetworkAvailable()
        val showSupport = supportTabFlag()
        bar.setTextVisibility(false)
        bar.setTabVisible(Ids.bottom_tab_bar_relativelayout_wrapper_home, showHome)
        bar.setTabVisible(Ids.bottom_tab_bar_relativelayout_wrapper_drive, showMap)
        bar.setTabVisible(Ids.bottom_tab_bar_relativelayout_wrapper_car, showCar)
        bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_home, true)
        bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_drive, isMapEnabled)
        bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_car, true)
        bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_profile, isNetworkAvailable)
        bar.setTabVisible(Ids.bottom_tab_bar_relativelayout_wrapper_support, showSupport)
        bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_support, true)
        // The old observer is removed before a new source is built, so only the latest
        // selected-vehicle flow drives the drive tab.
        dataSharingObserved?.removeObservers(this)
        // Only under mapRootFlag does data sharing keep controlling the drive tab after this call.
        // mapNotNull drops non-VOCMO vehicles and missing states.
        if (mapRootFlag()) {
            val dataSharingState: LiveData<DataSharingState> = vehicleRepository.selectedVehicleFlow()
                .mapNotNull { vehicle -> vehicle?.takeIf { it.vehicleType == VehicleType.VOCMO }?.vehicleManager?.dataSharingState }
                .asLiveData()
            dataSharingObserved = dataSharingState
            dataSharingState.observe(this) { state ->
                bar.setTabEnabled(Ids.bottom_tab_bar_relativelayout_wrapper_drive, state.isEnabled)
                // When data sharing turns off while drive was the last selected tab, the home
                // fragment is shown. The bar selection itself is not changed here.
                if (!state.isEnabled && selectedTabBarId == Ids.bottom_tab_bar_relativelayout_wrapper_drive) {
                    showTab(Tabs.HOME_TAB, pendingFragmentType)
                }
            }
        }
    }

    private fun observeBookingTabRequests() {
        // VOCMO and ACCOUNT_LINKING vehicles open the support tab, and NON_CONNECTED and TSP
        // vehicles open the car tab. Any other type, or no vehicle, leaves the tabs as they are.
        dsbViewModel.onPushNotificationReceived {
            when (currentVehicle()?.vehicleType) {
                VehicleType.VOCMO, VehicleType.ACCOUNT_LINKING -> showSupportTab()
                VehicleType.NON_CONNECTED, VehicleType.TSP -> showCarTab()
                else -> Unit
            }
        }
    }

    override fun onBroadcastReceived(broadcastEvent: String) {
        // Without a vehicle manager provider, every event is ignored, including the deep-link
        // retries.
        if (vehicleManagerProvider != null) {
            // Every event retries the pending deep link first. ATTRIBUTES_UPDATED then redraws the
            // tab bar. NETWORK_STATE_CHANGED also refreshes the bookings. Other strings, such as
            // the empty one used inside this activity, stop after the deep-link pass.
            performDeepLinking()
            if (broadcastEvent == "ATTRIBUTES_UPDATED") {
                updateTabBar()
                return
            }
            if (broadcastEvent == "NETWORK_STATE_CHANGED") {
                updateTabBar()
                refreshBookings()
            }
        }
    }

    private fun showCarTab() {
        selectTab(Tabs.CAR_TAB, null)
    }

    private fun showSupportTab() {
        selectTab(Tabs.SUPPORT_TAB, null)
    }

    private fun handleUpNavigation() {
        keyboardController.hideKeyboard()
        // A root fragment pops its child stack and triggers a deep-link pass. A content fragment
        // that is a BackPressHandler also receives a back press, so a fragment that is both gets
        // both.
        val fragment = supportFragmentManager.findFragmentById(R.id.content_fragment)
        (fragment as? RootFragment)?.let { rootFragment ->
            rootFragment.popChildBackStack()
            onBroadcastReceived("")
        }
        (fragment as? BackPressHandler)?.onBackPressed()
    }

    private fun openExternalLink(uri: Uri) {
        // The view intent goes through the result launcher with the link as its data.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        activityResultLauncher.launch(intent)
    }

    /**
     * Starts true, so the tabs count as visible until a full screen reports onShown.
     */
    private val tabsVisibility = MutableStateFlow(true)

    /**
     * Exposed read-only, so only onShown and onHidden change the value.
     */
    override val visibility: StateFlow<Boolean> = tabsVisibility

    // A full screen being shown hides the tab bar; its going away shows the bar again (as
    // ComposeBottomTabsDecorator and setBottomTabsVisible read these events).
    override fun onShown() {
        tabsVisibility.value = false
        hideBottomBar()
    }

    override fun onHidden() {
        tabsVisibility.value = true
        showBottomBar()
    }

    // Enabling the map and profile tabs depends on the network, so both changes redraw the tab bar.
    override fun onNetworkRestored() {
        // The same redraw runs for both network events, because updateTabBar reads the network
        // state again each time.
        updateTabBar()
    }

    override fun onNetworkLost() {
        updateTabBar()
    }

    override fun showHighlights() {
        // Sets up the tab-tour collector when the flag is on. Unlike onResume, it doesn't load the
        // highlights and doesn't store a job that could cancel the collector.
        lifecycleScope.launch {
            if (velraRiaFlag()) {
                setupVelraRia()
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the selected tab's ordinal is saved and restored.
         */
        const val SAVED_SELECTED_ITEM = "arg_selected_item"
    }
}
