/*
 * Builds the settings screen for one push notification channel: a description row, a row that
 * opens the system channel settings on Android O and later, a header, and one switch row per
 * vehicle. The channel comes from the component's custom data when the UI_COMPLETED event arrives,
 * or during construction in screenshot mode. Per-vehicle switch states are fetched asynchronously
 * for each vehicle's account relation and cached in vehicleChannelStates. The vehicle rows are
 * added only once every fetch has answered. Flipping a switch sends the new setting through the
 * session's push notification handler and stores the outcome back into the same cache.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.MenuItem

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent

import se.evtanor.vcc.R
import se.evtanor.vcc.aac.view.componentFramework.EventName
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.push.Notifications
import se.evtanor.vcc.common.push.PushNotification.VCCNotificationChannel
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.servicebooking.viewmodel.DsbViewModel
import se.evtanor.vcc.utils.push.NotificationChannelUtil

import resources.StringResources.getString
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import shared.app.core.ui.content.ContentEvent
import shared.app.core.ui.content.ErrorDisplay
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import shared.app.core.ui.content.listeners.ContentListener
import shared.app.core.ui.content.listeners.ContentSelectionListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import logging.Logger
import shared.app.core.events.bus.channel.dispatch.EventChannel
import shared.app.core.vehicles.VehicleListFilter
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker

/**
 * Builds the settings rows for a single push notification channel, including one switch per vehicle
 */

class NotificationChannelContentOperation(
        private val context: Context,
        private val delegate: ContentOperationDelegate,
        private val eventChannel: EventChannel<ErrorDisplay>?,
        private val customData: ComponentCustomDataHolder?,
        private val session: Session? = SessionImpl.instance(),
        private val channelUtil: NotificationChannelUtil? = NotificationChannelUtil(context, session),
        private var vehicleChannelStates: HashMap<TspVehicle, Boolean>? = HashMap(),
        private var channel: VCCNotificationChannel? = null,
        private val tracker: AnalyticsTracker = AnalyticsFactory.getTracker()
) : ContentOperation, ContentListener,
        ContentSelectionListener, KoinComponent {

    /**
     * Account vehicles after VehicleListFilter; its size is the number of fetch callbacks that
     * must arrive before vehicle rows are added.
     */
    private var vehicles: List<TspVehicle>?
    private var channelSupported: Boolean = false
    private var loading: Boolean = false
    /**
     * Counts fetch callbacks, both successes and errors, in the current round; reset to 0 before a
     * new round starts.
     */
    private var processedCount: Int = 0
    /**
     * Ensures at most one load-failure dialog per build; buildRows resets it.
     */
    private var errorShown: Boolean = false

    /**
     * Filled with five entries by initChannelRows, one per supported channel.
     */
    private val rowsByChannel = HashMap<VCCNotificationChannel, ChannelRow>()

    private var selectedRow: ChannelRow? = channel?.let {
        rowsByChannel[it]
    }

    /**
     * Channels with an update request in flight; added in updateTspNotifications and removed when
     * its callback completes.
     */
    private var pendingChannels: HashSet<VCCNotificationChannel>? = HashSet()

    // Evaluated once while the operation is constructed
    private val hasPending: Boolean = (pendingChannels?.size ?: 0) > 0 || loading

    /**
     * The names, not the values, are used as action ids on rows, and recyclerViewItemAction
     * matches incoming ids against them.
     */
    enum class ActionIdentifier {
        SWITCH_SERVICES,
        SWITCH_SECURITY,
        SWITCH_REMINDERS,
        SWITCH_ERRORS,
        SWITCH_AQI,
        OPEN_SYSTEM_NOTIFICATION_SETTING
    }

    /**
     * Texts shown for one channel plus the action every vehicle switch of that channel fires.
     */
    inner class ChannelRow(
            val title: String,
            val description: String,
            val actionIdentifier: ActionIdentifier
    )

    /**
     * Ordinals double as sort indexes; CarRow is last, so the vehicle rows with counters 0, 1, 2
     * sort at 4, 5, 6, after the fixed rows.
     */
    enum class ModelRowIdentifier {
        ChannelDescription,
        ChannelHeader,
        SystemSettings,
        SendNotificationHeader,
        CarRow
    }

    /**
     * The toString values are the keys under which rows carry a vehicle or a channel id in their
     * custom data.
     */
    enum class CustomDataKey {
        CHANNEL_ID,
        VEHICLE
    }

    private val className = this.javaClass.name
    /**
     * Any missing or non-Boolean value counts as false.
     */
    private val isScreenshot: Boolean = customData?.getCustomData(ComponentCustomDataKey.IS_SCREENSHOT)
            as? Boolean ?: false
    private val simpleClassName = this.javaClass.simpleName

    /**
     * Relations already fetched during the operation's lifetime; a relation listed here is never
     * requested again.
     */
    private val requestedRelations = HashSet<String>()

    /**
     * Resolved from Koin only on first use, which happens when the Reminders channel is toggled;
     * NONE mode adds no locking, so access is expected on one thread.
     */
    private val dsbViewModel: DsbViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<DsbViewModel>()
    }

    /**
     * In screenshot mode no UI_COMPLETED event is awaited, so the channel is read from custom data
     * right after the rows are prepared.
     */
    init {
        vehicles = ArrayList()
        initChannelRows()
        if (isScreenshot) {
            onEvent(EventName.UI_COMPLETED.name())
        }
    }

    /**
     * String resources are resolved once here, so a channel's texts are fixed for the life of the
     * operation.
     */
    private fun initChannelRows() {
        rowsByChannel[VCCNotificationChannel.Security] = ChannelRow(
                getString(R.string.pushNotifications_sectionTitle_security),
                getString(R.string.pushNotifications_security_text),
                ActionIdentifier.SWITCH_SECURITY
        )

        rowsByChannel[VCCNotificationChannel.Services] = ChannelRow(
                getString(R.string.pushNotifications_services),
                getString(R.string.pushNotifications_services_text),
                ActionIdentifier.SWITCH_SERVICES
        )

        rowsByChannel[VCCNotificationChannel.Reminders] = ChannelRow(
                getString(R.string.pushNotifications_reminders),
                getString(R.string.pushNotifications_reminders_text),
                ActionIdentifier.SWITCH_REMINDERS
        )

        rowsByChannel[VCCNotificationChannel.FailureReport] = ChannelRow(
                getString(R.string.pushNotifications_errors),
                getString(R.string.pushNotifications_errors_text),
                ActionIdentifier.SWITCH_ERRORS
        )

        rowsByChannel[VCCNotificationChannel.AirQuality] = ChannelRow(
                getString(R.string.pushNotifications_aqi),
                getString(R.string.pushNotifications_aqi_text),
                ActionIdentifier.SWITCH_AQI
        )
    }

    /**
     * Looks the row up from channel directly, so the title follows the current channel; with no
     * channel the title is an empty string.
     */
    private fun addChannelTitleRow(viewModelBuilder: ViewModelBuilder) {
        val selectedRow = channel?.let { rowsByChannel[it] }

        fun setTitle(text: String) {
            viewModelBuilder.setTitleVisible(true)
            viewModelBuilder.setTitle(text)
            viewModelBuilder.setVisible(true)
        }

        setTitle(selectedRow?.title ?: "")
    }

    /**
     * Resets errorShown so a failed load in this build can show its dialog again. Screen order
     * comes from each row's sort index rather than from call order.
     */
    private fun buildRows(viewModelBuilder: ViewModelBuilder, account: TspVehicle?) {
        errorShown = false

        addDescriptionRow(viewModelBuilder)
        // Notification channels exist only from API 26, so older devices get no system settings
        // row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addSystemSettingsRow(viewModelBuilder)
        }

        addSendHeaderRow(viewModelBuilder)

        // Add all vehicles with the button
        addVehicleSection(viewModelBuilder, account)
    }

    /**
     * channelSupported must be set first because the rows built next read it to enable or disable
     * themselves.
     */
    override fun onBuildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, e: Error?) {
        // On API 26 and later the answer comes from NotificationChannelUtil; older systems are
        // treated as supported.
        channelSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (channelUtil?.isChannelSupported(channel?.toString()) == true)
        } else {
            true
        }
        buildRows(viewModelBuilder, null)
        addChannelTitleRow(viewModelBuilder)
        // Reported finished synchronously, although vehicle rows may still be added later from
        // fetch callbacks.
        delegate.contentOperationDidFinish(this)
    }

    override fun onEvent(eventName: String) {
        if (eventName == EventName.UI_COMPLETED.name()) {
            // A missing value or one of another type gives null, which leaves selectedRow
            // unchanged.
            channel = customData?.getCustomData(ComponentCustomDataKey.Channel) as? VCCNotificationChannel
            channel?.let { selectedRow = rowsByChannel[it] }
        }
    }

    /**
     * Records the interaction, flips the row's selected state, and sends an update only when the
     * row carries a vehicle in its custom data.
     */
    private fun toggleChannel(event: ContentEvent, channel: VCCNotificationChannel) {
        tracker.trackEvent("ux|interaction", "notifications_settings_view|$channel")
        event.content.selected = !event.content.selected
        event.content.customData().get(CustomDataKey.VEHICLE.toString())?.let {
            event.dataUpdater.update(event.content)
            updateTspNotifications(event, account = it as TspVehicle, channel = channel)
        }
    }

    /**
     * Only the Reminders channel is mirrored into DsbViewModel; other channels are ignored here.
     */
    private fun setReminderSetting(channel: VCCNotificationChannel?, enabled: Boolean) {
        if (channel == VCCNotificationChannel.Reminders) {
            dsbViewModel.setRemindersEnabled(enabled)
        }
    }

    /**
     * Sends the row's new selected state for one channel and one vehicle; no request is made when
     * the vehicle has no account relation.
     */
    private fun updateTspNotifications(event: ContentEvent, account: TspVehicle, channel: VCCNotificationChannel) {
        val enabled = event.content.selected
        pendingChannels?.add(channel)
        val relation = account.vehicleAccountRelation?.relation
        val notifications = Notifications()
        notifications.setChannelEnabled(enabled, channel)
        relation?.let {
            val api = session?.pushNotificationHandler
            api?.updateNotifications(relation, notifications, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    if (error != null) {
                        // On failure the cached state is set to the opposite of the requested
                        // value, and the reminder setting follows it.
                        vehicleChannelStates?.put(account, !enabled)
                        setReminderSetting(channel, !enabled)
                        Logger.d(simpleClassName, error.errorMessage)

                        showError(getString(R.string.settings_setting_notifications_error_save_title),
                                getString(R.string.global_error_try_again_body))
                    } else {
                        vehicleChannelStates?.put(account, enabled)
                        setReminderSetting(channel, enabled)
                    }
                    // Runs after success and failure alike, so the channel always leaves the
                    // pending set once the request answers.
                    pendingChannels?.remove(channel)
                    eventChannel?.post { it.hideError() }
                }
            })
        }
    }

    /**
     * Builds one switch row per vehicle. The row key and row id carry the counter, for example
     * CarRow0 and className_CarRow0. The vehicle object is stored in the custom data so
     * toggleChannel can find it.
     */
    private fun addVehicleRow(viewModelBuilder: ViewModelBuilder, account: TspVehicle, toggleState: Boolean,
            counter: Int, enabled: Boolean) {
        val carText = account.getDisplayName() ?: ""
        val carRow = viewModelBuilder.row(ModelRowIdentifier.CarRow.toString() + counter.toString())
        val mActionBuilder = ActionBuilder()
        // Every vehicle switch carries the action of the selected channel; with no selected row
        // the action name is null.
        mActionBuilder.addAction(selectedRow?.actionIdentifier?.name)
        val actionData = mActionBuilder.build()
        carRow.setComponent(ComponentIdentifier.VerticalLabelsSwitchRow)
        carRow.setRowId(className + "_" + ModelRowIdentifier.CarRow + counter.toString())
        carRow.setSortIndex(ModelRowIdentifier.CarRow.ordinal + counter)
        carRow.setText(carText)
        carRow.setSelected(toggleState)
        carRow.setCustomData(CustomDataKey.VEHICLE.toString(), account)
        carRow.setShowSwitch(hasPending)
        carRow.setActions(actionData)
        // The switch is disabled when the system reports the channel as unsupported.
        carRow.setEnabled(channelSupported)

        // A false enabled argument always hides the switch, whatever hasPending holds.
        if (enabled) {
            carRow.setShowSwitch(hasPending)
        } else {
            carRow.setShowSwitch(false)
        }
        carRow.build()
    }

    /**
     * Counters follow HashMap iteration order, which is not tied to the order of the vehicle list.
     */
    private fun addVehicleRows(viewModelBuilder: ViewModelBuilder) {
        vehicleChannelStates?.let {
            var i = 0
            for ((account, value) in it) {
                addVehicleRow(viewModelBuilder, account, value, i, true)
                i++
            }
        }
    }

    /**
     * Handles every action id on the event, but the returned flag reflects only the last id
     * processed. For example, ids [SWITCH_AQI, unknown] toggle AQI yet return false.
     */
    override fun recyclerViewItemAction(event: ContentEvent?): Boolean {
        var actionFound = false
        event?.action?.actionIds?.forEach {
            when (it) {
                ActionIdentifier.OPEN_SYSTEM_NOTIFICATION_SETTING.name -> {
                    val customData = event.content.customData()
                    val channelIdKey = CustomDataKey.CHANNEL_ID.toString()
                    // Only the system settings row stores a channel id, so other rows with this
                    // action open nothing but still count as handled.
                    if (customData.containsKey(channelIdKey)) {
                        openChannelSettings(customData[channelIdKey] as String?)
                    }
                    actionFound = true
                }
                ActionIdentifier.SWITCH_SECURITY.name -> {
                    toggleChannel(event, VCCNotificationChannel.Security)
                    actionFound = true
                }
                ActionIdentifier.SWITCH_SERVICES.name -> {
                    toggleChannel(event, VCCNotificationChannel.Services)
                    actionFound = true
                }
                ActionIdentifier.SWITCH_REMINDERS.name -> {
                    toggleChannel(event, VCCNotificationChannel.Reminders)
                    actionFound = true
                }
                ActionIdentifier.SWITCH_ERRORS.name -> {
                    toggleChannel(event, VCCNotificationChannel.FailureReport)
                    actionFound = true
                }
                ActionIdentifier.SWITCH_AQI.name -> {
                    toggleChannel(event, VCCNotificationChannel.AirQuality)
                    actionFound = true
                }
                else -> {
                    actionFound = false
                }
            }
        }
        return actionFound
    }

    /**
     * Shows the selected channel's explanatory text, or an empty string before a channel is known.
     */
    private fun addDescriptionRow(viewModelBuilder: ViewModelBuilder) {
        val descriptionRow = viewModelBuilder.row(ModelRowIdentifier.ChannelDescription.toString())
        descriptionRow.setComponent(ComponentIdentifier.LabelRow)
        descriptionRow.setRowId(className + "_" + ModelRowIdentifier.ChannelDescription)
        descriptionRow.setSortIndex(ModelRowIdentifier.ChannelDescription.ordinal)
        descriptionRow.setText(selectedRow?.description ?: "")
        descriptionRow.build()
    }

    /**
     * Opens the Android settings page for one channel of this app, through the event channel, with
     * request code 3018. onActivityResult ignores the result.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun openChannelSettings(channelId: String?) {
        if (channelId != null) {
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            eventChannel?.post {
                it.openIntent(intent, requestCode = 3018)
            }
        }
    }

    private fun addSystemSettingsRow(viewModelBuilder: ViewModelBuilder) {
        // The wording depends on whether the channel is supported, as computed in
        // onBuildViewModel.
        val description = getString(if (channelSupported) {
            R.string.pushNotifications_channel_whenEnabled
        } else {
            R.string.pushNotifications_channel_whenDisabled
        })

        val systemSettingRow = viewModelBuilder.row(ModelRowIdentifier.SystemSettings.toString())
        systemSettingRow.setComponent(ComponentIdentifier.LabelRow)
        systemSettingRow.setRowId(className + "_" + ModelRowIdentifier.SystemSettings)
        systemSettingRow.setSortIndex(ModelRowIdentifier.SystemSettings.ordinal)
        systemSettingRow.setText(description)
        val actionBuilder = ActionBuilder()
        actionBuilder.addAction(ActionIdentifier.OPEN_SYSTEM_NOTIFICATION_SETTING.name)
        systemSettingRow.setActions(actionBuilder.build())
        // The channel's string form is read back from this key by recyclerViewItemAction when the
        // row is tapped.
        systemSettingRow.setCustomData(CustomDataKey.CHANNEL_ID.toString(), channel?.toString())
        systemSettingRow.setHeader(true)
        systemSettingRow.build()
    }

    /**
     * The vehicles header is disabled together with the switches when the channel is unsupported.
     */
    private fun addSendHeaderRow(viewModelBuilder: ViewModelBuilder) {
        val sendHeaderRow = viewModelBuilder.row(ModelRowIdentifier.SendNotificationHeader.toString())
        sendHeaderRow.setComponent(ComponentIdentifier.DefaultHeaderV2)
        sendHeaderRow.setRowId(className + "_" + ModelRowIdentifier.SendNotificationHeader)
        sendHeaderRow.setSortIndex(ModelRowIdentifier.SendNotificationHeader.ordinal)
        sendHeaderRow.setText(getString(R.string.connectedCars_sectionTitle_cars))
        sendHeaderRow.setHeader(true)
        sendHeaderRow.setEnabled(channelSupported)
        sendHeaderRow.build()
    }

    /**
     * Cached states from an earlier build are reused directly; otherwise vehicles are loaded and
     * fetched. An empty vehicle list adds no vehicle rows and makes no request.
     */
    private fun addVehicleSection(viewModelBuilder: ViewModelBuilder, account: TspVehicle?) {
        if ((vehicleChannelStates?.size ?: 0) > 0) {
            addVehicleRows(viewModelBuilder)
        } else {
            val vehicleListFilter = VehicleListFilter()
            vehicles = vehicleListFilter.filter(session?.getAccountVehicles())

            vehicles?.let {
                if (it.isNotEmpty()) {
                    processedCount = 0

                    // Fetch notification settings for each vehicle
                    addVehicleRowsFor(it, account, viewModelBuilder)
                }
            }
        }
    }

    /**
     * When account is given, only that exact instance is fetched, because the comparison is by
     * identity, not equality.
     */
    private fun addVehicleRowsFor(vehicles: List<TspVehicle>, account: TspVehicle?,
            viewModelBuilder: ViewModelBuilder) {
        for (carIndex in vehicles.indices) {
            val vehicle = vehicles[carIndex]

            // If we are interested in a specific account we only display that
            // vehicle skip all others
            if (account != null && vehicle !== account) {
                continue
            }

            fetchNotificationsFor(viewModelBuilder, vehicle)
        }
    }

    /**
     * Skips a relation that was already requested. A vehicle without a relation is still fetched,
     * with a null relation.
     */
    private fun fetchNotificationsFor(viewModelBuilder: ViewModelBuilder, account: TspVehicle) {
        val relation = account.vehicleAccountRelation?.relation

        relation?.let {
            if (requestedRelations.contains(it)) {
                return
            }
            requestedRelations.add(it)
        }

        loading = true
        CarSharingTracker().trackLoading(true)

        // Fetch what notifications are enabled
        val notificationsApi = session?.getTspNotificationsApi()
        notificationsApi?.fetchNotifications(relation, object : Response<Notifications?>() {
            override fun onResponse(notifications: Notifications?) {
                loading = false
                notifications?.let { n ->
                    if (n.isChannelAvailable(channel)) {
                        val channelEnabled = n.isChannelEnabled(channel)
                        vehicleChannelStates?.put(account, channelEnabled)
                    }

                    CarSharingTracker().trackLoading(false)
                }
                processedCount++

                vehicles?.let {
                    // Rows appear once the last callback arrives; with three vehicles, the third
                    // callback raises processedCount to 3, which equals the size.
                    if (processedCount == it.size) {
                        addVehicleRows(viewModelBuilder)
                        eventChannel?.post { it.hideError() }
                    }
                }
            }

            // Errors also count toward completion, so vehicles that loaded still get their rows;
            // the failure dialog is shown at most once per build.
            override fun onError(error: VOCError) {
                loading = false
                CarSharingTracker().trackLoading(false)
                processedCount++
                vehicles?.let {
                    if (processedCount == it.size) {
                        addVehicleRows(viewModelBuilder)
                    }
                }
                if (!errorShown) {
                    errorShown = true
                    showError(getString(R.string.global_error_unable_to_load_title),
                            getString(R.string.global_error_try_again_body))
                }
            }
        })
    }

    /**
     * Does nothing when no event channel was supplied.
     */
    private fun showError(title: String, message: String) = eventChannel?.post {
        it.showErrorDialog(title, message)
    }

    /**
     * Always returns false, including for the request code used by openChannelSettings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // We don't handle activity results
        return false
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // We do not handle menu items
        return false
    }
}
