/*
 * Builds the app settings screen as a list of rows and handles taps and activity results on those
 * rows. buildViewModel adds a header and a set of rows that depends on the build, store, device
 * and settings, with each row keyed and prioritised by a RowOrder constant; it then tells the
 * delegate it is done. Taps arrive in recyclerViewItemAction, which routes by view URI or by
 * action name to navigation, dialogs, toggles and tap counters. Dialogs and the screen-lock alert
 * report back through onActivityResult under the request code they were opened with. Handlers
 * write changes to Settings, UnitUtil, the session or the Feature object, then send reloadContent
 * so the rows show the new values.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.Toast

import com.leanplum.Leanplum

import java.util.Locale

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink

import se.evtanor.vcc.managers.ServerSettings

import se.evtanor.vcc.ui.fragments.dialogs.SelectDialogFragment

import compat.ColorCompat

import logging.Logger as Logger2

import resources.StringResources as ResourceStrings

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

import se.evtanor.vcc.R
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.config.BCStore
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.featuretoggle.SupportsRollbackToUX4UseCase
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.plugins.vocinternal.wear.UnitSystem
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.ui.activities.FeedbackActivity
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.settings.units.UnitTemperature
import se.evtanor.vcc.utils.KeyboardHelper
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.utils.VersionUtil
import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * Most dependencies have defaults, so callers supply only context, delegate, host, settings,
 * server settings, analytics, features, vehicle type and the rollback use case. If no
 * session-scoped UnitUtil exists, unitUtil falls back to a fresh UnitUtil(context). ux5Preferences
 * defaults to null, which hides the home screen section. viewActions is nullable, and every
 * sendEvent call is skipped when it is null, so without a host the handlers still change state but
 * nothing is shown or navigated.
 */
class AppSettingsContentOperation(private val context: Context,
                                  private val delegate: ContentOperationDelegate,
                                  private val viewActions: ContentOperationHost<ContentEventSink>?,
                                  private val settings: Settings,
                                  private val serverSettings: ServerSettings,
                                  private val session: Session? = SessionImpl.instance(),
                                  private val unitUtil: UnitUtil = SessionImpl.getInstance()?.unitUtil
                                          ?: UnitUtil(context),
                                  private val deviceUtils: KeyboardHelper = KeyboardHelper(),
                                  private val versionUtil: VersionUtil = VersionUtil(),
                                  private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
                                  private val buildConfiguration: AppConfig2 = AppConfig(),
                                  private val ux5Preferences: SharedPreferences? = null,
                                  private val nonConnectedCarLimitedSettings: Boolean = false,
                                  private val analytics: AppSettingsAnalytics,
                                  private val dsbFeatures: Feature,
                                  private val vehicleType: VehicleType?,
                                  private val supportsRollbackToUX4UseCase: SupportsRollbackToUX4UseCase) : ContentOperation, ActivityEventListener {

    // Each constant's name is used as a row key and its ordinal as that row's priority. The order
    // of declaration is therefore the ranking of the rows, and inserting or moving a constant
    // shifts the priority of every constant after it.
    private enum class RowOrder {
        SecurityHeader,
        ScreenLockSetting,
        ContentHeader,
        ValleVelSettings,
        CalendarAppointments,
        ConnectedDevicesHeader,
        UnitsHeader,
        DistanceVolume,
        Temperature,
        AboutHeader,
        Credits,
        HomescreenHeader,
        SwitchDesignButton,
        AppVersion,
        DebugHeader,
        Feedback,
        ExtendedAppVersion,
        DeviceId,
        ServerRegion,
        DebugTools
    }

    // Logging tag used when the package info lookup fails.
    private val TAG = AppSettingsContentOperation::class.java.simpleName
    // Counts down on each tap of the app version row. Once it reaches zero or below, the build
    // number is appended to the version text.
    private var buildNumberTapsLeft: Int = 5
    // Counts down on each tap of the device id row. At zero it turns on debug mode in the session.
    private var unlockCountdown: Int = 7
    // Read once at construction and then only flipped in onActivityResult, so it mirrors the
    // stored value only while no other code writes that key.
    private var screenLockAuthEnabled: Boolean = settings.getBoolean("screenlock_auth_enabled", true)

    // Rows are added synchronously, and the delegate is notified only after every row is in the
    // builder. The rows reflect the settings, units and session state at the moment of the call.
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addViewHeader(viewModelBuilder)
        addContentSections(viewModelBuilder)
        setupViewProperties(viewModelBuilder)

        delegate.contentOperationDidFinish(this)
    }

    // This screen handles no menu items, so every click is left to the caller.
    override fun onMenuItemClick(item: MenuItem) = false

    // Returns true if the tapped row's action matched at least one case, and false for a null
    // wrapper, a null action or an unknown URI and action names, which lets the caller handle it.
    // The view URI and the action name list are checked independently, so one action could trigger
    // both a navigation and a named handler.
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var result = false

        componentWrapper?.let {
            it.action?.let {
                // These URIs come from the rows built with setViewUri: credits, debug tools and
                // the driving journal settings row.
                when (it.viewURI) {
                    ViewURI.DEBUG_TOOLS      -> {
                        tracker.trackEvent("ux|interaction", "app_settings_view|debug_tools")

                        viewActions?.sendEvent {
                            navigateTo(FragmentFactory.create(ViewURI.DEBUG_TOOLS))
                        }
                        result = true
                    }
                    ViewURI.CREDITS_VIEW     -> {
                        tracker.trackEvent("ux|interaction", "app_settings_view|credits")

                        viewActions?.sendEvent {
                            navigateTo(FragmentFactory.create(ViewURI.CREDITS_VIEW))
                        }
                        result = true
                    }
                    ViewURI.DRIVING_JOURNAL_SETTINGS_VIEW     -> {
                        tracker.trackEvent("ux|interaction", "app_settings_view|app_settings_driving_journal_settings")

                        viewActions?.sendEvent {
                            navigateTo(FragmentFactory.create(ViewURI.DRIVING_JOURNAL_SETTINGS_VIEW))
                        }
                        result = true
                    }
                    else                     -> Unit
                }

                // The names in this list come from the rows built with setIdentifier, and each
                // name is matched against a DeprecatedActionIdentifier constant by its name
                // string.
                it.actions.forEach {
                    when (it) {
                        // Sent by the device id row; each tap moves the debug unlock countdown one
                        // step.
                        DeprecatedActionIdentifier.UNLOCK_DEBUG_MODE.name        -> {
                            tracker.trackEvent("ux|interaction", "app_settings_view|unlock_debug_mode")
                            unlockDebugMode()
                            result = true
                        }
                        DeprecatedActionIdentifier.SWITCH_CALENDAR_APPOINTMENTS_SETTING.name   -> {
                            tracker.trackEvent("ux|interaction", "app_settings_view|calendar_appointments")
                            toggleCalendarAppointments(componentWrapper)
                            result = true
                        }
                        DeprecatedActionIdentifier.CHANGE_DISTANCE_UNITS.name         -> {
                            tracker.trackEvent("ux|interaction", "app_settings_view|distance_and_volume")
                            showDistanceUnitsDialog()
                            result = true
                        }
                        DeprecatedActionIdentifier.CHANGE_TEMPERATURE_UNITS.name     -> {
                            tracker.trackEvent("ux|interaction", "app_settings_view|temperature")
                            showTemperatureUnitDialog()
                            result = true
                        }
                        // The switch is not flipped here. An alert goes out with request code
                        // 3046, and the stored value changes only when that code returns RESULT_OK
                        // in onActivityResult.
                        DeprecatedActionIdentifier.SCREENLOCK_AUTH_SWITCH.name           -> {
                            tracker.trackEvent("ux|interaction", "app_settings_view|touch_id")

                            viewActions?.sendEvent {
                                showAlert(3046, ResourceStrings.get(R.string.appSettings_screenlock), "", "")
                            }

                            result = true
                        }
                        // Sent by the app version row. The fifth tap triggers a reload that shows
                        // the build number.
                        DeprecatedActionIdentifier.SHOW_BUILD_NUMBER.name -> {
                            onBuildNumberTapped()
                            result = true
                        }
                        // Sent by the switch design row, which exists only when the home screen
                        // section is shown.
                        DeprecatedActionIdentifier.SWITCH_DESIGN.name -> {
                            switchDesign()
                            result = true
                        }
                        DeprecatedActionIdentifier.FEEDBACK.name -> {
                            sendFeedback()
                            result = true
                        }
                        else                                            -> Unit
                    }
                }
            }
        }

        // Stays false unless one of the cases above set it.
        return result
    }

    // Each request code matches the code passed to showAlert or showDialog in this class. A result
    // is reported as handled (true) unless a branch below returns false or the code is unknown.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            // screen lock authentication
            3046        -> {
                if (Activity.RESULT_OK == resultCode) {
                    // Flipping the cached field and then persisting it keeps the field and
                    // Settings in step. For example, a stored true becomes false in both places,
                    // and the reload redraws the switch from isScreenLockAuthEnabled.
                    screenLockAuthEnabled = !screenLockAuthEnabled
                    setScreenLockAuthEnabled(screenLockAuthEnabled)

                    viewActions?.sendEvent { reloadContent() }
                } else {
                    return false
                }
            }
            // distance units dialog
            2057 -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // A missing extra yields -1, which the check below treats as no selection, so
                    // nothing changes.
                    val selection = data.getIntExtra("se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION", -1)
                    if (selection > -1) {
                        // Positions must follow the order of entries in R.array.units_entries as
                        // passed to the distance dialog. For example, position 2 becomes UK, which
                        // setDistanceUnit stores and reports to the Feature object as preferred
                        // unit 2.
                        val units =
                                when (selection) {
                                    0    -> UnitSystem.METRIC
                                    1    -> UnitSystem.US
                                    2    -> UnitSystem.UK
                                    3    -> UnitSystem.IMPERIAL
                                    else -> {
                                        // An out-of-range position throws in debug builds; in
                                        // other builds it falls back to METRIC.
                                        if (buildConfiguration.isDebugBuild()) {
                                            throw UnsupportedOperationException("Invalid unit type")
                                        }

                                        UnitSystem.METRIC
                                    }
                                }
                        // Stores the unit and also updates the preferred distance unit on the
                        // Feature object.
                        setDistanceUnit(units)

                        viewActions?.sendEvent { reloadContent() }
                    }
                }
            }
            // temperature unit dialog
            2058 -> {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    // Positions follow R.array.temperature_units_entries: 0 is Celsius and 1 is
                    // Fahrenheit. Other values throw in debug builds and otherwise become Celsius.
                    val selection = data.getIntExtra("se.evtanor.vcc.ui.fragments.dialogs.SelectDialog.SELECTED_POSITION", -1)
                    if (selection > -1) {
                        val unit =
                                when (selection) {
                                    0    -> UnitTemperature.CELSIUS
                                    1    -> UnitTemperature.FAHRENHEIT
                                    else -> {
                                        if (buildConfiguration.isDebugBuild()) {
                                            throw UnsupportedOperationException("Invalid unit type")
                                        }

                                        UnitTemperature.CELSIUS
                                    }
                                }
                        // Saved through unitUtil, which getTemperatureUnitLabel reads back when
                        // the rows are rebuilt.
                        setTemperatureUnit(unit)

                        viewActions?.sendEvent { reloadContent() }
                    }
                } else {
                    return false
                }
            }
            else                           -> return false
        }

        // Reached by a handled code: an OK screen-lock result, any distance result, or an accepted
        // temperature result.
        return true
    }

    // The screen header always carries the app settings title and icon, whatever the build flags.
    private fun addViewHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.header()
                .withIdentifier(ComponentIdentifier.ViewHeader)
                .withEnabled(true)
                .withTitle(ResourceStrings.get(R.string.appSettings_title))
                .withImageRes(R.drawable.ic_app_appsettings)
    }

    // When nonConnectedCarLimitedSettings is true, the whole first block is skipped. Only About,
    // Credits, the units section (except for the Baidu store) and the internal debug rows remain.
    // With no limits, a public Google build on a phone with ICUPLimitedFeatures false gets the
    // driving journal row, the content header, app version, the about rows and the units rows.
    private fun addContentSections(viewModelBuilder: ViewModelBuilder) {
        if (!nonConnectedCarLimitedSettings) {
            // The security section and screen-lock switch appear only when KeyboardHelper reports
            // a tablet.
            if (KeyboardHelper().isTablet(context)) {
                addSecurityHeader(viewModelBuilder)
                addScreenLockRow(viewModelBuilder)
            }

            // When this stored flag is true, the driving journal row and the calendar row are
            // dropped. In public builds it also drops the content header.
            val dsbFeatureLimited = settings.getBoolean("ICUPLimitedFeatures", false)
            if (!dsbFeatureLimited) addValleVelRow(viewModelBuilder)

            // The net effect is that the content header is hidden only when a public build has
            // limited features; non-public builds always show it.
            if (buildConfiguration.isPublicBuild()) {
                if (!dsbFeatureLimited) addContentHeader(viewModelBuilder)
            } else {
                addContentHeader(viewModelBuilder)
            }

            // The calendar appointments row is never shown in public builds.
            if (!buildConfiguration.isPublicBuild() && !dsbFeatureLimited) {
                addCalendarAppointmentsRow(viewModelBuilder)
            }

            // The app version row is added here, inside the unlimited block, so limited settings
            // hide the build-number tap counter too.
            addAppVersionRow(viewModelBuilder)

            // The home screen section is never offered for the Baidu store.
            if (buildConfiguration.getBCStore() != BCStore.BAIDU) {
                // without preferences the rows are not shown
                val userOptedOutFromUX5 = ux5Preferences?.getBoolean("ux5PilotOptOut", false) ?: true
                // All four conditions must hold: a preference file exists, the user has not opted
                // out, rollback to UX4 is not supported, and the vehicle type is TSP.
                if (!userOptedOutFromUX5 && !supportsRollbackToUX4UseCase() && vehicleType == VehicleType.TSP) {
                    addHomescreenHeader(viewModelBuilder)
                    addSwitchDesignRow(viewModelBuilder)
                }
            }
        }

        // The About header and Credits row are the only rows outside the build-flag checks; every
        // configuration gets them.
        addAboutHeader(viewModelBuilder)
        addCreditsRow(viewModelBuilder)

        // The units section is hidden for the Baidu store even when settings are not limited.
        if (buildConfiguration.getBCStore() != BCStore.BAIDU) {
            addUnitsSection(viewModelBuilder)
        }

        // All debug rows are limited to internal builds, and the debug tools and feedback rows add
        // their own further conditions.
        if (buildConfiguration.isInternal()) {
            addDebugHeader(viewModelBuilder)

            addExtendedAppVersionRow(viewModelBuilder)
            addDeviceIdRow(viewModelBuilder)
            addServerRegionRow(viewModelBuilder)
            addDebugToolsRow(viewModelBuilder)

            addFeedbackRow(viewModelBuilder)
        }
    }

    // Section header for the screen-lock switch; it is added only on tablets.
    private fun addSecurityHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.SecurityHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.SECURITY_HEADER.name)
                .withPriority(RowOrder.SecurityHeader.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_sectionTitle_security))
                .withShowDivider(true)
    }

    private fun addScreenLockRow(viewModelBuilder: ViewModelBuilder) {
        // The switch state is read fresh from Settings on every build, not from the cached field.
        // A tap sends SCREENLOCK_AUTH_SWITCH, which opens the confirmation alert.
        viewModelBuilder.addRow(RowOrder.ScreenLockSetting.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.SCREEN_LOCK_AUTH_SWITCH.name)
                .withPriority(RowOrder.ScreenLockSetting.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_screenlock))
                .withSubtitle(ResourceStrings.get(R.string.appSettings_screenlock_text))
                .also { it.selected = isScreenLockAuthEnabled() }
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.SCREENLOCK_AUTH_SWITCH).build())
    }

    private fun addContentHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.ContentHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.CONTENT_HEADER.name)
                .withPriority(RowOrder.ContentHeader.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_sectionTitle_content))
                .withShowDivider(true)
    }

    // The switch shows on only when calendar sync is enabled in the vehicle manager and the
    // READ_CALENDAR permission is granted. Otherwise, for example if the permission was revoked,
    // it shows off.
    private fun addCalendarAppointmentsRow(viewModelBuilder: ViewModelBuilder) {
        // A null session or vehicle manager makes this false instead of failing.
        val isCalendarSyncEnabled = session?.getVehicleManager()?.let { it.isCalendarSyncEnabled() } == true
        viewModelBuilder.addRow(RowOrder.CalendarAppointments.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.CALENDAR_APPOINTMENTS.name)
                .withPriority(RowOrder.CalendarAppointments.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_calendar))
                .withSubtitle(ResourceStrings.get(R.string.appSettings_calendar_subtitle))
                .also { it.selected = isCalendarSyncEnabled && ColorCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED }
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.SWITCH_CALENDAR_APPOINTMENTS_SETTING).build())
    }

    // Header for the design switch section; addContentSections adds it together with
    // addSwitchDesignRow.
    private fun addHomescreenHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.HomescreenHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.HOMESCREEN_HEADER.name)
                .withPriority(RowOrder.HomescreenHeader.ordinal)
                .withTitle(ResourceStrings.get(R.string.pilot_settings_home_screen))
                .withShowDivider(true)
    }

    // A tap on this row sends SWITCH_DESIGN, which opts the user out and restarts the app at
    // StartActivity.
    private fun addSwitchDesignRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.SwitchDesignButton.toString())
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.SWITCH_DESIGN.name)
                .withPriority(RowOrder.SwitchDesignButton.ordinal)
                .withTitle(ResourceStrings.get(R.string.pilot_settings_switch_back))
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.SWITCH_DESIGN).build())
    }

    // The header and two unit rows are always added together, so the section cannot appear half
    // built.
    private fun addUnitsSection(viewModelBuilder: ViewModelBuilder) {
        addUnitsHeader(viewModelBuilder)
        addDistanceVolumeRow(viewModelBuilder)
        addTemperatureRow(viewModelBuilder)
    }

    private fun addUnitsHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.UnitsHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.UNITS_HEADER.name)
                .withPriority(RowOrder.UnitsHeader.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_sectionTitle_units))
                .withShowDivider(true)
    }

    // The right-hand text is the label for the current distance unit, which onActivityResult
    // updates after a reload.
    private fun addDistanceVolumeRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.DistanceVolume.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.DISTANCE_AND_VOLUME.name)
                .withPriority(RowOrder.DistanceVolume.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_units_distanceAndVolume))
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getDistanceUnitLabel())
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CHANGE_DISTANCE_UNITS).build())
    }

    // The right-hand text is the label for the current temperature unit; an unmapped unit leaves
    // it empty.
    private fun addTemperatureRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.Temperature.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.TEMPERATURE.name)
                .withPriority(RowOrder.Temperature.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_units_temperature))
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getTemperatureUnitLabel())
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CHANGE_TEMPERATURE_UNITS).build())
    }

    // Header for the About section, added in every configuration.
    private fun addAboutHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.AboutHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.ABOUT_HEADER.name)
                .withPriority(RowOrder.AboutHeader.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_about))
                .withShowDivider(true)
    }

    // Navigates through its view URI, which recyclerViewItemAction matches to CREDITS_VIEW.
    private fun addCreditsRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.Credits.toString())
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.CREDITS.name)
                .withPriority(RowOrder.Credits.ordinal)
                .withTitle(ResourceStrings.get(R.string.appSettings_credits))
                .withTapTarget(ActionBuilder().setViewUri(ViewURI.CREDITS_VIEW).build())
    }

    // Opens the driving journal settings through a view URI, not an action name. It is hidden when
    // ICUPLimitedFeatures is set.
    private fun addValleVelRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.ValleVelSettings.toString())
                .withIdentifier(ComponentIdentifier.LabelRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.DRIVING_JOURNAL_SETTINGS_GLOBAL.name)
                .withPriority(RowOrder.ValleVelSettings.ordinal)
                .withTitle(ResourceStrings.get(R.string.valleVelSettings_title))
                .withTapTarget(ActionBuilder().setViewUri(ViewURI.DRIVING_JOURNAL_SETTINGS_VIEW).build())
    }

    // The version text is built fresh on each rebuild. For example, a version name of 3.1 in the
    // Baidu store becomes 3.1c, and once the taps reach zero it becomes 3.1c followed by the build
    // number in parentheses.
    private fun addAppVersionRow(viewModelBuilder: ViewModelBuilder) {
        // Falls back to "-" when the package info cannot be found.
        var appVersion = getAppVersionName()
        if (buildConfiguration.getBCStore() == BCStore.BAIDU) {
            appVersion += "c"
        }
        // Zero or below means the row has been tapped at least five times on this instance.
        if (buildNumberTapsLeft <= 0) {
            appVersion += " (" + VersionUtil().getBuildNumber() + ")"
        }
        // Tapping the row sends SHOW_BUILD_NUMBER back through recyclerViewItemAction.
        viewModelBuilder.addRow(RowOrder.AppVersion.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.APP_VERSION.name)
                .withPriority(RowOrder.AppVersion.ordinal)
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.USE_MEDIUM_FONT_FOR_SUBTITLE.toString(), true)
                .withTitle(ResourceStrings.get(R.string.appSettings_appVersion))
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), appVersion)
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.SHOW_BUILD_NUMBER).build())
    }

    // Read-only internal row with no tap target, showing the text from versionUtil.
    private fun addExtendedAppVersionRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.ExtendedAppVersion.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.EXTENDED_APP_VERSION.name)
                .withPriority(RowOrder.ExtendedAppVersion.ordinal)
                .withTitle("Extended App version information")
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getExtendedVersionInfo())

    }

    // Besides showing the device id, this row is the entry point for the debug mode unlock: each
    // tap sends UNLOCK_DEBUG_MODE.
    private fun addDeviceIdRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.DeviceId.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.DEVICE_ID.name)
                .withPriority(RowOrder.DeviceId.ordinal)
                .withTitle("Device Id")
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getDeviceId())
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_text_strong)
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.UNLOCK_DEBUG_MODE).build())
    }

    // Read-only row whose text comes from getServerRegionLabel.
    private fun addServerRegionRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(RowOrder.ServerRegion.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.SERVER_REGION.name)
                .withPriority(RowOrder.ServerRegion.ordinal)
                .withTitle("Server Region")
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(), getServerRegionLabel())
    }

    // Header for the internal-only section, added before the rows it groups.
    private fun addDebugHeader(viewModelBuilder: ViewModelBuilder) {
        val builder = viewModelBuilder.addRow(RowOrder.DebugHeader.toString())
        builder.withIdentifier(ComponentIdentifier.DefaultHeaderV2)
                .withEnabled(true)
                .withModelIdentifier(DeprecatedModelIdentifier.DEBUG_HEADER.name)
                .withPriority(RowOrder.DebugHeader.ordinal)
                .withTitle("Debug")
                .withShowDivider(true)
    }

    // Shown once debug mode has been switched on through the device id taps, or always in debug
    // builds.
    private fun addDebugToolsRow(viewModelBuilder: ViewModelBuilder) {
        // A null session counts as debug mode off.
        if (session?.isDebugMode() == true || buildConfiguration.isDebugBuild()) {
            viewModelBuilder.addRow(RowOrder.DebugTools.toString())
                    .withIdentifier(ComponentIdentifier.LabelRow)
                    .withEnabled(true)
                    .withModelIdentifier(DeprecatedModelIdentifier.DEBUG_TOOLS.name)
                    .withPriority(RowOrder.DebugTools.ordinal)
                    .withTitle("Debug Tools")
                    .withTapTarget(ActionBuilder().setViewUri(ViewURI.DEBUG_TOOLS).build())
        }
    }

    // Called only inside the isInternal block, and returns early unless the build is public. The
    // row therefore appears only when both isInternal and isPublicBuild are true.
    private fun addFeedbackRow(viewModelBuilder: ViewModelBuilder) {
        if (!buildConfiguration.isPublicBuild()) {
            return
        }

        // Unlike the other rows, the model identifier comes from the RowOrder name, not from a
        // DeprecatedModelIdentifier.
        viewModelBuilder.addRow(RowOrder.Feedback.toString())
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(RowOrder.Feedback.name)
                .withPriority(RowOrder.Feedback.ordinal)
                .withTitle("Feed back")
                .withTapTarget(ActionBuilder().setIdentifier(DeprecatedActionIdentifier.FEEDBACK).build())
    }

    // Called by buildViewModel after the content sections and has no effect on the builder.
    private fun setupViewProperties(viewModelBuilder: ViewModelBuilder) {
        // setCollapsible(true)/setSticky(true) have no counterpart on the built ViewModelBuilder:
        // the built view header neither collapses nor sticks.
    }

    // Only the tap that brings the counter to exactly zero triggers a reload. Later taps take it
    // below zero without a reload, while the build number stays visible.
    private fun onBuildNumberTapped() {
        buildNumberTapsLeft--
        if (buildNumberTapsLeft == 0) {
            viewActions?.sendEvent { reloadContent() }
        }
    }

    // Logs the switch, marks the user as no longer a pilot user in Leanplum if it has started, and
    // stores the opt-out flag. It then restarts the app from StartActivity.
    private fun switchDesign() {
        analytics.logSwitchDesign()

        // Attributes are set only after Leanplum has started; otherwise this step is skipped.
        if (Leanplum.hasStarted()) {
            Leanplum.setUserAttributes(mapOf("ux5_pilot_user" to false))
        }
        // commit writes synchronously, so the opt-out flag is stored before the restart is
        // requested. After that, the home screen section no longer passes its opt-out check.
        context.getSharedPreferences("ux5Pilot", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("ux5PilotOptOut", true)
                .commit()

        // These flags start StartActivity in a new task and clear the existing one, so the
        // settings screen does not stay on the back stack.
        Intent(context, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.let {
            viewActions?.sendEvent { navigate(it) }
        }
    }

    // Opens FeedbackActivity through the host; nothing is sent when viewActions is null.
    private fun sendFeedback() {
        viewActions?.sendEvent { navigate(Intent(context, FeedbackActivity::class.java)) }
    }

    // Starting from 7, the first two taps give no feedback. Taps three to six show the number of
    // clicks left (4, 3, 2, then 1), and the seventh reaches zero, which enables debug mode. Every
    // tap after that shows the already-enabled hint.
    private fun unlockDebugMode() {
        unlockCountdown--
        if (unlockCountdown in 1..4) {
            val message = String.format(Locale.getDefault(), "You are %d click away from enabling debug mode", unlockCountdown)
            viewActions?.sendEvent {
                showHint(message, Toast.LENGTH_SHORT)
            }
        } else if (unlockCountdown == 0) {
            // The reload event is sent before the hint, so the rebuilt list can show the debug
            // tools row.
            val message = String.format(Locale.getDefault(), "Debug mode is now enabled")
            session?.setDebugMode(true)
            viewActions?.sendEvent {
                reloadContent()
            }
            viewActions?.sendEvent {
                showHint(message, Toast.LENGTH_SHORT)
            }
        } else if (unlockCountdown < 0) {
            // The countdown keeps decreasing on each extra tap but only repeats this hint.
            val message = String.format(Locale.getDefault(), "Debug mode is already enabled")
            viewActions?.sendEvent {
                showHint(message, Toast.LENGTH_SHORT)
            }
        }
    }

    // Delegates to the injected KeyboardHelper instance, not the one created in
    // addContentSections.
    private fun getDeviceId(): String {
        return deviceUtils.getDeviceId(context)
    }

    // Text shown by the extended version row in internal builds.
    private fun getExtendedVersionInfo(): String {
        return versionUtil.getVersionInfo()
    }

    // Changes the row in place through its updater instead of reloading the whole list. If the
    // permission is missing, it only sends the request with code 2018 and leaves the switch off.
    private fun toggleCalendarAppointments(item: ComponentWrapper) {
        // Turning off never needs a permission check; the sync is disabled and the switch cleared
        // at once.
        if (item.component().isOn) {
            updateCalendarSync(false)
            item.component().isOn = false
            item.updater().update(item.component())
        } else if (ColorCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            viewActions?.sendEvent { requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR), 2018) }
        } else {
            // The permission is already granted, so sync is enabled and the switch shown on.
            updateCalendarSync(true)
            item.component().isOn = true
            item.updater().update(item.component())
        }
    }

    // Reads the stored value with a default of true, so screen lock counts as enabled until
    // something writes false.
    private fun isScreenLockAuthEnabled(): Boolean {
        return settings.getBoolean("screenlock_auth_enabled", true)
    }

    // Joins the country, a space, the server name, then the store name with no separator in
    // between.
    private fun getServerRegionLabel(): String {
        // The when has no else branch, so it covers every BCStore value; adding a store requires
        // adding a branch here.
        return serverSettings.country + " " + serverSettings.serverName + when (buildConfiguration.getBCStore()) {
            BCStore.GOOGLE -> "Google"
            BCStore.BAIDU -> "Baidu"
        }
    }

    // Any temperature unit other than Celsius or Fahrenheit produces an empty label.
    private fun getTemperatureUnitLabel(): String {
        return when (unitUtil.getTemperatureUnit()) {
            UnitTemperature.CELSIUS    -> ResourceStrings.get(R.string.appSettings_units_temperature_celsius)
            UnitTemperature.FAHRENHEIT -> ResourceStrings.get(R.string.appSettings_units_temperature_fahrenheit)
            else       -> ""
        }
    }

    private fun showTemperatureUnitDialog() {
        // The entry order in R.array.temperature_units_entries sets the positions that
        // onActivityResult maps under request code 2058.
        val dialog = SelectDialogFragment.newInstanceWithRes(R.string.appSettings_units_temperature, R.array.temperature_units_entries)

        viewActions?.sendEvent {
            // The result returns to onActivityResult with request code 2058.
            showDialog(dialog, 2058, "Temperature_select_dialog")
        }
    }


    // The when covers all four UnitSystem values used by the dialog mapping, so there is no
    // fallback label.
    private fun getDistanceUnitLabel(): String {
        return when (unitUtil.getDistanceUnit()) {
            UnitSystem.METRIC   -> ResourceStrings.get(R.string.appSettings_units_distanceAndVolume_metric)
            UnitSystem.US       -> ResourceStrings.get(R.string.appSettings_units_distanceAndVolume_us)
            UnitSystem.UK       -> ResourceStrings.get(R.string.appSettings_units_distanceAndVolume_uk)
            UnitSystem.IMPERIAL -> ResourceStrings.get(R.string.appSettings_units_distanceAndVolume_imperial)
        }
    }

    // Reads the installed package's version name. If the package lookup fails, the failure is
    // logged and "-" is returned instead.
    private fun getAppVersionName(): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (nameError: PackageManager.NameNotFoundException) {
            Logger2.w(TAG, "Can't find package info")
            Logger2.e(TAG, nameError)
            "-"
        }
    }

    // Persists under the same key that isScreenLockAuthEnabled and the field initializer read.
    private fun setScreenLockAuthEnabled(enabled: Boolean) {
        settings.putBoolean("screenlock_auth_enabled", enabled)
    }

    // The entry order in R.array.units_entries must match the position mapping for request code
    // 2057 in onActivityResult.
    private fun showDistanceUnitsDialog() {
        val dialog = SelectDialogFragment.newInstanceWithRes(R.string.appSettings_sectionTitle_units, R.array.units_entries)

        viewActions?.sendEvent {
            // The result returns to onActivityResult with request code 2057.
            showDialog(dialog, 2057, "Unit_select_dialog")
        }
    }

    // Only unitUtil is updated; the temperature unit is not reported to the Feature object.
    private fun setTemperatureUnit(unit: UnitTemperature) {
        unitUtil.setTemperatureUnit(unit)
    }

    // Distance changes go to two places, unitUtil for the labels and the Feature object as a
    // numeric preference, and both are updated on every change.
    private fun setDistanceUnit(units: UnitSystem) {
        unitUtil.setDistanceUnit(units)
        updatePreferredDistanceUnit(units)
    }

    private fun updatePreferredDistanceUnit(units: UnitSystem) {
        // 1 for metric, 2 for every other unit system
        val preferredUnit =
                when (units) {
                    UnitSystem.METRIC -> 1
                    else              -> 2
                }
        // For example, choosing US or IMPERIAL both pass 2 here, while METRIC passes 1.
        dsbFeatures.setPreferredDistanceUnit(preferredUnit)
    }

    // Uses the current VIN from the session. With a null session or vehicle manager, nothing is
    // changed.
    private fun updateCalendarSync(enable: Boolean) {
        session?.getVehicleManager()?.setCalendarSync(enable, session.getCurrentVin())
    }
}
