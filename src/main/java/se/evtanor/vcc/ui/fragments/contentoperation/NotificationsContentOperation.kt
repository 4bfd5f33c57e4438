/*
 * Builds the push-notification settings screen as a component view model and carries out the
 * user's taps on it. On Android before O with at most one vehicle, construction fetches the
 * account's push settings into the shared notifications field. buildViewModel turns that field and
 * pendingChannels into a header, channel rows and a layout, then reports completion to the
 * delegate. A switch tap goes through recyclerViewItemAction and toggleSwitch into one of the
 * set*NotificationEnabled methods. Each of these updates the field at once, marks the channel
 * pending, sends a single-channel update and rolls back on failure, posting refresh through
 * dispatcher so the screen can be rebuilt from the changed field.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.push.Notifications
import se.evtanor.vcc.common.push.PushNotification
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import se.evtanor.vcc.utils.push.NotificationChannelUtil
import lib.app.core.session.Account2
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import lib.app.core.framework.content.ContentEvent
import lib.app.core.framework.content.ErrorDisplay
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import lib.app.core.framework.content.viewmodel.ContentListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import logging.Logger
import lib.app.core.platform.events.base.channel.EventChannel
import lib.app.core.ui.fragments.ViewFragmentFactory
import app.dialogs.ConfirmOnlyDialogFragment
import lib.app.core.utils.DataSharingTextBuilder
import lib.app.core.utils.PreCleaningUtil
import lib.app.core.utils.VehicleListFilter
import lib.app.core.features.FeatureToggles
import com.galrebex.presentation.ToolbarController

/**
 * session defaults to the SessionImpl singleton, and channelUtil is built from context and that
 * same session, so both defaults are evaluated at construction. dispatcher and loadingState may be
 * null; then every post and every loading toggle through them is skipped with no other effect.
 */
class NotificationsContentOperation(
        private val context: Context,
        val delegate: ContentOperationDelegate,
        private val dispatcher: EventChannel<ErrorDisplay>?,
        val session: Session? = SessionImpl.getInstance(),
        private val loadingState: ToolbarController? = null,
        val channelUtil: NotificationChannelUtil? = NotificationChannelUtil(context, session),
        private val engagementChannelSettingsHelper: EngagementChannelSettingsContentOperationHelper,
        val preCleaningUtil: PreCleaningUtil,
        val tracker: AnalyticsTracker = AnalyticsFactory.getTracker()) :
        ContentOperation, ContentListener {

    /**
     * State read by the switch row builders and written by the fetch callback and the set methods.
     * It starts as an empty Notifications instance, not null, so addRows adds channel rows before
     * any fetch has answered; until then switch states come from that instance's initial values.
     */
    private var notifications: Notifications? = Notifications()

    /**
     * Channels with a save in flight. A set method adds its channel before the request and removes
     * it in the completion callback or on its early exit. Switch rows read it through
     * isChannelPending to show a busy state. Because it is a set, a second tap before completion
     * adds no second entry, and the first completion clears the mark.
     */
    private val pendingChannels: MutableSet<PushNotification.VCCNotificationChannel> = HashSet()
    /**
     * True from the start of updatePushSettings until one of its callbacks runs. When init reads
     * it, it is still false, because it is initialised above init and only updatePushSettings sets
     * it.
     */
    private var isFetching : Boolean = false

    /**
     * Evaluated once at construction from the session's vehicles after VehicleListFilter; two or
     * more remaining vehicles turn every channel row into a tap row. It is not recomputed if the
     * vehicle list changes later.
     */
    private val hasMultipleVehicles: Boolean = VehicleListFilter().filter(session?.vehicles()).size > 1

    /**
     * Fully qualified class name, used as the prefix of row model identifiers; for example, the
     * AQI row gets
     * "se.evtanor.vcc.ui.fragments.contentoperation.NotificationsContentOperation_AQI".
     */
    private val className: String = javaClass.name

    /**
     * Short class name, used only as the log tag.
     */
    private val simpleClassName: String = javaClass.simpleName

    /**
     * Row keys. Besides naming rows, each ordinal becomes a row priority: ChannelsHeader 0,
     * Security 1, Services 2, Reminders 3, Errors 4, AQI 5. EngagementChannel's 6 is handed to the
     * engagement helper.
     */
    private enum class ModelRowIdentifier {
        ChannelsHeader, Security, Services, Reminders, Errors, AQI, EngagementChannel
    }

    /**
     * Action names placed in row tap targets. recyclerViewItemAction compares incoming action
     * strings to these constant names, so renaming a constant changes the string it matches.
     * SWITCH_* actions flip a channel in place and TAP_* actions open the channel detail view;
     * Services has only a tap action.
     */
    private enum class ActionIdentifier {
        SWITCH_SECURITY, SWITCH_REMINDERS, SWITCH_ERRORS, SWITCH_AQI,
        TAP_SECURITY, TAP_SERVICES, TAP_REMINDERS, TAP_ERRORS, TAP_AQI
    }

    init {
        // Fetches only in the case where switch rows are shown, since only switch rows read
        // channel states from notifications. The isFetching test cannot block here because the
        // flag is still false at this point.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O && !hasMultipleVehicles && !isFetching ) {
            updatePushSettings()
        }
    }


    /**
     * Applied last in buildViewModel, after all rows are added.
     */
    private fun applyDefaultLayout(vmBuilder: ViewModelBuilder) {
        vmBuilder.run {
            setCollapsible(true)
            setPullToRefresh(true)
        }
    }

    /**
     * Posts the error through dispatcher; with a null dispatcher the error is dropped and nothing
     * is logged.
     */
    private fun showError(title: String, message: String) {
        dispatcher?.post {
            this.showError(title, message)
        }
    }

    /**
     * Flips the tapped row and pushes it to the view model first, so the switch moves at once,
     * then saves the new state. For example, a Reminders row that is off becomes on and
     * setRemindersNotificationEnabled(true) runs. TAP_* values fall into the empty else branch;
     * recyclerViewItemAction passes only SWITCH_* values here.
     */
    private fun toggleSwitch(contentEvent: ContentEvent, action: ActionIdentifier) {
        contentEvent.row().setOn(!contentEvent.row().isOn)
        val vm = contentEvent.viewModel()
        vm.updateRow(contentEvent.row())
        when (action) {
            ActionIdentifier.SWITCH_SECURITY -> setSecurityNotificationEnabled(contentEvent.row().isOn)
            ActionIdentifier.SWITCH_ERRORS -> setErrorsNotificationEnabled(contentEvent.row().isOn)
            ActionIdentifier.SWITCH_REMINDERS -> setRemindersNotificationEnabled(contentEvent.row().isOn)
            ActionIdentifier.SWITCH_AQI -> setAQINotificationEnabled(contentEvent.row().isOn)
            else -> {}
        }
        // Requests a rebuild after the set method has run, so the row shows either the busy mark
        // or, after an early exit, the reverted value.
        dispatcher?.run {
            post {
                refresh()
            }
        }
    }

    /**
     * Loads channel states for the account's vehicle relation, which may be null and is passed on
     * as is. The loading indicator and isFetching are set before the call and reset in either
     * callback. If session or its notifications API is null, the call is skipped and both keep the
     * values set here.
     */
    private fun updatePushSettings() {
        val account: Account2? = session?.account()
        val relationship = account?.vehicleAccountRelation()?.relation
        loadingState?.run {
            setLoading(true)
        }
        isFetching = true

        session?.tspNotificationsApi()?.getPushSettingsAsync(relationship, object : Response<Notifications>() {
            override fun onResponse(response: Notifications) {
                Logger.debug(simpleClassName, "createRowsWithNotificationsData getPushSettingsAsync")
                // Replaces the whole field, so a local change made by a set method before this
                // answer arrives is overwritten by the fetched state.
                notifications = response
                notifications?.let {
                    dispatcher?.run {
                        post {
                            refresh()
                        }
                    }
                    loadingState?.run {
                        setLoading(false)
                    }
                }
                isFetching = false
            }

            // On failure the field keeps its previous content (the initial empty instance on a
            // first load), and a generic load error is shown.
            override fun onError(error: VOCError) {
                loadingState?.run {
                    setLoading(false)
                }
                showError(
                        context.getString(R.string.global_error_unable_to_load_title),
                        context.getString(R.string.global_error_try_again_body))
                isFetching = false
            }
        })
    }

    /**
     * Each call rebuilds the whole screen from the current state: header, then rows, then layout.
     * Only after all of them does it tell the delegate that this operation has finished.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        Logger.debug(simpleClassName, "perform")
        addViewHeader(viewModelBuilder)
        addRows(viewModelBuilder)
        applyDefaultLayout(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Added only when preCleaningUtil reports AQI support. The tap variant shows a smaller
     * multiline subtitle and opens the AirQuality channel view. The switch variant takes its state
     * from isAQIChannelEnabled and shows busy while an AirQuality save is pending.
     */
    private fun addAqiRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.AQI.toString()).run {

            // Toggle in place only for a single vehicle before Android O
            if (hasMultipleVehicles || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.AQI}")
                priority = ModelRowIdentifier.AQI.ordinal

                title = context.getString(R.string.pushNotifications_aqi)
                subtitle = context.getString(R.string.pushNotifications_aqi_text)

                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)

                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_MULTILINE.toString(), true)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.TAP_AQI)
                withTapTarget(actionBuilder.build())

            } else {
                withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.AQI}")
                priority = ModelRowIdentifier.AQI.ordinal

                title = context.getString(R.string.pushNotifications_aqi)
                subtitle = context.getString(R.string.pushNotifications_aqi_text)
                // The Elvis default shows the switch as off whenever notifications is null.
                selected = notifications?.isAQIChannelEnabled ?: false
                busy = isChannelPending(PushNotification.VCCNotificationChannel.AirQuality)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.SWITCH_AQI)
                withTapTarget(actionBuilder.build())


            }
        }
    }

    /**
     * Added only while the feature toggle is off; it is marked as a header and carries the lowest
     * priority value, 0.
     */
    private fun addChannelsHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.ChannelsHeader.toString()).run {
            withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            enabled = true
            withModelIdentifier("${className}_${ModelRowIdentifier.ChannelsHeader}")
            priority = ModelRowIdentifier.ChannelsHeader.ordinal
            title = context.getString(R.string.pushNotifications_sectionTitle_channels)
            header = true
        }
    }

    /**
     * Errors row for the FailureReport channel. The tap variant opens that channel's view. The
     * switch variant reads isErrorChannelEnabled and shows busy while a FailureReport save is
     * pending.
     */
    private fun addErrorsRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.Errors.toString()).run {
            // Toggle in place only for a single vehicle before Android O
            if (hasMultipleVehicles || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Errors}")
                priority = ModelRowIdentifier.Errors.ordinal

                title = context.getString(R.string.pushNotifications_errors)
                subtitle = context.getString(R.string.pushNotifications_errors_text)

                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)

                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_MULTILINE.toString(), true)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.TAP_ERRORS)
                withTapTarget(actionBuilder.build())

            } else {
                withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Errors}")
                priority = ModelRowIdentifier.Errors.ordinal

                title = context.getString(R.string.pushNotifications_errors)
                subtitle = context.getString(R.string.pushNotifications_errors_text)

                selected = notifications?.isErrorChannelEnabled ?: false
                busy = isChannelPending(PushNotification.VCCNotificationChannel.FailureReport)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.SWITCH_ERRORS)
                withTapTarget(actionBuilder.build())

            }
        }
    }

    /**
     * Shows an information dialog when the account reports data sharing as not enabled, and does
     * nothing otherwise, including when session or account is null. addRows calls it on every
     * build, so the dialog is posted on each rebuild while data sharing stays off.
     */
    private fun createPrivacyPolicyDialog() {
        val account: Account2? = session?.account()
        val isDataSharingNotEnabled = (account?.isDataSharingNotEnabled() == true)
        if (isDataSharingNotEnabled) {
            val title = context.getString(R.string.dataSharing_notEnabled)
            val steLabel = context.getString(R.string.dataSharing_pushNotifications_dialogText)
            // The steps text comes from DataSharingTextBuilder, given the instruction string and
            // then the in-car menu path labels in order.
            val fragment = DataSharingTextBuilder().build(
                    context.getString(R.string.dataSharing_instructions),
                    context.getString(R.string.inCarLanguage_settingsSPA_settings),
                    context.getString(R.string.inCarLanguage_settingsSPA_system),
                    context.getString(R.string.inCarLanguage_settingsSPA_privacyAndData),
                    context.getString(R.string.inCarLanguage_settingsSPA_dataSharing),
                    context.getString(R.string.inCarLanguage_settingsSPA_volvoServices)
            )
            // Puts the label first, then a line holding a single space, then the steps text.
            val messageWithSteps = "$steLabel\n \n$fragment"
            val confirm = context.getString(R.string.global_ok_button)
            val intentData = ConfirmOnlyIntentData(title, messageWithSteps, confirm)
            val dialogFragment = ConfirmOnlyDialogFragment.newInstance(intentData)
            // Posted with a fixed request code and tag; nothing is shown when dispatcher is null.
            dispatcher?.run {
                post {
                    showDialog(dialogFragment, 1000, "PPdialog")
                }
            }
        }
    }

    /**
     * Reminders row. The tap variant opens the Reminders channel view. The switch variant reads
     * isReminderChannelEnabled and shows busy while a Reminders save is pending.
     */
    private fun addRemindersRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.Reminders.toString()).run {
            // Toggle in place only for a single vehicle before Android O
            if (hasMultipleVehicles || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Reminders}")
                priority = ModelRowIdentifier.Reminders.ordinal

                title = context.getString(R.string.pushNotifications_reminders)
                subtitle = context.getString(R.string.pushNotifications_reminders_text)
                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)

                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_MULTILINE.toString(), true)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.TAP_REMINDERS)
                withTapTarget(actionBuilder.build())

            } else {
                withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Reminders}")
                priority = ModelRowIdentifier.Reminders.ordinal

                title = context.getString(R.string.pushNotifications_reminders)
                subtitle = context.getString(R.string.pushNotifications_reminders_text)

                selected = notifications?.isReminderChannelEnabled ?: false
                busy = isChannelPending(PushNotification.VCCNotificationChannel.Reminders)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.SWITCH_REMINDERS)
                withTapTarget(actionBuilder.build())


            }
        }
    }

    /**
     * Adds the header, then the channel rows, then runs the data-sharing dialog check. With the
     * feature toggle on, the header and the five built-in channel rows are skipped and only the
     * engagement helper's UI is added.
     */
    private fun addRows(viewModelBuilder: ViewModelBuilder) {
        if (!FeatureToggles.isEnabled()) {
            addChannelsHeader(viewModelBuilder)
        }

        // The field starts non-null and the fetch callback assigns only its non-null parameter, so
        // this check passes in every case shown here.
        if (notifications != null) {
            addChannelRows(viewModelBuilder)
        }

        createPrivacyPolicyDialog()
    }

    /**
     * The Services row needs channelUtil to be present and to report a services channel; the AQI
     * row needs preCleaningUtil to report support. The engagement helper always receives the
     * builder with priority 6, whatever the toggle state.
     */
    private fun addChannelRows(viewModelBuilder: ViewModelBuilder) {
        if (!FeatureToggles.isEnabled()) {
            addSecurityRow(viewModelBuilder)
            if (channelUtil!= null && channelUtil.hasServicesChannel()) {
                addServicesRow(viewModelBuilder)
            }
            addRemindersRow(viewModelBuilder)
            addErrorsRow(viewModelBuilder)
            if (preCleaningUtil.isAqiSupported()) {
                addAqiRow(viewModelBuilder)
            }
        }
        engagementChannelSettingsHelper.createUiWith(viewModelBuilder, ModelRowIdentifier.EngagementChannel.ordinal)
    }

    /**
     * Security row. The tap variant opens the Security channel view. The switch variant reads
     * isSecurityChannelEnabled and shows busy while a Security save is pending.
     */
    private fun addSecurityRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.Security.toString()).run {
            // Toggle in place only for a single vehicle before Android O
            if (hasMultipleVehicles || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Security}")
                priority = ModelRowIdentifier.Security.ordinal
                title = context.getString(R.string.pushNotifications_sectionTitle_security)
                subtitle = context.getString(R.string.pushNotifications_security_text)
                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)
                withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_MULTILINE.toString(), true)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.TAP_SECURITY)
                withTapTarget(actionBuilder.build())

            } else {
                withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
                enabled = true
                withModelIdentifier("${className}_${ModelRowIdentifier.Security}")
                priority = ModelRowIdentifier.Security.ordinal
                title = context.getString(R.string.pushNotifications_sectionTitle_security)
                subtitle = context.getString(R.string.pushNotifications_security_text)
                selected = notifications?.isSecurityChannelEnabled ?: false
                busy = isChannelPending(PushNotification.VCCNotificationChannel.Security)

                val actionBuilder = ActionBuilder()
                actionBuilder.addAction(ActionIdentifier.SWITCH_SECURITY)
                withTapTarget(actionBuilder.build())

            }
        }
    }

    /**
     * Always a tap row with no switch variant, so neither hasMultipleVehicles nor the SDK level
     * changes it and it never shows a busy state.
     */
    private fun addServicesRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.addRow(ModelRowIdentifier.Services.toString()).run {
            withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
            enabled = true
            withModelIdentifier("${className}_${ModelRowIdentifier.Services}")
            priority = ModelRowIdentifier.Services.ordinal

            title = context.getString(R.string.pushNotifications_services)
            subtitle = context.getString(R.string.pushNotifications_services_text)

            withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_SIZE.toString(), R.dimen.font_size_tagline)

            withParam(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_MULTILINE.toString(), true)

            val actionBuilder = ActionBuilder()
            actionBuilder.addAction(ActionIdentifier.TAP_SERVICES)
            withTapTarget(actionBuilder.build())

        }
    }

    /**
     * Returns false for every menu item.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    /**
     * Matches each action string of the event against ActionIdentifier names. SWITCH_* toggles in
     * place, TAP_* opens the channel view, and any other name is passed to the engagement helper.
     * handled is reassigned for each action, so with several actions the last one decides: for
     * [SWITCH_AQI, unknown], the result is whatever the helper returns. A null event or null
     * action data gives false.
     */
    override fun recyclerViewItemAction(contentEvent: ContentEvent?): Boolean {
        var handled = false
        contentEvent?.run {
            this.actionData()?.run {
                for (action in this.actions()) {
                    when (action) {
                        ActionIdentifier.SWITCH_SECURITY.name -> {
                            toggleSwitch(contentEvent, ActionIdentifier.SWITCH_SECURITY)
                            handled = true
                        }
                        ActionIdentifier.SWITCH_ERRORS.name -> {
                            toggleSwitch(contentEvent, ActionIdentifier.SWITCH_ERRORS)
                            handled = true
                        }
                        ActionIdentifier.SWITCH_REMINDERS.name -> {
                            toggleSwitch(contentEvent, ActionIdentifier.SWITCH_REMINDERS)
                            handled = true
                        }
                        ActionIdentifier.SWITCH_AQI.name -> {
                            toggleSwitch(contentEvent, ActionIdentifier.SWITCH_AQI)
                            handled = true
                        }
                        ActionIdentifier.TAP_SECURITY.name -> {
                            openFragment(ViewURI.PUSH_NOTIFICATIONS_CHANNEL_VIEW, PushNotification.VCCNotificationChannel.Security)
                            handled = true
                        }
                        ActionIdentifier.TAP_SERVICES.name -> {
                            openFragment(ViewURI.PUSH_NOTIFICATIONS_CHANNEL_VIEW, PushNotification.VCCNotificationChannel.Services)
                            handled = true
                        }
                        ActionIdentifier.TAP_REMINDERS.name -> {
                            openFragment(ViewURI.PUSH_NOTIFICATIONS_CHANNEL_VIEW, PushNotification.VCCNotificationChannel.Reminders)
                            handled = true
                        }
                        ActionIdentifier.TAP_ERRORS.name -> {
                            openFragment(ViewURI.PUSH_NOTIFICATIONS_CHANNEL_VIEW, PushNotification.VCCNotificationChannel.FailureReport)
                            handled = true
                        }
                        ActionIdentifier.TAP_AQI.name -> {
                            openFragment(ViewURI.PUSH_NOTIFICATIONS_CHANNEL_VIEW, PushNotification.VCCNotificationChannel.AirQuality)
                            handled = true
                        }
                        else -> {
                            // The helper receives the whole event, not just the unmatched action
                            // string.
                            handled = engagementChannelSettingsHelper.handleRowAction(contentEvent)
                        }
                    }
                }
            }
        }
        return handled
    }

    /**
     * Consumes no activity results; always returns false.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    /**
     * Used by the switch row builders to set their busy flag.
     */
    private fun isChannelPending(channel: PushNotification.VCCNotificationChannel) = pendingChannels.contains(channel)

    /**
     * Screen header with the notifications title and image; set on the builder's header, not added
     * as a row.
     */
    private fun addViewHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.header().run {
            withIdentifier(ComponentIdentifier.ViewHeader)
            enabled = true
            title = context.getString(R.string.pushNotifications_title)
            withImageRes(R.drawable.profile_app_list_notifications)
        }
    }

    /**
     * Hands the channel to the new fragment through a custom-data holder under the Channel key.
     * The fragment is created even when dispatcher is null, but it is shown only through
     * dispatcher.
     */
    private fun openFragment(viewURI: ViewURI, channel: PushNotification.VCCNotificationChannel) {
        val holder = ComponentCustomDataHolder().apply {
            putCustomData(ComponentCustomDataKey.Channel, channel)
        }
        val fragment = ViewFragmentFactory.createFragment(viewURI, holder)
        dispatcher?.run {
            post {
                showFragment(fragment)
            }
        }
    }

    /**
     * Saves the AQI switch, and the order of steps matters. The pending mark and the local value
     * come first, then a refresh so the row shows busy with its new value, and only then the
     * request. If the vehicle relation or the push handler is missing, the local value is reverted
     * and the pending mark removed without any request; no refresh is posted here, but
     * toggleSwitch posts one afterwards.
     */
    private fun setAQINotificationEnabled(switchOn: Boolean) {
        val channel = PushNotification.VCCNotificationChannel.AirQuality

        // The analytics label is the view name followed by the channel's string form.
        tracker.trackEvent("ux|interaction", "notifications_settings_view|$channel")

        pendingChannels.add(channel)
        notifications?.setAQIChannelEnabled(switchOn)

        dispatcher?.run {
            post {
                refresh()
            }
        }

        val account = session?.account()
        val vehicleRelationshipID: String? = account?.vehicleAccountRelation()?.relation
        // A request payload holding only the AQI flag, which shadows the field. The field itself
        // is reached only through this@NotificationsContentOperation, so setting this payload
        // never changes what the screen shows.
        val notifications = Notifications()
        notifications.setAQIChannelEnabled(switchOn)
        if (vehicleRelationshipID == null || session?.pushNotificationHandler() == null) {
            this@NotificationsContentOperation.notifications?.setAQIChannelEnabled(!switchOn)
            pendingChannels.remove(channel)
            return
        }

        vehicleRelationshipID?.let {
            session?.pushNotificationHandler()?.updatePushSettings(it, notifications, object : SimpleResponse() {
                // Runs with a null error on success. On error, the field's AQI flag is set back to
                // !switchOn and a save error is shown; for example, switchOn true plus an error
                // leaves AQI off locally. In both cases the pending mark is cleared and a refresh
                // is posted, so the row leaves its busy state.
                override fun onCompleted(error: VOCError?) {
                    error?.let {
                        Logger.error(simpleClassName, it.errorMessage)
                        this@NotificationsContentOperation.notifications?.setAQIChannelEnabled(!switchOn)
                        showError(
                                context.getString(R.string.settings_setting_notifications_error_save_title),
                                context.getString(R.string.global_error_try_again_body))
                    }
                    pendingChannels.remove(PushNotification.VCCNotificationChannel.AirQuality)
                    dispatcher?.run {
                        post {
                            refresh()
                        }
                    }
                }
            })
        }

    }

    /**
     * Same save sequence as setAQINotificationEnabled, for the FailureReport channel, using
     * isErrorChannelEnabled, which the Errors switch row reads.
     */
    private fun setErrorsNotificationEnabled(switchOn: Boolean) {
        val channel = PushNotification.VCCNotificationChannel.FailureReport

        tracker.trackEvent("ux|interaction","notifications_settings_view|$channel")

        pendingChannels.add(channel)
        notifications?.setErrorChannelEnabled(switchOn)

        dispatcher?.run {
            post {
                refresh()
            }
        }

        val account = session?.account()
        val vehicleRelationshipID: String? = account?.vehicleAccountRelation()?.relation
        // Single-channel request payload; the shared field is changed only through the qualified
        // this below.
        val notifications = Notifications()
        notifications.setErrorChannelEnabled(switchOn)
        if (vehicleRelationshipID == null || session?.pushNotificationHandler() == null) {
            this@NotificationsContentOperation.notifications?.setErrorChannelEnabled(!switchOn)
            pendingChannels.remove(channel)
            return
        }

        vehicleRelationshipID?.let {
            session?.pushNotificationHandler()?.updatePushSettings(it, notifications, object : SimpleResponse() {
                // On error, the error flag is reverted and a save error is shown; in every case
                // FailureReport leaves pendingChannels and a refresh is posted.
                override fun onCompleted(error: VOCError?) {
                    error?.let {
                        Logger.error(simpleClassName, it.errorMessage)
                        this@NotificationsContentOperation.notifications?.setErrorChannelEnabled(!switchOn)
                        showError(
                                context.getString(R.string.settings_setting_notifications_error_save_title),
                                context.getString(R.string.global_error_try_again_body))
                    }
                    pendingChannels.remove(PushNotification.VCCNotificationChannel.FailureReport)
                    dispatcher?.run {
                        post {
                            refresh()
                        }
                    }
                }
            })
        }
    }

    /**
     * Same save sequence for the Reminders channel, using the reminder flag that the Reminders
     * switch row reads.
     */
    private fun setRemindersNotificationEnabled(switchOn: Boolean) {
        val channel = PushNotification.VCCNotificationChannel.Reminders

        tracker.trackEvent("ux|interaction", "notifications_settings_view|$channel")

        pendingChannels.add(channel)
        notifications?.setReminderChannelEnabled(switchOn)

        dispatcher?.run {
            post {
                refresh()
            }
        }

        val account = session?.account()
        val vehicleRelationshipID: String? = account?.vehicleAccountRelation()?.relation
        val notifications = Notifications()
        notifications.setReminderChannelEnabled(switchOn)
        // Without a vehicle relation or push handler, the local change is undone at once and no
        // request is sent.
        if (vehicleRelationshipID == null || session?.pushNotificationHandler() == null) {
            this@NotificationsContentOperation.notifications?.setReminderChannelEnabled(!switchOn)
            pendingChannels.remove(channel)
            return
        }

        vehicleRelationshipID?.let {
            session?.pushNotificationHandler()?.updatePushSettings(it, notifications, object : SimpleResponse() {
                // On error, the reminder flag is reverted and a save error is shown; the pending
                // mark is always cleared before the refresh.
                override fun onCompleted(error: VOCError?) {
                    error?.let {
                        Logger.error(simpleClassName, it.errorMessage)
                        this@NotificationsContentOperation.notifications?.setReminderChannelEnabled(!switchOn)
                        showError(
                                context.getString(R.string.settings_setting_notifications_error_save_title),
                                context.getString(R.string.global_error_try_again_body))
                    }
                    pendingChannels.remove(PushNotification.VCCNotificationChannel.Reminders)
                    dispatcher?.run {
                        post {
                            refresh()
                        }
                    }
                }
            })
        }
    }

    /**
     * Same save sequence for the Security channel, using the security flag that the Security
     * switch row reads.
     */
    private fun setSecurityNotificationEnabled(switchOn: Boolean) {
        val channel = PushNotification.VCCNotificationChannel.Security

        tracker.trackEvent("ux|interaction",  "notifications_settings_view|$channel")

        pendingChannels.add(channel)
        notifications?.setSecurityChannelEnabled(switchOn)

        dispatcher?.run {
            post {
                refresh()
            }
        }

        val account = session?.account()
        val vehicleRelationshipID: String? = account?.vehicleAccountRelation()?.relation
        val notifications = Notifications()
        notifications.setSecurityChannelEnabled(switchOn)
        if (vehicleRelationshipID == null || session?.pushNotificationHandler() == null) {
            this@NotificationsContentOperation.notifications?.setSecurityChannelEnabled(!switchOn)
            pendingChannels.remove(channel)
            return
        }

        vehicleRelationshipID?.let {
            session?.pushNotificationHandler()?.updatePushSettings(it, notifications, object : SimpleResponse() {
                // On error, the security flag is set back to !switchOn and a save error is shown;
                // success and failure both clear the Security pending mark and post a refresh.
                override fun onCompleted(error: VOCError?) {
                    error?.let {
                        Logger.error(simpleClassName, error.errorMessage)
                        this@NotificationsContentOperation.notifications?.setSecurityChannelEnabled(!switchOn)
                        showError(
                                context.getString(R.string.settings_setting_notifications_error_save_title),
                                context.getString(R.string.global_error_try_again_body))
                    }
                    pendingChannels.remove(PushNotification.VCCNotificationChannel.Security)
                    dispatcher?.run {
                        post {
                            refresh()
                        }
                    }
                }
            })
        }
    }
}
