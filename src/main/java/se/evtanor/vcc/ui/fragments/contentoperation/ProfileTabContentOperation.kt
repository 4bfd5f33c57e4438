/*
 * Builds the rows of the profile tab for a component list framework, and turns taps on those rows
 * into navigation and analytics events. buildViewModel adds an optional profile header and then
 * calls buildRows, which runs a fixed sequence of section helpers; each helper decides from
 * feature toggles, build configuration, demo mode and cached state whether to add rows. Orders,
 * car-subscription status, privacy settings and FenriTix state are loaded lazily: while a value is
 * unknown, the helper starts a GlobalScope job instead of adding rows, and the job later posts
 * reloadContent() on the main thread through viewActions. Taps arrive at recyclerViewItemAction,
 * which tries the row's view URI first and then its action identifiers.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Intent
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.torravan.inputs.input.doNothing
import com.galrebex.presentation.support.SupportContract
import com.galrebex.vocconfigurationapi.model.FeatureType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.scope.getScopeOrNull

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation

import se.evtanor.vcc.R
import se.evtanor.vcc.application.FeatureParameters
import se.evtanor.vcc.domain.user.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import se.evtanor.vcc.featuretoggle.FeatureToggles
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.IComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.MoreRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DividerType
import se.evtanor.vcc.ui.dependencies.fenritix.FenriTixState
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.OnboardingNavigator
import se.evtanor.vcc.ui.fragments.postlogin.privacysettings.PrivacySettingsState
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.mvpvm.SubscriptionsFragment
import com.galrebex.subscriptions.ui.list.SubscriptionTab
import com.galrebex.subscriptions.ui.list.SubscriptionTabView
import se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist.PARCHSupportUseCase
import se.evtanor.vcc.utils.StringFormatter
import se.evtanor.vcc.vehicle.datastorage.Propulsion
import se.evtanor.vcc.vehicle.entities.VehicleType

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.managers.ServerSettings
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.config.BuildConfiguration
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.user.User

/**
 * Holds the cached load results, Job handles and analytics flags that persist across rebuilds of
 * the same instance. Every demo check is written as session?.isDemoMode() == false, so a null
 * session is treated like demo mode and hides the rows guarded that way.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class ProfileTabContentOperation(
    private val delegate: ContentOperationDelegate,
    internal val viewActions: ContentOperationHost<ContentEventSink>?,
    private val serverSettings: ServerSettings,
    private val session: Session? = SessionImpl.getInstance(),
    private val analytics: ProfileTabAnalytics,
    private val buildConfiguration: BuildConfiguration = AppConfig(),
    private val cbvSession: CbvSession,
    internal val userFeatures: FeatureToggles,
    private val selectedVehicleFeatures: FeatureToggles,
    private val selectedVehicle: Vehicle?,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val supportsSubscriptionsListPARCHUseCase: PARCHSupportUseCase
) : ContentOperation, ActivityEventListener {

    /**
     * Fully qualified runtime class name, used as the prefix of each row's model identifier. For
     * example, the TAC_SITE row gets
     * "se.evtanor.vcc.ui.fragments.contentoperation.ProfileTabContentOperation_TAC_SITE".
     */
    private val className: String = javaClass.name
    /**
     * Null means not loaded yet. addPrivacySettingsRow starts a load only while it is null, and
     * nothing in this class resets it, so each instance loads it at most once after a successful
     * job.
     */
    private var privacySettingsEnabled: Boolean? = null
    /**
     * Same three-state cache as privacySettingsEnabled, filled by loadFenriTix and read by
     * addFenriTixRow.
     */
    private var fenriTixEnabled: Boolean? = null
    /**
     * Makes trackCbvOrdersShown fire once per instance, even though the orders rows are rebuilt on
     * every reload.
     */
    private var analyticsOrdersSent: Boolean = false

    /**
     * Each load function starts a new job only when its handle is null or no longer active.
     * Rebuilds during a running load therefore do not start duplicates, but a finished job does
     * not stop a new fetch if the state is still unknown.
     */
    private var ordersJob: Job? = null
    private var privacySettingsJob: Job? = null
    private var fenriTixJob: Job? = null
    private var cbvVehicleJob: Job? = null
    private var usCbvVehicleJob: Job? = null
    /**
     * Shared by both subscription paths through addSubscriptionsSection, so
     * trackCbvSubscriptionsShown fires once per instance whichever path adds the section first.
     */
    private var analyticsVisited: Boolean = false

    /**
     * Each row uses its entry's toString() as the addRow key, its name as the model-identifier
     * suffix and its ordinal as the priority (ORDERS_HEADER is 0, TAC_SITE is 14). Reordering or
     * inserting entries changes the priority values that are passed to the builder.
     */
    private enum class ModelRowIdentifier {
        ORDERS_HEADER,
        CBV_ORDERS,
        SUBSCRIPTION_HEADER,
        CBV_SUBSCRIPTIONS,
        SUBSCRIPTIONS,
        SETTINGS_HEADER,
        VOC_NOTIFICATIONS,
        APP_SETTINGS,
        PRIVACY_SETTINGS,
        CONNECTED_CARS,
        PUBLIC_CHARGING,
        SUPPORT_HEADER,
        CONTACT_ITEM,
        LEGAL_HEADER,
        TAC_SITE
    }

    /**
     * Calls the use case on every access and does not cache the result. When the result holds no
     * value, it throws UserNotFoundException, which propagates out of addProfileHeader and
     * buildViewModel.
     */
    private val user: User
        get() {
            val result = getAuthorizedUserUseCase.getCurrentUser()
            return result.getOrNull() ?: throw UserNotFoundException()
        }

    /**
     * Joins whichever names are non-empty. First name F with last name L gives "F L", F with an
     * empty last name gives "F " with a trailing space, an empty first name with L gives "L", and
     * both empty gives "". Each read of user fetches the user again.
     */
    val username: String
        get() = StringBuilder().apply {
            if (user.firstName.isNotEmpty()) {
                append(user.firstName).append(" ")
            }

            if (user.lastName.isNotEmpty()) {
                append(user.lastName)
            }
        }.toString()

    /**
     * Stored on tap targets through ActionBuilder.setIdentifier. handleActions compares incoming
     * strings with these entries' names, so an entry must stay matched by a branch there to have
     * any effect.
     */
    private enum class ActionIdentifier {
        MANAGE_PROFILE,
        OPEN_LINK_TAC,
        OPEN_LINK_PRIVACY_SETTINGS,
        OPEN_CONTACT_US
    }

    /**
     * viewURI and error are not used. The delegate is told the build is finished even while
     * background loads are still pending; their rows appear only after the reload those jobs
     * request.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        if (session?.isDemoMode() == false) { addProfileHeader(viewModelBuilder) }
        buildRows(viewModelBuilder)
        addEmptyFooter(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Returns false for a null wrapper or a null action. Because of the short-circuit, the action
     * identifiers are processed only when the view URI is not one that openView recognizes.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        return (componentWrapper
            ?.action
            ?.let { openView(it.viewURI) || handleActions(it.actions) } == true)
    }

    /**
     * Always returns false and consumes no activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Always returns false; this operation adds no menu items of its own.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    private fun addEmptyFooter(viewModelBuilder: ViewModelBuilder) {
        // footerVisible(false)/footerText("")/footerDividerVisible(false) have no counterpart: the
        // built list shows no footer unless footer() is called.
    }

    /**
     * The call order fixes the order in which rows reach the builder, and each helper applies its
     * own conditions. The FenriTix row is guarded here and again inside addFenriTixRow. The
     * support header and contact row are added only when the build configuration enables support,
     * and their own demo checks also apply.
     */
    internal fun buildRows(viewModelBuilder: ViewModelBuilder) {
        loadOrdersSection(viewModelBuilder)
        addSubscriptionRows(viewModelBuilder)
        addUsCbvRows(viewModelBuilder)
        addSettingsHeader(viewModelBuilder)
        addNotificationsRow(viewModelBuilder)
        addAppSettingsRow(viewModelBuilder)
        addPrivacySettingsRow(viewModelBuilder)
        addConnectedCarsRow(viewModelBuilder)
        if (isElectricPlugsurfing) { addFenriTixRow(viewModelBuilder) }
        if (buildConfiguration.isSupportEnabled()) {
            addSupportHeader(viewModelBuilder)
            addContactRow(viewModelBuilder)
        }
        addLegalHeader(viewModelBuilder)
        addTacRow(viewModelBuilder)
        // The list-wide default divider (customData on the builder) has no counterpart: the built
        // components read DIVIDER_TYPE per row, and the rows set it themselves.
    }

    /**
     * The title is the initials from StringFormatter and the subtitle is username, so the user is
     * fetched several times. A tap sends the MANAGE_PROFILE identifier, which handleActions turns
     * into openManageProfile.
     */
    private fun addProfileHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.header().withIdentifier(ComponentIdentifier.ProfileHeader)
            .withTitle(StringFormatter().initials(user.firstName, user.lastName))
            .withSubtitle(username)
            .withEnabled(true)
            .withTapTarget(
                ActionBuilder().setIdentifier(ActionIdentifier.MANAGE_PROFILE)
                    .build()
            )
            // The header's link text (ProfileHeaderComponent shows model.link).
            .withLink(ResourceStrings.getString(R.string.accountSettings_manageAccount))
    }

    /**
     * Runs on GlobalScope with no dispatcher given, unlike the other loads, which use
     * Dispatchers.IO. A reload is posted only when the fetch result holds true; a false or failed
     * result posts nothing. If cbvSession still reports null for the VIN on the next build,
     * addSubscriptionRows starts another fetch because this job has finished.
     */
    internal fun loadIsCbvVehicle(vin: String) {
        if (cbvVehicleJob?.isActive == true) {
            doNothing()
        } else {
            cbvVehicleJob = GlobalScope.launch {
                val isCbvVehicleResult = cbvSession.fetchIsCbvVehicle(vin)
                if (isCbvVehicleResult.getOrNull() == true) {
                    withContext(Dispatchers.Main) {
                        viewActions?.sendEvent { reloadContent() }
                    }
                }
            }
        }
    }

    /**
     * Ignores the fetch's return value and instead reads cbvSession.isCbvVehicle(vin) afterwards.
     * It reloads only when that reads true, so a false or still-null answer leaves the list as it
     * is.
     */
    internal fun loadIsUSCbvVehicle(vin: String) {
        if (usCbvVehicleJob?.isActive == true) {
            doNothing()
        } else {
            usCbvVehicleJob = GlobalScope.launch(Dispatchers.IO) {
                cbvSession.fetchIsUsCbvVehicle(vin)

                if (cbvSession.isCbvVehicle(vin) == true) {
                    withContext(Dispatchers.Main) { viewActions?.sendEvent { reloadContent() } }
                }
            }
        }
    }

    /**
     * Posts a reload only when cbvSession reports that orders were fetched. Otherwise the next
     * build finds orderState not loaded and calls this again, which starts a new job once this one
     * has completed.
     */
    internal fun loadOrders() {
        if (ordersJob?.isActive == true) {
            doNothing()
        } else {
            ordersJob = GlobalScope.launch(Dispatchers.IO) {
                cbvSession.fetchOrders()
                if (cbvSession.hasFetchedOrders()) {
                    withContext(Dispatchers.Main) { viewActions?.sendEvent { reloadContent() } }
                }
            }
        }
    }

    /**
     * Stores the result on the IO thread and always posts a reload afterwards, whether the value
     * is true or false, so the next build leaves the null branch of addPrivacySettingsRow.
     */
    internal fun loadPrivacySettings() {
        if (privacySettingsJob?.isActive == true) {
            doNothing()
        } else {
            privacySettingsJob = GlobalScope.launch(Dispatchers.IO) {
                privacySettingsEnabled = PrivacySettingsState.isEnabled()
                withContext(Dispatchers.Main) { viewActions?.sendEvent { reloadContent() } }
            }
        }
    }

    /**
     * Mirrors loadPrivacySettings for FenriTix state; the reload lets addFenriTixRow act on the
     * stored value.
     */
    internal fun loadFenriTix() {
        if (fenriTixJob?.isActive == true) {
            doNothing()
        } else {
            fenriTixJob = GlobalScope.launch(Dispatchers.IO) {
                fenriTixEnabled = FenriTixState.isEnabled()
                withContext(Dispatchers.Main) { viewActions?.sendEvent { reloadContent() } }
            }
        }
    }

    private fun navigateToConnectedCars() {
        viewActions?.sendEvent { openConnectedCars() }
    }

    private fun navigateToFenriTixSettings() {
        viewActions?.sendEvent { openFenriTixSettings() }
    }

    /**
     * The return value means the URI was recognized, not that an event was sent. It is true for
     * every listed URI even when viewActions is null, or when CBV_SUBSCRIPTIONS finds no vehicle
     * attributes and opens nothing. A null or unlisted URI returns false, so the caller falls
     * through to handleActions.
     */
    private fun openView(viewUri: ViewURI?): Boolean {
        when (viewUri) {
            ViewURI.FRAGMENT_FEEDBACK -> viewActions?.sendEvent { openFeedback() }
            ViewURI.ACCOUNT_SETTINGS_VIEW -> {
                viewActions?.sendEvent { openAccountSettings() }
                analytics.trackAccountSettingsClick()
            }
            ViewURI.APP_SETTINGS_VIEW -> {
                viewActions?.sendEvent { openAppSettings() }
                analytics.trackAppSettingsClick()
            }
            ViewURI.SWITCH_CAR -> {
                analytics.trackConnectedCarsClick()
                navigateToConnectedCars()
            }
            ViewURI.PUBLIC_CHARGING_ACCOUNT_SETTINGS -> {
                analytics.trackFenriTixClick()
                navigateToFenriTixSettings()
            }
            // The click is tracked before attributes are checked. Missing VIN, registration number
            // or model year become "", and a missing odometer becomes 0L. When the vehicle or its
            // attributes are null, no event is sent.
            ViewURI.CBV_SUBSCRIPTIONS -> {
                analytics.trackCbvSubscriptionsClick()
                val attributes = selectedVehicle?.vehicleInfo?.attributes
                if (attributes != null) {
                    val cbvCar = CbvCar(
                        attributes.vin ?: "",
                        attributes.registrationNumber ?: "",
                        attributes.modelYear?.toString() ?: "",
                        attributes.model,
                        selectedVehicle?.vehicleInfo?.status?.odometer ?: 0L
                    )
                    viewActions?.sendEvent { openCbvSubscriptions(cbvCar, userFeatures) }
                }
            }
            // When supportsSubscriptionsListPARCHUseCase() is true, the target is
            // SubscriptionTabView for the selected VIN ("" when it is missing) on the default tab.
            // Otherwise it is a new SubscriptionsFragment.
            ViewURI.SUBSCRIPTIONS -> viewActions?.sendEvent {
                navigateTo(
                    if (supportsSubscriptionsListPARCHUseCase()) {
                        SubscriptionTabView.create(selectedVehicle?.vehicleInfo?.attributes?.vin ?: "", SubscriptionTab.getDefault())
                    } else {
                        SubscriptionsFragment()
                    }
                )
            }
            ViewURI.VOC_NOTIFICATIONS -> viewActions?.sendEvent { openNotificationSettings() }
            ViewURI.CBV_ORDERS -> {
                analytics.trackCbvOrdersClick()
                viewActions?.sendEvent { openCbvOrders() }
            }
            else -> return false
        }
        return true
    }

    // Every identifier is handled; the result tells whether the last one was known.
    private fun handleActions(actionIdentifiers: List<String>?): Boolean {
        // For example, ["OPEN_LINK_TAC", "other"] opens the terms but returns false, while
        // ["other", "MANAGE_PROFILE"] returns true. A null or empty list returns false.
        var handled = false
        actionIdentifiers?.forEach {
            handled = when (it) {
                ActionIdentifier.OPEN_LINK_TAC.name -> {
                    analytics.trackTermsClick()
                    viewActions?.sendEvent { openTermsAndConditions() }
                    true
                }
                ActionIdentifier.OPEN_LINK_PRIVACY_SETTINGS.name -> {
                    analytics.trackPrivacySettingsClick()
                    viewActions?.sendEvent { openPrivacySettings() }
                    true
                }
                ActionIdentifier.MANAGE_PROFILE.name -> {
                    viewActions?.sendEvent { openManageProfile() }
                    true
                }
                // The work runs inside the event. The event sink is cast to Fragment, and the
                // parent fragment's Koin scope supplies the navigator and the support controller.
                // If the cast, the parent, the scope or the navigator is missing, openContactUs is
                // not called, although this branch still reports true.
                ActionIdentifier.OPEN_CONTACT_US.name -> {
                    analytics.trackContactUsClick()
                    viewActions?.sendEvent {
                        val nestedFragment = this as? Fragment
                        val fragment = nestedFragment?.parentFragment

                        val scope = fragment?.getScopeOrNull()

                        val onboardingNavigator =
                            scope?.getOrNull<OnboardingNavigator>(OnboardingNavigator::class, null, null)
                        val supportController =
                            scope?.getOrNull<SupportContract.Controller>(SupportContract.Controller::class, null, null)
                        val supportModel = supportController?.supportData
                        // Without support data, the market falls back to "se" and the VIN to
                        // "noVin". An unknown car-subscription status (null) is passed on as
                        // false.
                        val country = supportModel?.market ?: "se"
                        val vin = supportModel?.vin ?: "noVin"
                        val hasRequiredVin = cbvSession.isCbvVehicle(vin)
                        onboardingNavigator?.openContactUs(country, vin, hasRequiredVin ?: false, true)
                    }
                    true
                }

                else -> false
            }
        }
        return handled
    }

    /**
     * Returns without adding anything in demo mode or with a null session. A null cache starts the
     * load and adds no row in this build; false adds nothing. Unlike the orders row, true tracks
     * trackPrivacySettingsShown on every build that adds the row.
     */
    private fun addPrivacySettingsRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            when (privacySettingsEnabled) {
                null -> loadPrivacySettings()
                true -> {
                    analytics.trackPrivacySettingsShown()
                    val uniqueId = ModelRowIdentifier.PRIVACY_SETTINGS
                    val component = viewModelBuilder.addRow(uniqueId.toString())
                    component
                        .withIdentifier(ComponentIdentifier.MoreRow)
                        .withEnabled(true)
                        .withModelIdentifier(className + "_" + uniqueId.name)
                        .withPriority(uniqueId.ordinal)
                        .withTitle(ResourceStrings.getString(R.string.profile_privacy_settings_title))
                        .withSubtitle(ResourceStrings.getString(R.string.profile_privacy_settings_subtitle))
                        .withImageRes(R.drawable.ic_app_volvo_id)
                        .withTapTarget(
                            ActionBuilder().setIdentifier(ActionIdentifier.OPEN_LINK_PRIVACY_SETTINGS).build()
                        )
                    component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
                }
                false -> doNothing()
            }
        }
    }

    /**
     * The same three-state handling as the privacy row. The tap carries a view URI, so openView
     * tracks the click and navigates to the FenriTix settings.
     */
    private fun addFenriTixRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            when (fenriTixEnabled) {
                null -> loadFenriTix()
                true -> if (isElectricPlugsurfing) {
                    val uniqueId = ModelRowIdentifier.PUBLIC_CHARGING
                    val component = viewModelBuilder.addRow(uniqueId.toString())
                    component
                        .withIdentifier(ComponentIdentifier.MoreRow)
                        .withEnabled(true)
                        .withModelIdentifier(className + "_" + uniqueId.name)
                        .withPriority(uniqueId.ordinal)
                        .withTitle(ResourceStrings.getString(R.string.fenriTix_profile_list_title))
                        .withSubtitle(ResourceStrings.getString(R.string.fenriTix_profile_list_subtitle))
                        .withImageRes(R.drawable.ic_public_charging)
                        .withTapTarget(ActionBuilder().setViewUri(ViewURI.PUBLIC_CHARGING_ACCOUNT_SETTINGS).build())
                    component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
                }

                false -> doNothing()
            }
        }
    }

    /**
     * True only when the selected vehicle's toggles enable both plugsurfing features and its
     * propulsion is ELECTRIC. A null vehicle, null info or null attributes make it false.
     */
    private val isElectricPlugsurfing: Boolean
        get() = selectedVehicleFeatures.isEnabled(FeatureType.SUPPORTS_PLUGSURFING) &&
            selectedVehicleFeatures.isEnabled(FeatureType.SUPPORTS_PLUGSURFING_ACCOUNT_MANAGEMENT) &&
            selectedVehicle?.vehicleInfo?.attributes?.propulsion == Propulsion.ELECTRIC

    /**
     * Has no demo check, unlike most rows. In demo mode this header and the app settings row still
     * appear, while the demo-guarded rows after it do not.
     */
    private fun addSettingsHeader(viewModelBuilder: ViewModelBuilder) {
        val uniqueId = ModelRowIdentifier.SETTINGS_HEADER
        val component = viewModelBuilder.addRow(uniqueId.toString())
        component
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + uniqueId.name)
            .withPriority(uniqueId.ordinal)
            .withTitle(ResourceStrings.getString(R.string.hmiCore_settings))
            .withHeader(true)
        component.build()
    }

    /**
     * Shown only outside demo mode; buildRows also requires support to be enabled in the build
     * configuration.
     */
    private fun addSupportHeader(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.SUPPORT_HEADER
            val component = viewModelBuilder.addRow(uniqueId.toString())
            component
                .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.profile_support))
                .withHeader(true)
            component.build()
        }
    }

    /**
     * A tap sends OPEN_CONTACT_US, which handleActions resolves through the hosting fragment's
     * scope.
     */
    private fun addContactRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.CONTACT_ITEM
            viewModelBuilder.addRow(uniqueId.toString())
                .withIdentifier(ComponentIdentifier.MoreRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.contactScreen_contactUsButton))
                .withSubtitle(ResourceStrings.getString(R.string.contactScreen_contactUsButton_subtitle))
                .withImageRes(R.drawable.ic_contact)
                .withTapTarget(ActionBuilder().setIdentifier(ActionIdentifier.OPEN_CONTACT_US).build())
        }
    }

    /**
     * The only settings-style row without a subtitle. A tap sends OPEN_LINK_TAC, which tracks the
     * terms click before opening the terms.
     */
    private fun addTacRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.TAC_SITE
            val component = viewModelBuilder.addRow(uniqueId.toString())
            component
                .withIdentifier(ComponentIdentifier.MoreRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.profile_legal_title))
                .withImageRes(R.drawable.ic_profile_terms)
                .withTapTarget(ActionBuilder().setIdentifier(ActionIdentifier.OPEN_LINK_TAC)
                    .build())
            component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
        }
    }

    private fun addLegalHeader(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.LEGAL_HEADER
            val component = viewModelBuilder.addRow(uniqueId.toString())
            component
                .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.profile_listheader_legal))
                .withHeader(true)
            component.build()
        }
    }

    /**
     * The only row that sets SHOW_RIGHT_ARROW. Its VOC_NOTIFICATIONS URI opens the notification
     * settings without an analytics call.
     */
    private fun addNotificationsRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.VOC_NOTIFICATIONS
            val component = viewModelBuilder.addRow(uniqueId.toString())
            component
                .withIdentifier(ComponentIdentifier.MoreRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.settings_setting_notifications_title))
                .withSubtitle(ResourceStrings.getString(R.string.moreTab_notifications_text))
                .withImageRes(R.drawable.ic_more_notifications)
                .withParam(MoreRowComponent.CustomDataKey.SHOW_RIGHT_ARROW.toString(), true)
                .withTapTarget(ActionBuilder().setViewUri(ViewURI.VOC_NOTIFICATIONS).build())
                .build()
            component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
        }
    }

    /**
     * A tap uses SWITCH_CAR, which tracks the connected-cars click and then sends
     * openConnectedCars.
     */
    private fun addConnectedCarsRow(viewModelBuilder: ViewModelBuilder) {
        if (session?.isDemoMode() == false) {
            val uniqueId = ModelRowIdentifier.CONNECTED_CARS
            val component = viewModelBuilder.addRow(uniqueId.toString())
            component
                .withIdentifier(ComponentIdentifier.MoreRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + uniqueId.name)
                .withPriority(uniqueId.ordinal)
                .withTitle(ResourceStrings.getString(R.string.connectedCars_title_nocount))
                .withSubtitle(ResourceStrings.getString(R.string.moreTab_connectedCars_text))
                .withImageRes(R.drawable.ic_more_connected_cars)
                .withTapTarget(ActionBuilder().setViewUri(ViewURI.SWITCH_CAR).build())
            component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
        }
    }

    /**
     * Added in every build, demo mode included. A tap tracks the app-settings click through
     * openView.
     */
    private fun addAppSettingsRow(viewModelBuilder: ViewModelBuilder) {
        val uniqueId = ModelRowIdentifier.APP_SETTINGS
        val component = viewModelBuilder.addRow(uniqueId.toString())
        component
            .withIdentifier(ComponentIdentifier.MoreRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + uniqueId.name)
            .withPriority(uniqueId.ordinal)
            .withTitle(ResourceStrings.getString(R.string.appSettings_title))
            .withSubtitle(ResourceStrings.getString(R.string.appSettings_subtitle))
            .withImageRes(R.drawable.ic_more_app_settings)
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.APP_SETTINGS_VIEW).build())
        component.withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
    }

    /**
     * There are four outcomes. Tracking disabled adds nothing; orders not loaded starts loadOrders
     * and adds nothing yet; loaded with at least one order adds the header and row; loaded with an
     * empty list adds nothing.
     */
    private fun loadOrdersSection(viewModelBuilder: ViewModelBuilder) {
        if (!isOrderTrackingEnabled) {
            doNothing()
        } else {
            if (!cbvSession.orderState.isLoaded()) {
                loadOrders()
            } else {
                if (cbvSession.orderState.orders.isNotEmpty()) {
                    if (!analyticsOrdersSent) { analytics.trackCbvOrdersShown()
                        analyticsOrdersSent = true }
                    addOrdersHeader(viewModelBuilder)
                    addCbvOrdersRow(viewModelBuilder)
                }
            }
        }
    }

    private fun addOrdersHeader(viewModelBuilder: ViewModelBuilder) {
        val uniqueId = ModelRowIdentifier.ORDERS_HEADER
        viewModelBuilder.addRow(uniqueId.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + uniqueId.name)
            .withPriority(uniqueId.ordinal)
            .withTitle(ResourceStrings.getString(R.string.profile_orders_listheader))
            .withHeader(true)
            .build()
    }

    private fun addCbvOrdersRow(viewModelBuilder: ViewModelBuilder) {
        // Exactly one order selects the singular subtitle; two or more select the multiple form.
        // Zero never reaches here because loadOrdersSection checks that the list is not empty.
        val subtitle = if (cbvSession.orderState.orders.size == 1) R.string.profile_orders_cbv_subtitle
        else R.string.profile_orders_cbv_subtitle_multiple
        viewModelBuilder.addRow(ModelRowIdentifier.CBV_ORDERS.toString())
            .withIdentifier(ComponentIdentifier.MoreRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + ModelRowIdentifier.CBV_ORDERS.name)
            .withPriority(ModelRowIdentifier.CBV_ORDERS.ordinal)
            .withTitle(ResourceStrings.getString(R.string.profile_orders_cbv_title))
            .withSubtitle(ResourceStrings.getString(subtitle))
            .withImageRes(R.drawable.ic_order_status)
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.CBV_ORDERS).build())
            .withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
            .build()
    }

    /**
     * The generic subscriptions section, used by addSubscriptionRows when only the soft office
     * contracts toggle applies. Its row opens ViewURI.SUBSCRIPTIONS.
     */
    private fun addSubscriptionSection(viewModelBuilder: ViewModelBuilder) {
        addSubscriptionHeader(viewModelBuilder)
        addSubscriptionsRow(viewModelBuilder)
    }

    /**
     * The car-subscription section: it tracks the shown event once per instance, then adds the
     * shared header and the row that opens CBV_SUBSCRIPTIONS.
     */
    private fun addSubscriptionsSection(viewModelBuilder: ViewModelBuilder) {
        if (!analyticsVisited) { analytics.trackCbvSubscriptionsShown()
            analyticsVisited = true }
        addSubscriptionHeader(viewModelBuilder)
        addCbvSubscriptionsRow(viewModelBuilder)
    }

    /**
     * All four checks must pass: orders enabled in the build, not demo mode (a null session
     * fails), the "viewOrderTracking" parameter exactly true (null counts as false) and the
     * ORDER_TRACKING toggle disabled.
     */
    private val isOrderTrackingEnabled: Boolean
        get() = buildConfiguration.isOrdersEnabled() &&
            session?.isDemoMode() == false &&
            true == FeatureParameters.getBoolean(userFeatures.getParameters(FeatureType.CARE_BY_VOLVO), "viewOrderTracking") &&
            !userFeatures.isEnabled(FeatureType.ORDER_TRACKING)

    /**
     * A missing or null "viewSubscriptionInformation" parameter counts as false, because the
     * result is compared with true.
     */
    private val isSubscriptionInfoEnabled: Boolean
        get() = true == FeatureParameters.getBoolean(userFeatures.getParameters(FeatureType.CARE_BY_VOLVO), "viewSubscriptionInformation")

    /**
     * False in demo mode or with a null session, when subscriptions are disabled in the build, or
     * when the vehicle or its type is null or the type is NON_CONNECTED.
     */
    private val isConnectedVehicle: Boolean
        get() = buildConfiguration.isSubscriptionsEnabled() &&
            session?.isDemoMode() == false &&
            selectedVehicle?.vehicleType != null &&
            selectedVehicle.vehicleType != VehicleType.NON_CONNECTED

    private val isDraraRenUs: Boolean
        get() = userFeatures.isEnabled(FeatureType.SUPPORTS_CARE_BY_VOLVO_US)

    private fun addSubscriptionsRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.SUBSCRIPTIONS.toString())
            .withIdentifier(ComponentIdentifier.MoreRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + ModelRowIdentifier.SUBSCRIPTIONS.name)
            .withPriority(ModelRowIdentifier.SUBSCRIPTIONS.ordinal)
            .withTitle(ResourceStrings.getString(R.string.meldaVio_profile_tab_title))
            .withSubtitle(ResourceStrings.getString(R.string.meldaVio_profile_tab_subtitle))
            .withImageRes(R.drawable.ic_subscription)
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.SUBSCRIPTIONS).build())
            .withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
            .build()
    }

    private fun addCbvSubscriptionsRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.CBV_SUBSCRIPTIONS.toString())
            .withIdentifier(ComponentIdentifier.MoreRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + ModelRowIdentifier.CBV_SUBSCRIPTIONS.name)
            .withPriority(ModelRowIdentifier.CBV_SUBSCRIPTIONS.ordinal)
            .withTitle(ResourceStrings.getString(R.string.profile_subscriptions_cbv_title))
            .withSubtitle(ResourceStrings.getString(R.string.profile_subscriptions_cbv_subtitle))
            .withImageRes(R.drawable.ic_subscription)
            .withTapTarget(ActionBuilder().setViewUri(ViewURI.CBV_SUBSCRIPTIONS).build())
            .withParam(IComponent.CustomDataKey.DIVIDER_TYPE.toString(), DividerType.DarkDividerLargePadding)
            .build()
    }

    private fun addSubscriptionHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.SUBSCRIPTION_HEADER.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + ModelRowIdentifier.SUBSCRIPTION_HEADER.name)
            .withPriority(ModelRowIdentifier.SUBSCRIPTION_HEADER.ordinal)
            .withTitle(ResourceStrings.getString(R.string.profile_subscriptions_listheader))
            .withHeader(true)
            .build()
    }

    /**
     * The first matching branch wins. With a connected vehicle and subscription info enabled, an
     * unknown status only starts loadIsCbvVehicle, so the soft office section waits even if that
     * toggle is on. A false status, or subscription info disabled, falls through to the soft
     * office toggle. A null VIN adds nothing.
     */
    private fun addSubscriptionRows(viewModelBuilder: ViewModelBuilder) {
        val vin = selectedVehicle?.vehicleInfo?.attributes?.vin
        if (vin != null) {
            when {
                !isConnectedVehicle -> doNothing()
                isSubscriptionInfoEnabled && cbvSession.isCbvVehicle(vin) == null -> loadIsCbvVehicle(vin)
                isSubscriptionInfoEnabled && cbvSession.isCbvVehicle(vin) == true -> addSubscriptionsSection(viewModelBuilder)
                userFeatures.isEnabled(FeatureType.SUPPORTS_SOFT_OFFICE_CONTRACTS) -> addSubscriptionSection(viewModelBuilder)
            }
        }
    }

    /**
     * Has no demo or connected-vehicle check. With the US toggle on, an unknown status for the VIN
     * starts loadIsUSCbvVehicle, true adds the car-subscription section, and false adds nothing.
     */
    private fun addUsCbvRows(viewModelBuilder: ViewModelBuilder) {
        val vin = selectedVehicle?.vehicleInfo?.attributes?.vin
        if (vin != null) {
            when {
                !isDraraRenUs -> doNothing()
                cbvSession.isCbvVehicle(vin) == null -> loadIsUSCbvVehicle(vin)
                cbvSession.isCbvVehicle(vin) == true -> addSubscriptionsSection(viewModelBuilder)
            }
        }
    }
}
