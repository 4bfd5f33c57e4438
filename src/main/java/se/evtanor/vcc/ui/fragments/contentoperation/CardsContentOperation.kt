/*
 * Builds the vehicle home screen as a list of cards and handles what the user does with them: card
 * taps, shortcut intents and the results of dialogs. execute builds the list in three steps: the
 * header map, then the cards, then the builder's empty-state flags. It then reports completion to
 * the delegate, unless onEvent has just navigated away. Taps are routed by recyclerViewItemAction,
 * first by the tapped component's view URI and then by each of its action identifiers. Vehicle
 * commands that need confirmation or authentication open dialogs whose results come back through
 * onActivityResult, keyed by request code, and end in forceStartService. All UI work is wrapped in
 * events sent through viewActions. Dismissals, calendar broadcasts and the activity's success
 * LiveData all ask the host to reload the content, which runs execute again.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ay.HeaderMapViewModel
import logging.Logger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galrebex.kmp.analytics.Sender
import com.galrebex.recharge.RechargeProvider
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType
import cy.ClimateSchedulerFragment
import cz.WarningsRepository
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.RetryCancelDialogFragment
import gz.ShortcutUtil
import hw.HeaderMapInteractor
import se.evtanor.vcc.ui.fragments.dialogs.SelectDialogFragment
import java.util.Locale
import jt.TrackingParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kt.ConfigCardSwipeable
import kt.DismissSwipeable
import kt.EngineCardSwipeable
import kt.FuelCardSwipeable
import kt.InfoCardSwipeable
import kt.ParkingCardSwipeable
import kt.PreCleaningCardSwipeable
import kt.PromoCardSwipeable
import kt.PromoSwipeable
import kt.PromoUx5Swipeable
import kt.RechargeCardSwipeable
import kt.SettingsCardSwipeable
import kt.ShortcutCardSwipeable
import kt.TripCardSwipeable
import kt.VehicleCardSwipeable
import kt.WarningsBannerSwipeable
import ne.ScreenTracker
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.R
import se.evtanor.vcc.aac.view.componentFramework.EventName
import se.evtanor.vcc.cards.AppointmentCardSwipeable
import se.evtanor.vcc.cards.LeanplumCardSwipeable
import se.evtanor.vcc.cards.WarningsCardSwipeable
import se.evtanor.vcc.common.inappengagement.InAppEngagement
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.journal.Category
import se.evtanor.vcc.common.model.journal.ITrip
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.featuretoggle.SupportsUX5PromoCardUseCase
import se.evtanor.vcc.dsb.DsbService
import se.evtanor.vcc.featuretoggle.VehicleFeatureToggleRepository
import se.evtanor.vcc.featuretoggle.VehicleFeatures
import se.evtanor.vcc.featuretoggle.getSubFeature
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.model.ButtonActionType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.servicebooking.EventTracker
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.trackServiceBookingAction
import se.evtanor.vcc.servicebooking.utils.createServiceBookingIntent
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.Tabs
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.activities.TheftAlarmActivity
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.createFragment
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.AuthenticationResult
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.RetryCancelDialogIntentData
import se.evtanor.vcc.ui.fragments.postlogin.card.PromotionCardDismissType
import se.evtanor.vcc.ui.fragments.postlogin.climatecontrol.climatecalendar.ClimateCalendarFragment
import se.evtanor.vcc.utils.ConfirmActionUtil
import app.android.extensions.isDeviceSecure
import se.evtanor.vcc.utils.PreCleaningUtil
import se.evtanor.vcc.utils.RechargeUtil
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.utils.UrlOpener
import se.evtanor.vcc.utils.WarningActions
import se.evtanor.vcc.utils.WarningsHelper
import se.evtanor.vcc.vehicle.VehicleInfo
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.toVehicle
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import tv.ViewModelBuilderProvider
import wt.AppointmentRouter
import wy.NavigationState
import resources.StringResources as ResourceStrings

/**
 * The session defaults to SessionImpl.get(), read once when the object is constructed. The
 * localBroadcastManager defaults to the one for the given context. aBroadcastReceiver, when
 * supplied, replaces the default receiver that reloads content. Implementing KoinComponent is what
 * lets the inject and get calls below resolve dependencies from Koin. viewActions and
 * componentCustomDataHolder are nullable; every use goes through ?., so with a null host no events
 * are sent at all.
 */
class CardsContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?,
    private val componentCustomDataHolder: ComponentCustomDataHolder?,
    private val settings: Settings,
    private val supportsUX5PromoCardUseCase: SupportsUX5PromoCardUseCase,
    private val inAppInboxMessagesOperationsHelper: InAppInboxMessagesOperationsHelper,
    private val session: Session? = SessionImpl.get(),
    internal val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
    aBroadcastReceiver: BroadcastReceiver? = null,
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context),
    private val buildConfiguration: AppConfig = AppConfig()
) : ContentOperation,
    ActivityEventListener,
    ViewModelBuilderProvider,
    KoinComponent {

    /**
     * Set by onEvent when an intent sends the user to another screen. execute reads it once: it
     * skips contentOperationDidFinish on that pass and resets the flag, so the next pass reports
     * completion as normal.
     */
    private var suppressFinish = false
    /**
     * Guards the "home_view" screen tracking so it fires once per instance, not on every rebuild
     * of the cards.
     */
    private var homeViewTracked = false

    /**
     * This must stay declared above the init block. Kotlin runs property initializers and init
     * blocks in textual order, and init registers this receiver, so moving the declaration below
     * init would register a receiver that is not yet set.
     */
    private val broadcastReceiver: BroadcastReceiver =
        aBroadcastReceiver ?: createBroadcastReceiver()

    /**
     * Log tag used by this class and by the receiver it creates.
     */
    private val tag = CardsContentOperation::class.java.simpleName

    /**
     * Koin's inject is lazy, so each injected dependency is resolved on its first use rather than
     * at construction.
     */
    private val serviceBookingRepository: EventTracker by inject()

    private val dsbService: DsbService by inject()

    private val feature: Feature by inject()

    private val serviceBookingInteractor: HeaderMapInteractor by inject()

    /**
     * Read from the repository on first access and then cached by lazy for the life of this
     * object. Changing the selected vehicle later is not seen here. It is null when nothing is
     * selected.
     */
    private val selectedVehicle: VehicleInfo? by lazy {
        val vehicleRepository = get<VehicleRepository>()
        vehicleRepository.getSelectedVehicle()
    }

    /**
     * Feature toggles for the cached selectedVehicle, also computed once. The service booking URL
     * and rechargeUtil are both derived from them.
     */
    private val selectedVehicleFeatures: VehicleFeatures by lazy {
        val featureToggleRepository = get<VehicleFeatureToggleRepository>()
        featureToggleRepository.getFeatures(selectedVehicle)
    }

    private val warningsRepository: WarningsRepository by inject()

    private val permissionUtil: WarningsHelper by inject()

    private val appointmentRouter: AppointmentRouter by inject()

    /**
     * Built once from the session's vehicle, the context and the cached features. The recharge
     * banner and both recharge dismissal paths all share this single instance, so a dismiss() call
     * on it affects the next build.
     */
    internal val rechargeUtil: RechargeUtil by lazy {
        RechargeUtil(
            session?.vehicle,
            context,
            selectedVehicleFeatures
        )
    }

    private val subscriptionUtil: SubscriptionUtil by inject()

    /**
     * isSubscriptionExpired is a getter, but here its value is passed as a Boolean when the lazy
     * first runs. The header keeps the expiry state from that moment, while each card reads the
     * getter afresh on every build.
     */
    private val headerMapViewModel: HeaderMapViewModel by lazy {
        return@lazy HeaderMapViewModel(
            session,
            isSubscriptionExpired,
            settings
        )
    }

    /**
     * Like headerMapViewModel, this captures isSubscriptionExpired at first access.
     * isPreCleaningEnabled reads isEnabled from this cached instance.
     */
    private val preCleaningUtil: PreCleaningUtil by lazy {
        PreCleaningUtil(
            context,
            session,
            isSubscriptionExpired
        )
    }

    /**
     * Has no initializer, so the init block must assign it. It comes from the current SessionImpl
     * rather than the constructor's session, and is null when there is no current session.
     */
    private var navigationState: NavigationState?

    init {
        // The calendar receiver is registered at construction, so a "CALENDAR_UPDATED" local
        // broadcast reloads the content for as long as the receiver stays registered.
        registerCalendarReceiver()

        navigationState = SessionImpl.get()?.navigationState
        // Only a BottomTabsActivity host provides the success LiveData. Observing with the
        // activity as lifecycle owner means the observer runs only while the activity is active,
        // and LiveData drops it when the activity is destroyed. A value of true triggers a reload;
        // false is ignored.
        if (context is BottomTabsActivity) {
            val onBottomTabsActivityHasBeenVisitedLiveData =
                context.successLiveData
            onBottomTabsActivityHasBeenVisitedLiveData?.observe(
                context,
                Observer { succeeded ->
                    if (succeeded) {
                        viewActions?.sendEvent { reloadContent() }
                    }
                })
        }
    }

    /**
     * Reacts only to the UI_COMPLETED event and ignores all others. It first runs any app shortcut
     * action held in the custom data, then any screen type passed in by an intent. Each value is
     * removed from the holder after it is handled, so a later UI_COMPLETED does not run it again.
     */
    override fun onEvent(eventName: String) {
        if (eventName != EventName.UI_COMPLETED.name) {
            return
        }

        // These are unchecked casts: the holder values must be Strings or absent, and any other
        // type throws ClassCastException.
        val intentAction =
            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.IntentAction) as String?
        val shortcutUUIDFromIntent =
            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.IntentDataShortcutUUID) as String?
        val shortcutUtil = ShortcutUtil(settings)

        // The branch runs when an action is present and either its UUID has not been handled yet
        // or there is no UUID. Example: action "INTENT_ACTION_UNLOCK" with UUID "u1" runs the
        // first time; once "u1" is marked handled, the same pair is skipped. The same action with
        // a null UUID runs every time.
        if ((intentAction != null && !shortcutUtil.isHandled(shortcutUUIDFromIntent))
            || (intentAction != null && shortcutUUIDFromIntent == null)
        ) {
            // The UUID is marked handled before the action runs, so a repeat UI_COMPLETED cannot
            // fire the same shortcut twice. In the null-UUID case, null is passed.
            shortcutUtil.markHandled(shortcutUUIDFromIntent)

            // Handle app shortcut intents.
            when (intentAction) {
                "INTENT_ACTION_UNLOCK" -> {
                    doQuickAction(ButtonActionType.Unlock)
                }
                "INTENT_ACTION_DOORS_LOCK" -> {
                    doQuickAction(ButtonActionType.Lock)
                }
                "INTENT_ACTION_SHORTCUT_ERS" -> {
                    doQuickAction(ButtonActionType.remote_start)
                }
                "INTENT_ACTION_ERS_START" -> {
                    doQuickAction(ButtonActionType.remote_start)
                }
                "INTENT_ACTION_PARKING_CLIMATE_HEATER", "INTENT_ACTION_PARKING_CLIMATE_PRECONDITION" -> {
                    // Unlike the unlock, lock and remote start shortcuts, which go through
                    // doQuickAction and its confirmation check, the parking climate and
                    // honk-and-blink shortcuts call the vehicle directly with no dialog.
                    session?.vehicle?.startParkingClimate(null)
                }
                "INTENT_ACTION_HONK_AND_BLINK" -> {
                    session?.vehicle?.honkAndBlink(null)
                }
            }

            // The removal happens only inside this branch. When the shortcut was skipped as
            // already handled, the action and UUID stay in the holder.
            componentCustomDataHolder?.removeCustomData(ComponentCustomDataKey.IntentAction)
            componentCustomDataHolder?.removeCustomData(ComponentCustomDataKey.IntentDataShortcutUUID)
        }

        val fragmentTypeFromIntent =
            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.IntentFragmentType) as FragmentType?

        if (fragmentTypeFromIntent != null) {
            // Each screen type navigates away from home and sets suppressFinish, so the execute
            // pass that follows does not report completion. Any other type just falls through to
            // the removal below.
            if (fragmentTypeFromIntent == FragmentType.DOORS_LOCKS) {
                viewActions?.sendEvent {
                    navigateTo(createFragment(ViewURI.FRAGMENT_DOORS_AND_LOCKS))
                }
                suppressFinish = true
            } else if (fragmentTypeFromIntent == FragmentType.THEFT_ALARM) {
                val intent = Intent(context, TheftAlarmActivity::class.java)

                viewActions?.sendEvent {
                    startIntent(intent)
                }
                suppressFinish = true
            } else if (fragmentTypeFromIntent === FragmentType.DSB_VIEW_APPOINTMENT_DETAILS ||
                fragmentTypeFromIntent === FragmentType.DSB_LUXE_VIEW_APPOINTMENT_DETAILS
            ) {
                // The appointment is read from the interactor when the event runs, not when it is
                // sent. If it is null then, nothing navigates and suppressFinish stays false.
                viewActions?.sendEvent {
                    (serviceBookingInteractor.appointment.value as AppointmentModel?)?.let { appointment ->
                        navigateTo(
                            appointmentRouter.detailsRoute(
                                appointment
                            )
                        )
                        suppressFinish = true
                    }
                }
            }

            // Removed whether or not the type matched a branch above, so an unknown type is
            // dropped after one event.
            componentCustomDataHolder?.removeCustomData(ComponentCustomDataKey.IntentFragmentType)
        }
    }

    /**
     * Never consumes menu clicks; it always returns false so the host can handle them.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Adds the home cards in a fixed order. The top slot is filled by a priority chain of banners,
     * and the other cards follow it.
     */
    private fun addCards(viewModelBuilder: ViewModelBuilder) {
        // Two guards apply: the global session and the constructor's session. If either is
        // missing, no cards are added, but execute still builds the header map and applies the
        // empty state.
        if (SessionImpl.get() == null) {
            return
        }

        val session = session ?: return

        if (!homeViewTracked) {
            homeViewTracked = true
            get<ScreenTracker>().trackScreen("home_view", arrayOf(TrackingParams.commonParam()))
        }

        // Inbox messages are cleared at the start of every build, before any card is added.
        clearInboxMessages()

        // When service booking is available, the host activity's appointments are copied into
        // dsbService. hasAppointments is true only for a non-null, non-empty list; a null list or
        // a non-BottomTabsActivity host gives false and null.
        if (feature.isServiceBookingAvailable) {
            val serviceBookingModel: List<AppointmentModel>? =
                (context as? BottomTabsActivity)?.appointments
            dsbService.setHasAppointments(serviceBookingModel?.isNotEmpty() == true)
            dsbService.setAppointments(serviceBookingModel)
        }

        // Tracks whether a banner has taken the top slot. Once it is true, the later banner
        // candidates are skipped. Priority order: recharge, then the UX5 promo card (only when
        // supported), then the warnings banner, then PromoSwipeable, then DismissSwipeable.
        var cardHasBannerTriggered: Boolean

        // Recharge banner card
        val rechargeUtil = rechargeUtil
        val rechargeBannerCard = RechargeCardSwipeable(rechargeUtil)
        // Recharge has the highest priority. It is tracked and added only when visible, so a
        // hidden recharge banner adds nothing and leaves the slot open.
        cardHasBannerTriggered = rechargeBannerCard.isVisible

        if (cardHasBannerTriggered) {
            tracker.track(
                "ux|show",
                "home_tab_view|recharge",
                "status:eligible|importer:${rechargeUtil.importer}|b2b:${rechargeUtil.isB2b}|entry_point:banner"
            )

            rechargeBannerCard.addTo(viewModelBuilder)
        }

        // The UX5 promo card is added before its visibility is read, so it goes into the builder
        // even when hidden. Its visibility then decides whether the lower banners are skipped.
        if (supportsUX5PromoCardUseCase()) {
            if (!cardHasBannerTriggered) {
                val promoCard = PromoCardSwipeable(settings)
                promoCard.addTo(viewModelBuilder)
                cardHasBannerTriggered = promoCard.isVisible
            }
        }

        if (!cardHasBannerTriggered) {
            // The warnings banner is always added in this branch. Its visibility only decides
            // whether the later candidates are considered.
            val warningsBanner = WarningsBannerSwipeable(
                session,
                feature,
                permissionUtil
            )
            cardHasBannerTriggered = warningsBanner.isVisible
            warningsBanner.addTo(viewModelBuilder)
        }

        // True only when PromoSwipeable took the slot. Example: recharge hidden, UX5 promo card
        // unsupported, warnings hidden and PromoSwipeable visible gives true. DismissSwipeable is
        // then skipped and PromoUx5Swipeable is not added. With the recharge banner visible, this
        // stays false and PromoUx5Swipeable is added.
        var promoCardTriggered = false
        if (!cardHasBannerTriggered) {
            val promoSwipeable = PromoSwipeable(subscriptionUtil)
            cardHasBannerTriggered = promoSwipeable.isVisible
            promoSwipeable.addTo(viewModelBuilder)
            promoCardTriggered = cardHasBannerTriggered
        }

        if (!cardHasBannerTriggered) {
            // Fallback for when no banner became visible. The swipeable is started before it is
            // added to the builder.
            val swipeable = DismissSwipeable(inAppInboxMessagesOperationsHelper.inboxProvider)
            swipeable.start()
            swipeable.addTo(viewModelBuilder)
        }

        if (!promoCardTriggered) {
            val isActive = subscriptionUtil.isActive
            PromoUx5Swipeable(session, isActive).addTo(viewModelBuilder)
        }

        // Apart from the appointment and pre-cleaning cards, everything from here on is added on
        // every build, in this order. Each card receives the current value of
        // isSubscriptionExpired.
        LeanplumCardSwipeable(session, isSubscriptionExpired).addTo(viewModelBuilder)

        WarningsCardSwipeable(
            context,
            session,
            buildConfiguration,
            isSubscriptionExpired
        ).addTo(viewModelBuilder)

        // The appointment card needs service booking to be available and a next appointment from
        // the host activity. hasFeature defaults to false when there is no selected vehicle.
        if (feature.isServiceBookingAvailable && appointmentModel != null) {
            AppointmentCardSwipeable(
                appointmentModel!!,
                isSubscriptionExpired,
                selectedVehicle?.toVehicle()?.hasFeature() ?: false,
                session.isOfflineSession,
                feature.isServiceBookingAvailable,
                settings
            ).addTo(viewModelBuilder)
        }

        ConfigCardSwipeable(context, session, isSubscriptionExpired)
            .addTo(viewModelBuilder)

        SettingsCardSwipeable(
            context,
            session,
            isSubscriptionExpired,
            settings
        ).addTo(viewModelBuilder)

        VehicleCardSwipeable(session, isSubscriptionExpired).addTo(viewModelBuilder)

        InfoCardSwipeable(session, isSubscriptionExpired).addTo(viewModelBuilder)

        // The pre-cleaning card is added only when the cached preCleaningUtil reports it is
        // enabled.
        if (isPreCleaningEnabled) {
            PreCleaningCardSwipeable(
                context,
                session,
                isSubscriptionExpired,
                preCleaningUtil
            ).addTo(viewModelBuilder)
        }

        ParkingCardSwipeable(session, isSubscriptionExpired).addTo(viewModelBuilder)

        EngineCardSwipeable(
            context,
            session,
            buildConfiguration,
            isSubscriptionExpired
        ).addTo(viewModelBuilder)

        FuelCardSwipeable(session, isSubscriptionExpired).addTo(viewModelBuilder)

        TripCardSwipeable(session, isSubscriptionExpired, settings).addTo(viewModelBuilder)

        ShortcutCardSwipeable(context, session).addTo(viewModelBuilder)
    }


    /**
     * Builds the header map first, then the cards, then the empty-state flags, all into the same
     * builder. It then tells the delegate it has finished, except on a pass that follows an
     * onEvent navigation. The error argument is not read here.
     */
    override fun execute(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        error: Error?
    ) {
        addHeaderMap(viewModelBuilder)
        addCards(viewModelBuilder)
        applyEmptyState(viewModelBuilder)

        // suppressFinish is consumed once: that pass skips the delegate call, and the flag is
        // reset so the next pass reports completion.
        if (suppressFinish) {
            suppressFinish = false
        } else {
            delegate.contentOperationDidFinish(this)
        }
    }

    private fun addHeaderMap(viewModelBuilder: ViewModelBuilder) {
        // Uses the lazily created header model, which keeps the subscription state captured at its
        // creation.
        headerMapViewModel.buildCard(viewModelBuilder)
    }

    private fun clearInboxMessages() {
        inAppInboxMessagesOperationsHelper.clear()
    }

    /**
     * Sets the builder's empty flag, title and visibility flags after the cards have been added.
     */
    private fun applyEmptyState(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .setEmpty(false)
            .setTitle("")
            .setVisible(false)
    }

    /**
     * Builds a select dialog with the delivery-dismiss options and hands it to the host inside an
     * event. The host shows it; this method shows nothing itself.
     */
    private fun onCloseBookServiceCard() {
        val optionsDialog = SelectDialogFragment.newInstanceWithRes(
            R.string.in_car_delivery_dismiss_title,
            R.array.delivery_dismiss_array
        )
        viewActions?.sendEvent(CloseBookServiceCardAction(optionsDialog))
    }

    /**
     * Uses the same title and options as the book-service dismissal but a different event type, so
     * the host can tell the two apart.
     */
    private fun onCloseExtendSubscriptionCard() {
        val optionsDialog = SelectDialogFragment.newInstanceWithRes(
            R.string.in_car_delivery_dismiss_title,
            R.array.delivery_dismiss_array
        )
        viewActions?.sendEvent(CloseExtendSubscriptionCardAction(optionsDialog))
    }

    /**
     * The recharge banner uses its own title and option list. The chosen option is resolved
     * through PromotionCardDismissType in onActivityResult.
     */
    private fun onCloseRechargeBannerCard() {
        val optionsDialog = SelectDialogFragment.newInstanceWithRes(
            R.string.accountSettings_sectionTitle_options,
            R.array.recharge_banner_dismiss_array
        )
        viewActions?.sendEvent(CloseRechargeBannerCardAction(optionsDialog))
    }

    /**
     * Tapping the recharge banner opens the recharge flow through the host. Nothing is tracked
     * here.
     */
    private fun onRechargePromoBannerCard() {
        viewActions?.sendEvent {
            openRecharge()
        }
    }

    /**
     * Both getters are evaluated again on every access. The pre-cleaning one reads from the cached
     * preCleaningUtil, and the subscription one asks subscriptionUtil each time.
     */
    private val isPreCleaningEnabled: Boolean
        get() = preCleaningUtil.isEnabled

    private val isSubscriptionExpired: Boolean
        get() = subscriptionUtil.isExpired

    private val appointmentModel: AppointmentModel?
        get() = (context as? BottomTabsActivity)?.getNextAppointment()

    /**
     * Reads the SERVICE_BOOKING feature's CONFIGURATION sub-feature as a map and returns its "url"
     * entry only if that entry is a String. Example: a configuration with "url" mapped to 42 gives
     * null, and a missing configuration also gives null.
     */
    private fun getServiceBookingUrl(): String? {
        val serviceBookingConfig = selectedVehicleFeatures.getFeature(FeatureType.SERVICE_BOOKING)
        val configuration =
            serviceBookingConfig.getSubFeature(FeatureSubType.CONFIGURATION) as Map<*, *>?
        return configuration?.get("url") as? String
    }

    /**
     * The receiver ignores the intent's extras. Any broadcast that matches the registered filter
     * logs a debug line and asks the host to reload.
     */
    private fun createBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(broadcastContext: Context, intent: Intent) {
                Logger.debug(this@CardsContentOperation.tag, "Get broadcast intent")

                viewActions?.sendEvent {
                    reloadContent()
                }
            }
        }
    }

    /**
     * Records the tap with the analytics tracker and the service booking tracker, snoozes the
     * book-service prompt through permissionUtil, and then opens the configured URL.
     */
    private fun openBookService() {
        tracker.trackInteraction(
            "ux|interaction",
            ViewURI.HOME_VIEW.name.lowercase(Locale.getDefault()),
            DeprecatedModelIdentifier.BOOK_SERVICE_CARD.name.lowercase(Locale.getDefault()),
            DeprecatedActionIdentifier.BOOK_SERVICE.name.lowercase(Locale.getDefault())
        )

        trackServiceBookingAction(serviceBookingRepository, Tracker.ServicePromoCardAction.OPEN_URL_BUTTON_PRESSED)

        // Snooze pop up for 60 days
        permissionUtil.setSnoozeUntil(
            DateTime.now().plusDays(60).millis
        )

        // With no URL, nothing opens, but the tracking and the snooze have already happened by
        // this point.
        val url = getServiceBookingUrl()
        url?.let {
            UrlOpener().open(it, context)
        }
    }

    /**
     * Everything runs inside the host event. Service booking starts only if the selected vehicle
     * has service info with an appointment that carries a VIN. If any link in that chain is null,
     * nothing is tracked or started.
     */
    private fun openDsbServiceBooking() {
        viewActions?.sendEvent {
            selectedVehicle?.let { vehicle ->
                vehicle.serviceInfo?.let { serviceInfo ->
                    serviceInfo.appointment?.let { appointment ->
                        appointment.vin?.let {
                            trackServiceBookingAction(
                                serviceBookingRepository,
                                Tracker.ServicePromoCardAction.OPEN_DIGITAL_SERVICE_BOOKING_PRESSED
                            )

                            // Starts the service booking activity for a result under request code
                            // 9123.
                            startActivityForResult(
                                createServiceBookingIntent(
                                    feature,
                                    context
                                ),
                                requestCode = 9123
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Snoozes the book-service prompt for 8 days. Example: a tap at day 0 sets the snooze to now
     * plus 8 days in epoch milliseconds. The content then reloads so the card can disappear.
     */
    private fun bookServiceRemindMeLater() {
        permissionUtil.setSnoozeUntil(
            DateTime.now().plusDays(8).millis
        )
        viewActions?.sendEvent { reloadContent() }
    }

    /**
     * Same snooze key as openBookService, so dismissing and opening both hide the prompt for 60
     * days. Only the dismissal is tracked as an interaction.
     */
    private fun bookServiceDismiss() {
        tracker.trackInteraction(
            "ux|interaction",
            ViewURI.HOME_VIEW.name.lowercase(Locale.getDefault()),
            DeprecatedModelIdentifier.BOOK_SERVICE_CARD.name.lowercase(Locale.getDefault()),
            DeprecatedActionIdentifier.DISMISS.name.lowercase(Locale.getDefault())
        )

        permissionUtil.setSnoozeUntil(
            DateTime.now().plusDays(60).millis
        )
        viewActions?.sendEvent { reloadContent() }
    }

    /**
     * Needs a session with a vehicle, or it does nothing. Otherwise it snoozes the subscription
     * extension card for 5 days through subscriptionUtil and reloads.
     */
    private fun subscriptionExtensionRemindMeLater() {
        if (session == null || session.vehicle == null) {
            return
        }

        subscriptionUtil.setSnoozeUntil(
            DateTime.now().plusDays(5).millis
        )
        viewActions?.sendEvent { reloadContent() }
    }

    /**
     * The same guard as the remind-me-later path applies. The dismissal is tracked first, then the
     * card is snoozed for 60 days.
     */
    private fun subscriptionExtensionDismiss() {
        if (session == null || session.vehicle == null) {
            return
        }

        tracker.trackInteraction(
            "ux|interaction", ViewURI.HOME_VIEW.name.lowercase(Locale.getDefault()),
            DeprecatedModelIdentifier.SUBSCRIPTION_EXTENSION_CARD.name.lowercase(Locale.getDefault()),
            DeprecatedActionIdentifier.DISMISS.name.lowercase(Locale.getDefault())
        )

        subscriptionUtil.setSnoozeUntil(
            DateTime.now().plusDays(60).millis
        )
        viewActions?.sendEvent { reloadContent() }
    }

    /**
     * The id and VIN are taken from the session vehicle, as in the dismiss path. Nothing happens
     * unless recharge is enabled and both values are present.
     */
    private fun rechargePromoBannerRemindMeLater() {
        // The selected vehicle only acts as a gate here; the request itself uses the session
        // vehicle's id and VIN.
        selectedVehicle ?: return

        if (rechargeUtil.isEnabled) {
            val vehicleId = session?.vehicle?.vehicleId
            val vehicleVin = session?.vehicle?.vin

            if (vehicleId != null && vehicleVin != null) {
                tracker.track("ux|interaction", "recharge_postpone", "result:true")
                val rechargeService = get<RechargeProvider>()
                // The postpone request runs on the IO dispatcher in GlobalScope, so it is not
                // cancelled when the screen goes away. The local dismiss and the reload happen at
                // once, without waiting for it to complete.
                GlobalScope.launch(Dispatchers.IO) {
                    rechargeService.postponeRecharge(vehicleId, vehicleVin, this@CardsContentOperation)
                }
                rechargeUtil.dismiss()
                viewActions?.sendEvent { reloadContent() }
            }
        }
    }

    /**
     * Needs a session with a vehicle. The dismissal interaction is tracked even when recharge is
     * not enabled, before that check is made.
     */
    private fun rechargePromoBannerDismiss() {
        if (session == null || session.vehicle == null) {
            return
        }

        tracker.trackInteraction(
            "ux|interaction",
            ViewURI.HOME_VIEW.name.lowercase(Locale.getDefault()),
            DeprecatedModelIdentifier.RECHARGE_CASHBACK_PROMO_CARD.name.lowercase(Locale.getDefault()),
            DeprecatedActionIdentifier.DISMISS.name.lowercase(Locale.getDefault())
        )

        // Mirrors the remind-me-later path, but sends a decline request instead of a postpone,
        // again in GlobalScope on the IO dispatcher, followed by an immediate local dismiss and
        // reload.
        if (rechargeUtil.isEnabled) {
            val vehicleId = session.vehicle?.vehicleId
            val vehicleVin = session.vehicle?.vin

            if (vehicleId != null && vehicleVin != null) {
                tracker.track("ux|interaction", "recharge_decline", "result:true")
                val rechargeService = get<RechargeProvider>()
                GlobalScope.launch(Dispatchers.IO) {
                    rechargeService.declineRecharge(vehicleId, vehicleVin, this@CardsContentOperation)
                }
                rechargeUtil.dismiss()
                viewActions?.sendEvent { reloadContent() }
            }
        }
    }

    /**
     * Handles a tap on a card in two stages: first the tapped component's view URI chooses a
     * screen, then each action identifier in the component's action list is run. actionHandled is
     * what gets returned. Both the URI stage and every later action can overwrite it, so the
     * result reflects the last action that set it.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var actionHandled = false

        if (componentWrapper != null) {
            val componentData = componentWrapper.action
            if (componentData != null) {
                when (componentData.viewURI) {
                    // No-op targets; actionHandled stays false unless a later action sets it.
                    ViewURI.NONE, ViewURI.STATISTICS_CARD -> {
                    }

                    ViewURI.MAINTENANCE_CARD -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.MAINTENANCE_CARD))
                        }
                        actionHandled = true
                    }

                    // Opens the calendar screen only when the selected vehicle's parking climate
                    // is explicitly enabled. A null vehicle, service info or flag opens the
                    // scheduler instead.
                    ViewURI.FRAGMENT_PARKING_CLIMATE -> {
                        val vehicle = selectedVehicle
                        val isCalendarEnabled =
                            vehicle?.serviceInfo?.parkingClimate?.isEnabled == true
                        val fragment: BaseFragment? = if (isCalendarEnabled) {
                            ClimateCalendarFragment.newInstance()
                        } else {
                            ClimateSchedulerFragment.newInstance()
                        }

                        if (fragment != null) {
                            viewActions?.sendEvent { navigateTo(fragment) }
                        }
                        actionHandled = true
                    }

                    ViewURI.FRAGMENT_DOORS_AND_LOCKS -> {
                        // The navigation, the tracking and the flag update all run inside the host
                        // event rather than directly in this method.
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.FRAGMENT_DOORS_AND_LOCKS))
                            tracker.track("ux|interaction", "home_view|doors_and_locks_card", null)
                            actionHandled = true
                        }
                    }

                    ViewURI.RANGE_VIEW, ViewURI.FRAGMENT_BATTERY -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.RANGE_VIEW))
                            tracker.track("ux|interaction", "home_view|fuel_card", null)
                            actionHandled = true
                        }
                    }

                    ViewURI.FRAGMENT_ENGINE_REMOTE_START -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.FRAGMENT_ENGINE_REMOTE_START))
                            tracker.track("ux|interaction", "home_view|ers_card", null)
                            actionHandled = true
                        }
                    }

                    ViewURI.PRE_CLEANING_VIEW -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.PRE_CLEANING_VIEW))
                            tracker.track("ux|interaction", "home_view|rpc_card", null)
                            actionHandled = true
                        }
                    }

                    ViewURI.FRAGMENT_CALENDAR -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.FRAGMENT_CALENDAR))
                            actionHandled = true
                        }
                    }

                    ViewURI.FRAGMENT_LAST_TRIP -> {
                        viewActions?.sendEvent {
                            navigateTo(createFragment(ViewURI.FRAGMENT_LAST_TRIP))
                            tracker.track("ux|interaction", "home_view|latest_trip_card", null)
                            actionHandled = true
                        }
                    }

                    // Does nothing without a next appointment. Otherwise it tracks the row press,
                    // records the appointment as selected in the interactor and only then
                    // navigates to its detail route.
                    ViewURI.DSB_APPOINTMENT_DETAILS_VIEW -> {
                        viewActions?.sendEvent {
                            appointmentModel?.let { appointmentModel ->
                                trackServiceBookingAction(
                                    serviceBookingRepository,
                                    Tracker.AppointmentTileAction.UPCOMING_SERVICE_ROW_PRESSED
                                )

                                serviceBookingInteractor.selectAppointment(appointmentModel)

                                navigateTo(
                                    appointmentRouter.detailsRoute(
                                        appointmentModel
                                    )
                                )
                                actionHandled = true
                            }
                        }
                    }

                    else -> {
                        actionHandled = false
                    }
                }

                // Every action identifier in the list is run in order. Several of them, such as
                // the lock, unlock, charge and climate branches, leave actionHandled as it was.
                // Example: actions BOOK_SERVICE then an unknown identifier open the booking, but
                // the method returns false.
                componentWrapper.action?.actions?.let { actions ->
                    val util = ConfirmActionUtil()

                    for (action in actions) {
                        when (action) {
                            DeprecatedActionIdentifier.EXPAND_PRIVACY_POLLICY_STATUSBAR.name -> {
                                // Builds the title, detail and instructions from string resources
                                // filled with the in-car menu labels, then asks the host to show
                                // them as privacy info.
                                val title = ResourceStrings.getFormattedString(
                                    R.string.status_carPrivate,
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_dataSharing)
                                )
                                val detail = ResourceStrings.getFormattedString(
                                    R.string.status_carPrivate_detail,
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_dataSharing)
                                )
                                val instructions = ResourceStrings.getFormattedString(
                                    R.string.dataSharing_instructions,
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_settings),
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_system),
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_privacyAndData),
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_dataSharing),
                                    ResourceStrings.getString(R.string.inCarLanguage_settingsSPA_volvoServices)
                                )
                                viewActions?.sendEvent {
                                    showPrivacyInfo(title, detail, instructions)
                                }
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.SWITCH_TO_MAP_TAB.name -> {
                                viewActions?.sendEvent {
                                    navigateToTab(Tabs.MAP_TAB.toString())
                                }
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.BOOK_SERVICE.name -> {
                                openBookService()
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.DSB_BOOK_SERVICE.name -> {
                                openDsbServiceBooking()
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.CLOSE_BOOK_SERVICE_CARD.name -> {
                                onCloseBookServiceCard()
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.CLOSE_EXTEND_SUBSCRIPTION_CARD.name -> {
                                onCloseExtendSubscriptionCard()
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.CLOSE_RECHARGE_BANNER.name -> {
                                onCloseRechargeBannerCard()
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.RENEW_SUBSCRIPTION.name -> {
                                viewActions?.sendEvent { openSubscriptionRenewal() }
                                actionHandled = true
                            }

                            // When confirmation is required, a confirm dialog is shown under
                            // request code 2004, and onActivityResult locks the doors on OK.
                            // Otherwise the doors lock at once. The tap is tracked either way.
                            DeprecatedActionIdentifier.LOCK.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2004)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2004
                                    )
                                } else {
                                    session?.vehicle?.lockDoors(null)
                                }
                                tracker.track(
                                    "ux|interaction",
                                    "home_view|doors_and_locks_card|doors_locks_action",
                                    null
                                )
                            }

                            // Never unlocks directly. It shows either the confirm dialog (2005),
                            // whose OK leads on to authentication in onActivityResult, or the
                            // authentication flow itself.
                            DeprecatedActionIdentifier.UNLOCK.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2005)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2005
                                    )
                                } else {
                                    showAuthenticationDialogUnlock()
                                }

                                tracker.track(
                                    "ux|interaction",
                                    "home_view|doors_and_locks_card|doors_locks_action",
                                    null
                                )
                            }

                            // The confirm dialog uses request code 2010. Without confirmation,
                            // charging starts at once. No tracking is done here.
                            DeprecatedActionIdentifier.CHARGE_NOW.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2010)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2010
                                    )
                                } else {
                                    session?.vehicle?.startCharging(null)
                                }
                            }

                            // Sends the user to the map tab's destination search screen.
                            DeprecatedActionIdentifier.PLAN_TRIP.name -> {
                                viewActions?.sendEvent {
                                    navigateToTab(
                                        Tabs.MAP_TAB.toString(),
                                        FragmentType.SEND_TO_DESTINATION_SEARCH.toString()
                                    )
                                }
                            }

                            DeprecatedActionIdentifier.CATEGORIZE.name -> {
                                showCategorizeDialog()
                            }

                            // Like unlock, the start path always passes through authentication:
                            // first the optional confirmation (2002), then the authentication
                            // dialog.
                            DeprecatedActionIdentifier.START_ERS.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2002)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2002
                                    )
                                } else {
                                    showAuthenticationDialogStartErs()
                                }

                                tracker.track("ux|interaction", "home_view|ers_card|remote_start", null)
                            }

                            // Stopping needs only the optional confirmation (2003). Without it,
                            // the engine stops at once with no authentication.
                            DeprecatedActionIdentifier.STOP_ERS.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2003)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2003
                                    )
                                } else {
                                    session?.vehicle?.stopErs(null)
                                }

                                tracker.track("ux|interaction", "home_view|ers_card|remote_stop", null)
                            }

                            // Climate start and stop follow the lock pattern, with request codes
                            // 2000 and 2001: either a confirmation dialog or a direct vehicle
                            // call.
                            DeprecatedActionIdentifier.START_CLIMATE.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2000)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2000
                                    )
                                } else {
                                    Logger.debug(tag, "QuickAction startParkingClimate")
                                    session?.vehicle?.startParkingClimate(null)
                                }

                                tracker.track(
                                    "ux|interaction",
                                    "home_view|parking_climate_card|start_climate",
                                    null
                                )
                            }

                            DeprecatedActionIdentifier.STOP_CLIMATE.name -> {
                                if (util.isConfirmRequired(session)) {
                                    val authenticationTitle = util.getTitle(2001)
                                    val authenticationMsg = util.getMessage(session)

                                    showConfirmMessage(
                                        authenticationTitle,
                                        authenticationMsg,
                                        2001
                                    )
                                } else {
                                    session?.vehicle?.stopParkingClimate(null)
                                }

                                tracker.track(
                                    "ux|interaction",
                                    "home_view|parking_climate_card|stop_climate",
                                    null
                                )
                            }

                            // Switches to the map tab's gas station destination screen. Here the
                            // tracking runs inside the host event.
                            DeprecatedActionIdentifier.FIND_GAS_STATIONS.name -> {
                                viewActions?.sendEvent {
                                    navigateToTab(
                                        Tabs.MAP_TAB.toString(),
                                        FragmentType.SEND_TO_DESTINATION_GAS_STATION.toString()
                                    )

                                    tracker.track(
                                        "ux|interaction",
                                        "home_view|fuel_card|find_gas_action", null
                                    )
                                }
                            }

                            DeprecatedActionIdentifier.OPEN_MANUAL.name -> {
                                // Does nothing unless the vehicle has a manual and the repository
                                // returns a non-empty warning list.
                                if (session?.vehicle?.manual != null) {
                                    val allWarnings = warningsRepository.getWarnings(context, session.vehicle)
                                    if (allWarnings != null) {
                                        if (allWarnings.isNotEmpty()) {
                                            // Always select the first one in the list.
                                            val warning = allWarnings[0]
                                            WarningActions().openManual(warning, context)
                                        }
                                    }
                                }
                            }

                            DeprecatedActionIdentifier.START_PRE_CLEANING.name -> {
                                // Pre-cleaning start and stop skip the confirmation check and call
                                // the vehicle straight away after tracking.
                                tracker.track(
                                    "ux|interaction",
                                    "home_view|remote_precleaning|rpc_action",
                                    null
                                )
                                session?.vehicle?.startPreCleaning(null)
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.STOP_PRE_CLEANING.name -> {
                                tracker.track(
                                    "ux|interaction",
                                    "home_view|remote_precleaning|rpc_action",
                                    null
                                )
                                session?.vehicle?.stopPreCleaning(null)
                                actionHandled = true
                            }

                            // The swiped action on the appointment row tracks the press and opens
                            // the map tab's destination search.
                            AppointmentCardSwipeable.Action.DSB_PLAN_TRIP.name -> {
                                trackServiceBookingAction(
                                    serviceBookingRepository,
                                    Tracker.AppointmentTileAction.UPCOMING_SERVICE_ROW_SWIPED_ACTION_PRESSED
                                )

                                viewActions?.sendEvent {
                                    navigateToTab(
                                        Tabs.MAP_TAB.toString(),
                                        FragmentType.SEND_TO_DESTINATION_SEARCH.toString()
                                    )
                                }
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.LEANPLUM_INBOX_MESSAGE.name -> {
                                // The message object is read from the model's custom data under
                                // the MESSAGE_ID key. Only a Sender is used; any other value is
                                // ignored and the tap still counts as handled.
                                val message =
                                    componentWrapper.model.customData[ComponentCustomDataKey.MESSAGE_ID.name] as? Sender
                                if (message != null) {
                                    inAppInboxMessagesOperationsHelper.read(message)
                                }
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.CLOSE_LEANPLUM_INBOX_MESSAGE.name -> {
                                // Deletes the message and reloads only when a Sender is present,
                                // so the card disappears from the next build.
                                val message =
                                    componentWrapper.model.customData[ComponentCustomDataKey.MESSAGE_ID.name] as? Sender
                                if (message != null) {
                                    inAppInboxMessagesOperationsHelper.delete(message)
                                    viewActions?.sendEvent { reloadContent() }
                                }
                                actionHandled = true
                            }

                            LeanplumCardSwipeable.ActionIdentifier.OPEN_ACTION.name -> {
                                // Runs a named tracked action on the current in-app engagement
                                // context, if there is one. actionHandled is left unchanged.
                                InAppEngagement.currentActionContext()?.runTrackedActionNamed("Open Action")
                            }

                            LeanplumCardSwipeable.ActionIdentifier.SWIPE_ACTION.name -> {
                                InAppEngagement.currentActionContext()?.runTrackedActionNamed("Swipe Action")
                            }

                            DeprecatedActionIdentifier.RECHARGE_CASHBACK_BANNER.name -> {
                                onRechargePromoBannerCard()
                                actionHandled = true
                            }

                            // Hides the UX5 promotion card by storing now plus 5 days, in epoch
                            // milliseconds, under "ux5_promotion_card_show_later", then reloads.
                            DeprecatedActionIdentifier.CLOSE_UX5_PROMO_CARD.name -> {
                                tracker.track(
                                    "ux|interaction",
                                    "home_view|ux5_promotion_card|dismiss",
                                    null
                                )
                                settings.putLong(
                                    "ux5_promotion_card_show_later",
                                    DateTime.now().plusDays(5).millis
                                )
                                viewActions?.sendEvent { reloadContent() }
                                actionHandled = true
                            }

                            DeprecatedActionIdentifier.SWITCH_UX5.name -> {
                                tracker.trackEvent(
                                    "ux|interaction",
                                    "home_view|ux5_promotion_card|switch_to_ux5"
                                )
                                // commit() writes synchronously, so the opt-out flag is stored
                                // before the app restarts below.
                                val sharedPrefs =
                                    context.getSharedPreferences("ux5Pilot", 0)
                                sharedPrefs
                                    .edit()
                                    .putBoolean(
                                        "ux5PilotOptOut",
                                        false
                                    )
                                    .commit()

                                val mIntent = Intent(context, StartActivity::class.java)
                                // NEW_TASK together with CLEAR_TASK clears the current task, so
                                // StartActivity starts again as the only activity.
                                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                viewActions?.sendEvent {
                                    startIntent(mIntent)
                                }
                                actionHandled = true
                            }

                            else -> {
                                actionHandled = false
                            }
                        }
                    }
                }
            }
        }

        return actionHandled
    }

    /**
     * Asks the host to show a retry/cancel dialog with the generic error title and the
     * invalid-password message after a failed unlock authentication.
     */
    private fun unlockResultFailed() {
        val retryCancelDialog = RetryCancelDialogFragment.newInstance(
            RetryCancelDialogIntentData(
                ResourceStrings.getString(R.string.global_generic_error_title),
                ResourceStrings.getString(R.string.login_error_message_password_invalid)
            )
        )

        viewActions?.sendEvent(CardsContentOperationUnlockResultFailed1(retryCancelDialog))
    }

    /**
     * Same dialog as the unlock failure, wrapped in the ERS event type so the host can tell which
     * command failed.
     */
    private fun ersResultFailed() {
        val retryCancelDialog = RetryCancelDialogFragment.newInstance(
            RetryCancelDialogIntentData(
                ResourceStrings.getString(R.string.global_generic_error_title),
                ResourceStrings.getString(R.string.login_error_message_password_invalid)
            )
        )

        viewActions?.sendEvent(ErsResultFailedAction(retryCancelDialog))
    }

    /**
     * Listens only for the "CALENDAR_UPDATED" action, and only on the local broadcast manager, so
     * system-wide broadcasts do not reach this receiver.
     */
    private fun registerCalendarReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("CALENDAR_UPDATED")
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Recategorizes the single trip returned by getTrip(null). It returns silently when there is
     * no vehicle or no trip.
     */
    private fun changeCategory(category: Category) {
        val trips = ArrayList<ITrip>()
        val vehicle = session?.vehicle ?: return
        val trip = vehicle.getTrip(null) ?: return
        trips.add(trip)

        session.vehicle?.setCategoryTrips(trips, category, object : SimpleResponse() {
            // On failure, the server's message is logged and the user sees a generic
            // UpdateTripError. The trip's local category is changed only on success.
            override fun onCompleted(error: VOCError?) {
                var updateError = error
                if (updateError != null) {
                    Logger.error(tag, updateError.errorMessage)

                    updateError = VOCError(VOCErrorType.UpdateTripError)
                    viewActions?.sendEvent {
                        showError(updateError)
                    }
                } else {
                    trip.category = category
                }
            }
        })
    }

    /**
     * Runs the same command paths as the card actions, with the same request codes, for a given
     * button action type. onEvent reaches it for unlock, lock and remote start. Unmatched types do
     * nothing.
     */
    private fun doQuickAction(type: ButtonActionType) {
        val util = ConfirmActionUtil()

        when (type) {
            ButtonActionType.Charge_now -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2010), util.getMessage(session), 2010)
                } else {
                    session?.vehicle?.startCharging(null)
                }
            }
            ButtonActionType.plan_trip -> {
                viewActions?.sendEvent {
                    navigateToTab(
                        Tabs.MAP_TAB.toString(),
                        FragmentType.SEND_TO_DESTINATION_SEARCH.toString()
                    )
                }
            }
            ButtonActionType.Categorize -> showCategorizeDialog()
            ButtonActionType.remote_start -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2002), util.getMessage(session), 2002)
                } else {
                    showAuthenticationDialogStartErs()
                }
            }
            ButtonActionType.remote_stop -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2003), util.getMessage(session), 2003)
                } else {
                    session?.vehicle?.stopErs(null)
                }
            }
            ButtonActionType.start_climate -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2000), util.getMessage(session), 2000)
                } else {
                    Logger.debug(tag, "QuickAction startParkingClimate")
                    session?.vehicle?.startParkingClimate(null)
                }
            }
            ButtonActionType.stop_climate -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2001), util.getMessage(session), 2001)
                } else {
                    session?.vehicle?.stopParkingClimate(null)
                }
            }
            ButtonActionType.Lock -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2004), util.getMessage(session), 2004)
                } else {
                    session?.vehicle?.lockDoors(null)
                }
            }
            ButtonActionType.Unlock -> {
                if (util.isConfirmRequired(session)) {
                    showConfirmMessage(util.getTitle(2005), util.getMessage(session), 2005)
                } else {
                    showAuthenticationDialogUnlock()
                }
            }
            ButtonActionType.find_gas_stations -> {
                viewActions?.sendEvent {
                    navigateToTab(
                        Tabs.MAP_TAB.toString(),
                        FragmentType.SEND_TO_DESTINATION_GAS_STATION.toString()
                    )
                }
            }
            ButtonActionType.pre_cleaning_start -> session?.vehicle?.startPreCleaning(null)
            ButtonActionType.pre_cleaning_stop -> session?.vehicle?.stopPreCleaning(null)
            else -> {
            }
        }
    }

    /**
     * When the device has a secure lock screen, this shows a yes/no ERS confirmation. Otherwise it
     * shows a confirm-only notice about setting a screen lock. Unlike
     * showAuthenticationDialogStartErs, it never sends the authentication event.
     */
    private fun showPasswordDialogStartErs() {
        if (context.isDeviceSecure()) {
            val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(
                ConfirmCancelIntentData(
                    ResourceStrings.getString(R.string.ers_start_confirm_title),
                    ResourceStrings.getString(R.string.ers_start_confirm_text),
                    ResourceStrings.getString(R.string.hmiCore_yes),
                    ResourceStrings.getString(R.string.hmiCore_no)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogStartErs1(confirmCancelDialog))
        } else {
            val confirmOnlyDialog = ConfirmOnlyDialogFragment.newInstance(
                ConfirmOnlyIntentData(
                    ResourceStrings.getString(R.string.ers_screenlock_title),
                    ResourceStrings.getString(R.string.ers_screenlock_text)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogStartErs2(confirmOnlyDialog))
        }
    }

    private fun showPasswordDialogUnlock() {
        // The door-unlock counterpart of showPasswordDialogStartErs, with the same split on
        // whether the device is secure.
        if (context.isDeviceSecure()) {
            val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(
                ConfirmCancelIntentData(
                    ResourceStrings.getString(R.string.doors_unlock_confirm_title),
                    ResourceStrings.getString(R.string.doors_unlock_confirm_text),
                    ResourceStrings.getString(R.string.hmiCore_yes),
                    ResourceStrings.getString(R.string.hmiCore_no)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogUnlock1(confirmCancelDialog))
        } else {
            val confirmOnlyDialog = ConfirmOnlyDialogFragment.newInstance(
                ConfirmOnlyIntentData(
                    ResourceStrings.getString(R.string.doors_screenlock_title),
                    ResourceStrings.getString(R.string.doors_screenlock_text)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogUnlock2(confirmOnlyDialog))
        }
    }

    /**
     * Each of the three rows dismisses the sheet before changing the category. The tracking event
     * is sent when the sheet is shown, not when a category is chosen.
     */
    private fun showCategorizeDialog() {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.dialog_bottomsheet_categorize, null)
        val dialog = BottomSheetDialog(context)

        contentView.findViewById<View>(R.id.dialog_bottomsheet_categorize_linearlayout_unassigned)
            .setOnClickListener { view: View? ->
                dialog.dismiss()
                changeCategory(Category.unassigned)
            }

        contentView.findViewById<View>(R.id.dialog_bottomsheet_categorize_linearlayout_private)
            .setOnClickListener { view: View? ->
                dialog.dismiss()
                changeCategory(Category.personal)
            }

        contentView.findViewById<View>(R.id.dialog_bottomsheet_categorize_linearlayout_buisniess)
            .setOnClickListener { view: View? ->
                dialog.dismiss()
                changeCategory(Category.business)
            }

        dialog.setContentView(contentView)
        dialog.show()

        tracker.track("ux|interaction", "home_view|latest_trip_card|categorise_trip", null)
    }

    private fun showConfirmMessage(
        title: String,
        message: String,
        requestCode: Int
    ) {
        // The request code travels with the event, so the confirmation result returns to
        // onActivityResult under the same code.
        val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(
            ConfirmCancelIntentData(title, message)
        )

        viewActions?.sendEvent(CardsContentOperationShowConfirmMessage1(confirmCancelDialog, requestCode))
    }

    /**
     * On a secure device with "screenlock_auth_enabled" (default true), this sends the ERS
     * authentication event. With the setting off, it shows a yes/no confirmation. On a device
     * without a secure lock screen, it shows a confirm-only notice.
     */
    private fun showAuthenticationDialogStartErs() {
        if (context.isDeviceSecure()) {
            if (settings.getBoolean("screenlock_auth_enabled", true)) {
                viewActions?.sendEvent(ErsStartAuthDialogEvent)
            } else {
                val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(
                    ConfirmCancelIntentData(
                        ResourceStrings.getString(R.string.ers_start_confirm_title),
                        ResourceStrings.getString(R.string.ers_start_confirm_text),
                        ResourceStrings.getString(R.string.hmiCore_yes),
                        ResourceStrings.getString(R.string.hmiCore_no)
                    )
                )

                viewActions?.sendEvent(CardsContentOperationShowPasswordDialogStartErs1(confirmCancelDialog))
            }
        } else {
            val confirmOnlyDialog = ConfirmOnlyDialogFragment.newInstance(
                ConfirmOnlyIntentData(
                    ResourceStrings.getString(R.string.ers_screenlock_title),
                    ResourceStrings.getString(R.string.ers_screenlock_text)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogStartErs2(confirmOnlyDialog))
        }
    }

    private fun showAuthenticationDialogUnlock() {
        // Same three-way choice as the ERS version, using the unlock event, texts and dialog event
        // types.
        if (context.isDeviceSecure()) {
            if (settings.getBoolean("screenlock_auth_enabled", true)) {
                viewActions?.sendEvent(DoorsUnlockAuthDialogEvent)
            } else {
                val confirmCancelDialog = ConfirmCancelDialogFragment.newInstance(
                    ConfirmCancelIntentData(
                        ResourceStrings.getString(R.string.doors_unlock_confirm_title),
                        ResourceStrings.getString(R.string.doors_unlock_confirm_text),
                        ResourceStrings.getString(R.string.hmiCore_yes),
                        ResourceStrings.getString(R.string.hmiCore_no)
                    )
                )

                viewActions?.sendEvent(CardsContentOperationShowPasswordDialogUnlock1(confirmCancelDialog))
            }
        } else {
            val confirmOnlyDialog = ConfirmOnlyDialogFragment.newInstance(
                ConfirmOnlyIntentData(
                    ResourceStrings.getString(R.string.doors_screenlock_title),
                    ResourceStrings.getString(R.string.doors_screenlock_text)
                )
            )

            viewActions?.sendEvent(CardsContentOperationShowPasswordDialogUnlock2(confirmOnlyDialog))
        }
    }

    // Request codes: 2000 start climate, 2001 stop climate, 2002 start ERS, 2003 stop ERS,
    // 2004 lock, 2005 unlock, 2010 charge now.
    private fun forceStartService(requestCode: Int) {
        // Performs the vehicle command with no further dialogs; any other code returns without
        // doing anything. Codes 2002 and 2005 start ERS and unlock directly, which is why the card
        // and quick paths send them through authentication first.
        when (requestCode) {
            2010 -> session?.vehicle?.startCharging(null)
            2000 -> {
                Logger.debug(tag, "forceStartService startParkingClimate")
                session?.vehicle?.startParkingClimate(null)
            }
            2001 -> session?.vehicle?.stopParkingClimate(null)
            2002 -> session?.vehicle?.startErs(null)
            2003 -> session?.vehicle?.stopErs(null)
            2004 -> session?.vehicle?.lockDoors(null)
            2005 -> session?.vehicle?.unlockDoors(null)
            else -> return
        }
    }

    /**
     * Routes dialog and activity results by request code. A handled result returns true straight
     * away. A code that is not listed, or a result that matches no branch, falls through and
     * returns result, which only the 2039 branch sets.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        var result = false

        when (requestCode) {
            // For these codes, OK runs the command right away. 2002 and 2005 are not in this
            // group: after confirmation they lead on to authentication instead.
            2000, 2001, 2003, 2004, 2010 -> {
                if (resultCode == Activity.RESULT_OK) {
                    forceStartService(requestCode)
                    return true
                }
            }
            // Book-service dismissal. The selected position indexes PromotionCardDismissType, and
            // an out-of-range index falls back to REMIND_ME_LATER. Example: position 99 throws, is
            // caught and snoozes for 8 days. A missing extra gives -1, so nothing runs, but true
            // is still returned.
            2054 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val index = data.getIntExtra(
                        "se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION",
                        -1
                    )

                    if (index > -1) {
                        val dismissType = try {
                            PromotionCardDismissType.values()[index]
                        } catch (e: Exception) {
                            PromotionCardDismissType.REMIND_ME_LATER
                        }

                        when (dismissType) {
                            PromotionCardDismissType.REMIND_ME_LATER -> bookServiceRemindMeLater()
                            PromotionCardDismissType.DISMISS -> bookServiceDismiss()
                            else -> {
                            }
                        }

                        // This reload is sent in addition to any reload the chosen handler sends
                        // itself.
                        viewActions?.sendEvent { reloadContent() }
                    }
                    return true
                }
            }
            // Subscription extension dismissal, using the same position lookup and fallback,
            // routed to the subscription snooze handlers.
            2071 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val index = data.getIntExtra(
                        "se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION",
                        -1
                    )

                    if (index > -1) {
                        val dismissType = try {
                            PromotionCardDismissType.values()[index]
                        } catch (e: Exception) {
                            PromotionCardDismissType.REMIND_ME_LATER
                        }

                        when (dismissType) {
                            PromotionCardDismissType.REMIND_ME_LATER -> subscriptionExtensionRemindMeLater()
                            PromotionCardDismissType.DISMISS -> subscriptionExtensionDismiss()
                            else -> {
                            }
                        }

                        viewActions?.sendEvent { reloadContent() }
                    }
                    return true
                }
            }
            // On OK, shows the password-style ERS confirmation.
            3009 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showPasswordDialogStartErs()
                    return true
                }
            }
            // Recharge banner dismissal: the chosen option maps to the postpone or decline paths,
            // each of which needs recharge to be enabled and the vehicle's id and VIN.
            3049 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val index = data.getIntExtra(
                        "se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION",
                        -1
                    )

                    if (index > -1) {
                        val dismissType = try {
                            PromotionCardDismissType.values()[index]
                        } catch (e: Exception) {
                            PromotionCardDismissType.REMIND_ME_LATER
                        }

                        when (dismissType) {
                            PromotionCardDismissType.REMIND_ME_LATER -> rechargePromoBannerRemindMeLater()
                            PromotionCardDismissType.DISMISS -> rechargePromoBannerDismiss()
                            else -> {
                            }
                        }

                        viewActions?.sendEvent { reloadContent() }
                    }
                    return true
                }
            }
            // On OK, starts ERS directly.
            3041 -> {
                if (resultCode == Activity.RESULT_OK) {
                    forceStartService(2002)
                    return true
                }
            }
            // On OK, unlocks directly.
            3042 -> {
                if (resultCode == Activity.RESULT_OK) {
                    forceStartService(2005)
                    return true
                }
            }
            // OK on the start-ERS confirmation moves on to the authentication step instead of
            // starting the engine.
            2002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showAuthenticationDialogStartErs()
                    return true
                }
            }
            // OK on the unlock confirmation moves on to authentication in the same way.
            2005 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showAuthenticationDialogUnlock()
                    return true
                }
            }
            // Result code 102 means the authentication failed.
            2038 -> {
                // OK unlocks the doors. 102 shows the unlock failure dialog. Any other result code
                // falls through and returns false.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        forceStartService(2005)
                        return true
                    }
                    102 -> {
                        unlockResultFailed()
                        return true
                    }
                }
            }
            2039 -> {
                // Any non-null data sets result to true, so this code returns true even when the
                // result code is neither OK nor 102.
                if (data != null) {
                    val status =
                        data.getSerializableExtra("INTENT_DATA_TYPE_AUTHENTICATION_RESULT") as AuthenticationResult?
                    if (status != null) {
                        status.isChecked
                        if (status.password != null) {
                            status.password
                        }
                        ERSModel(settings) { }
                    }
                    result = true
                }

                // OK starts ERS and 102 shows the ERS failure dialog. Other result codes fall
                // through to return result.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        forceStartService(2002)
                        return true
                    }
                    102 -> {
                        ersResultFailed()
                        return true
                    }
                }
            }
            2040 -> {
                // On OK, shows the password-style unlock confirmation.
                if (resultCode == Activity.RESULT_OK) {
                    showPasswordDialogUnlock()
                    return true
                }
            }
        }

        // False for any unhandled code, except when the 2039 branch received non-null data.
        return result
    }
}
