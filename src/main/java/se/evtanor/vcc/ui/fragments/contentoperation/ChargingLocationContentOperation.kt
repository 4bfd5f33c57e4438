/*
 * Drives a details screen for one charging location: it builds list rows from a ChargingLocation,
 * reacts to taps on those rows, handles the options menu and reads back dialog results.
 * buildViewModel calls addRows, which adds the header, map and nickname rows, then the three
 * scheduling rows only when the current vehicle supports scheduled charging, then the reminder
 * row. Row taps come back through recyclerViewItemAction as action name strings. Each edit is
 * written straight into the chargingLocation object and followed by a notifyChanged event sent
 * through viewActions. Dialogs are opened with request codes that onActivityResult later matches,
 * and saving or a confirmed delete ends the view after delivering a result for request 2066.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.text.format.DateFormat
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.TimePicker
import org.joda.time.LocalTime
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import pz.TimeFormatters
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.ui.fragments.dialogs.EnterTextDialogFragment
import dw.AppTimePickerDialog
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import tv.OptionsMenuListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voctheme.ColorUtil
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.ui.fragments.dialogs.intentData.EnterTextDialogIntentData
import se.evtanor.vcc.ui.fragments.postlogin.generic.MapOverlayComponent
import se.evtanor.vcc.ui.fragments.postlogin.generic.StaticMapComponent
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import resources.StringResources as ResourceStrings

/**
 * The defaults for session and chargingLocation are evaluated once, at construction, so
 * chargingLocation stays the object selected at that moment and every edit on this screen mutates
 * that same object; when it is null, edits do nothing and rows fall back to placeholder text and
 * 0.0 coordinates.
 */
class ChargingLocationContentOperation(
    val context: Context,
    val delegate: ContentOperationDelegate,
    val viewActions: ContentOperationHost<ContentEventSink>?,
    val session: Session? = SessionImpl.getInstance(),
    val chargingLocation: ChargingLocation? = session?.getChargingLocationManager()?.getSelectedChargingLocation(),
    val tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
    val analytics: EventTracker
) : ContentOperation, ActivityEventListener, OptionsMenuListener {
    /**
     * recyclerViewItemAction compares incoming action strings with these names; REMINDER_ON/OFF
     * and SCHEDULE_ON/OFF only label analytics calls, and ADD_CHARGING_LOCATION labels the tracker
     * event.
     */
    enum class ActionIdentifier {
        CHANGE_CHARGING_LOCATION_NAME,
        CHANGE_START_TIME,
        CHANGE_END_TIME,
        SCHEDULED_CHARGING,
        CHARGING_REMINDER,
        REMINDER_OFF,
        REMINDER_ON,
        SCHEDULE_OFF,
        SCHEDULE_ON,
        CHANGE_NICKNAME,
        ADD_CHARGING_LOCATION,
        DELETE,
        SAVE
    }

    enum class CustomDataKey {
        CHARGING_LOCATION
    }

    /**
     * Each row's priority is its ordinal here, so reordering the entries changes priorities; for
     * example START_TIME is 4 and CHARGING_REMINDER is 6.
     */
    enum class ModelRowIdentifier {
        CHARGING_LOCATION_HEADER,
        CHARGING_LOCATION_MAP_ROW,
        NICKNAME,
        SCHEDULED_CHARGING,
        START_TIME,
        END_TIME,
        CHARGING_REMINDER
    }

    /**
     * Prefix of every row's model identifier, which comes out as the class name, an underscore and
     * the row name, such as "..._NICKNAME".
     */
    private val className = javaClass.name
    private val viewUri = ViewURI.CHARGING_LOCATION_DETAILS_VIEW

    /**
     * Passed to the start- and end-time pickers so the chosen time lands in onStartTimeSet or
     * onStopTimeSet.
     */
    private val startTimeListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
        onStartTimeSet(timePicker, hour, minute)
    }
    private val stopTimeListener = TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
        onStopTimeSet(timePicker, hour, minute)
    }

    /**
     * Stores the picked time on delayCharging in storage format, which the rows and pickers later
     * read back with LocalTime.parse; if delayCharging is null the time is dropped, yet
     * notifyChanged is still sent.
     */
    private fun onStartTimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        val startTime = LocalTime(hour, minute)
        val delayCharging = chargingLocation?.delayCharging
        delayCharging?.startTime = startTime.toString(TimeFormatters.storageFormatter())
        viewActions?.sendEvent { notifyChanged() }
    }

    /**
     * Mirrors onStartTimeSet for stopTime, reached from the end-time picker.
     */
    private fun onStopTimeSet(timePicker: TimePicker, hour: Int, minute: Int) {
        val stopTime = LocalTime(hour, minute)
        val delayCharging = chargingLocation?.delayCharging
        delayCharging?.stopTime = stopTime.toString(TimeFormatters.storageFormatter())
        viewActions?.sendEvent { notifyChanged() }
    }

    /**
     * Order matters: rows, menu and title are all set on the builder before the delegate is told
     * the operation finished, and only then is the view tracked as shown.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addRows(viewModelBuilder)
        // Uses the same status test as onCreateOptionsMenu, so both must change together; a null
        // location has a null status and gets the delete-and-save menu.
        if (chargingLocation?.status == ChargingLocation.Status.New.name) {
            viewModelBuilder.setMenu(R.menu.menu_save)
        } else {
            viewModelBuilder.setMenu(R.menu.menu_delete_save)
        }
        configureBuilder(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
        analytics.trackViewShown()
    }

    /**
     * Opens the rename dialog, using getLocationName as its second argument, which is the
     * placeholder text when there is no name yet.
     */
    private fun changeLocationName() {
        val editSampleData = EnterTextDialogIntentData(
            context.getString(R.string.journalEntryDetail_actions_rename),
            getLocationName()
        )
        // The edit field is pre-filled only with a real, non-empty name, never with the
        // placeholder.
        if (chargingLocation?.name?.isNotEmpty() == true) {
            editSampleData.setEditString(chargingLocation.name)
        }
        // Request 2064 is the code that onActivityResult handles as a returned name.
        viewActions?.sendEvent {
            showDialogFragment(
                EnterTextDialogFragment.newInstance(editSampleData),
                2064,
                "dialog_fragment"
            )
        }
    }

    /**
     * The switch starts checked only when plugInReminderEnabled is true; a null location shows it
     * off.
     */
    private fun addReminderRow(viewModelBuilder: ViewModelBuilder) {
        val rowIdentifier = ModelRowIdentifier.CHARGING_REMINDER
        viewModelBuilder.addRow(rowIdentifier.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + rowIdentifier)
            .withPriority(rowIdentifier.ordinal)
            .withTitle(this.context.getString(R.string.chargingDetails_reminder))
            .withSubtitle(context.getString(R.string.chargingDetails_reminderTip))
            .also { it.selected = chargingLocation?.plugInReminderEnabled == true }
            .withParam(CustomDataKey.CHARGING_LOCATION.toString(), this.chargingLocation)
            .withTapTarget(ActionBuilder().addAction(ActionIdentifier.CHARGING_REMINDER).build())
    }

    private fun addEndTimeRow(viewModelBuilder: ViewModelBuilder) {
        val delayCharging = chargingLocation?.delayCharging
        // Start and end rows exist only while delayed charging is enabled, so toggleSchedule
        // decides whether they appear on the next build.
        if (delayCharging?.isEnabled == true) {
            val stopTime = chargingLocation?.delayCharging?.stopTime
            // Without a stored stop time, two hours from now is shown
            val parsedStopTime = if (stopTime?.isNotEmpty() == true) {
                LocalTime.parse(stopTime)
                    .toString(TimeFormatters.displayFormatter(context))
            } else {
                // LocalTime wraps past midnight, so at 23:15 this shows 01:15; the value is only
                // displayed and nothing is stored until the picker sets a time.
                LocalTime().plusHours(2).toString(TimeFormatters.displayFormatter(context))
            }
            val rowIdentifier = ModelRowIdentifier.END_TIME
            viewModelBuilder.addRow(rowIdentifier.toString())
                .withIdentifier(ComponentIdentifier.TwoTextsOneRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + rowIdentifier)
                .withPriority(rowIdentifier.ordinal)
                .withTitle(context.getString(R.string.chargingDetails_endTime))
                .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
                .withTapTarget(ActionBuilder().addAction(ActionIdentifier.CHANGE_END_TIME).build())
                .withButtonText(parsedStopTime)
        }
    }

    /**
     * The map row carries an overlay child with the street address as title and the postal code as
     * subtitle, each empty when there is no position.
     */
    private fun addMapRow(viewModelBuilder: ViewModelBuilder) {
        val mapOverlayComponentModel = ComponentModelBuilder()
            .withTitle(chargingLocation?.position?.streetAddress ?: "")
            .withIdentifier(ComponentIdentifier.MapOverlay)
            .withParam(MapOverlayComponent.CustomDataKey.SHOW_VIEW_DIVIDER.toString(), false)
            .withImageRes(R.drawable.ic_action_pin_charging)
            // MapOverlayComponent shows the detail text as its subtitle.
            .withSubtitle(chargingLocation?.position?.postalCode ?: "")
            .build()
        // Missing position data falls back to latitude and longitude 0.0 rather than skipping the
        // row.
        val rowIdentifier = ModelRowIdentifier.CHARGING_LOCATION_MAP_ROW
        viewModelBuilder.addRow(rowIdentifier.toString())
            .withIdentifier(ComponentIdentifier.StaticMap)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + rowIdentifier)
            .withPriority(rowIdentifier.ordinal)
            .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
            .withParam(
                StaticMapComponent.CustomDataKey.CHARGE_LOCATION_POSITION.toString(),
                VOCLatLng(
                    chargingLocation?.position?.latitude ?: 0.0,
                    chargingLocation?.position?.longitude ?: 0.0
                )
            )
            .addChild(mapOverlayComponentModel)
    }

    /**
     * Shows the name or the placeholder, and tapping it starts changeLocationName.
     */
    private fun addNicknameRow(viewModelBuilder: ViewModelBuilder) {
        val locationName = getLocationName()
        val rowIdentifier = ModelRowIdentifier.NICKNAME
        viewModelBuilder.addRow(rowIdentifier.toString())
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + rowIdentifier)
            .withPriority(rowIdentifier.ordinal)
            .withTitle(locationName)
            .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
            .withTapTarget(ActionBuilder().addAction(ActionIdentifier.CHANGE_CHARGING_LOCATION_NAME).build())
    }

    /**
     * Checked state follows delayCharging.isEnabled; tapping it goes to toggleSchedule.
     */
    private fun addScheduledChargingRow(viewModelBuilder: ViewModelBuilder) {
        val rowIdentifier = ModelRowIdentifier.SCHEDULED_CHARGING
        viewModelBuilder.addRow(rowIdentifier.toString())
            .withIdentifier(ComponentIdentifier.VerticalLabelsSwitchRow)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + rowIdentifier)
            .withPriority(rowIdentifier.ordinal)
            .withTitle(context.getString(R.string.chargingDetails_delayedCharging))
            .also { it.selected = chargingLocation?.delayCharging?.isEnabled == true }
            .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
            .withTapTarget(ActionBuilder().addAction(ActionIdentifier.SCHEDULED_CHARGING).build())
    }

    private fun addStartTimeRow(viewModelBuilder: ViewModelBuilder) {
        val delayCharging = chargingLocation?.delayCharging
        // Same logic as addEndTimeRow, applied to startTime, with the same two-hours-from-now
        // fallback.
        if (delayCharging?.isEnabled == true) {
            val startTime = chargingLocation?.delayCharging?.startTime
            // Without a stored start time, two hours from now is shown
            val parsedStartTime = if (startTime?.isNotEmpty() == true) {
                LocalTime.parse(startTime)
                    .toString(TimeFormatters.displayFormatter(context))
            } else {
                LocalTime().plusHours(2).toString(TimeFormatters.displayFormatter(context))
            }
            val rowIdentifier = ModelRowIdentifier.START_TIME
            viewModelBuilder.addRow(rowIdentifier.toString())
                .withIdentifier(ComponentIdentifier.TwoTextsOneRow)
                .withEnabled(true)
                .withModelIdentifier(className + "_" + rowIdentifier)
                .withPriority(rowIdentifier.ordinal)
                .withTitle(context.getString(R.string.chargingDetails_startTime))
                .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
                .withTapTarget(ActionBuilder().addAction(ActionIdentifier.CHANGE_START_TIME).build())
                .withButtonText(parsedStartTime)
        }
    }

    /**
     * The header row is always added with selected set to true.
     */
    private fun addHeaderRow(viewModelBuilder: ViewModelBuilder) {
        val rowIdentifier = ModelRowIdentifier.CHARGING_LOCATION_HEADER
        viewModelBuilder.addRow(rowIdentifier.toString())
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(className + "_" + rowIdentifier)
            .withPriority(rowIdentifier.ordinal)
            .withTitle(context.getString(R.string.chargingDetails_location))
            .withParam(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
            .also { it.selected = true }
    }

    /**
     * A null location, null name or empty name all yield the placeholder resource string.
     */
    private fun getLocationName(): String {
        return if (chargingLocation?.name?.isNotEmpty() == true) {
            chargingLocation.name
        } else {
            ResourceStrings.getString(R.string.chargingDetails_enterLocationName)
        }
    }

    private fun addRows(viewModelBuilder: ViewModelBuilder) {
        addHeaderRow(viewModelBuilder)
        addMapRow(viewModelBuilder)
        addNicknameRow(viewModelBuilder)

        // A null session, no current vehicle or no support skips all three scheduling rows, so
        // their actions never arrive.
        if (session?.getCurrentVehicle()?.supportsScheduledCharging() == true) {
            addScheduledChargingRow(viewModelBuilder)
            addStartTimeRow(viewModelBuilder)
            addEndTimeRow(viewModelBuilder)
        }
        addReminderRow(viewModelBuilder)
    }

    /**
     * Delivers result 105 for request 2066 with no intent, then finishes the view, both inside one
     * event so the result goes out before the finish.
     */
    private fun saveChanges() {
        viewActions?.sendEvent {
            deliverActivityResult(
                2066,
                105,
                null
            )
            finishView()
        }
    }

    private fun configureBuilder(viewModelBuilder: ViewModelBuilder) {
        // The title is set empty, so the rows carry the location details.
        // setAllowHomeAsUp(true)/setAnimateSubtitleChange(true) have no counterpart on the built
        // ViewModelBuilder.
        viewModelBuilder
            .setTitle("")
    }

    /**
     * Returns true only for RESULT_OK with one of the three known request codes, and for 2064 only
     * when an intent is present; all else returns false untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        var name = ""
        // Set when a result was handled; it becomes the return value and gates the tracker call
        // below.
        var z = false
        if (resultCode == Activity.RESULT_OK) {
            // 2044: deletion confirmed, 2048: location added, 2064: new name entered
            when (requestCode) {
                // Delete was confirmed in the dialog opened from onMenuItemClick; the view
                // finishes with result 106 for request 2066, forwarding the dialog's intent.
                2044 -> {
                    analytics.trackDeleted()
                    viewActions?.sendEvent {
                        deliverActivityResult(
                            2066,
                            106,
                            intent
                        )
                        finishView()
                    }
                    z = true
                }
                // The result is passed on unchanged, and setting name makes the tracker event
                // below fire.
                2048 -> {
                    viewActions?.sendEvent { deliverActivityResult(requestCode, resultCode, intent) }
                    name = ActionIdentifier.ADD_CHARGING_LOCATION.name
                    z = true
                }
                2064 -> {
                    if (intent != null) {
                        var data: String? = null
                        // A non-String extra or an empty string both leave data null, so the name
                        // is kept as it was.
                        val extra = intent.extras?.getSerializable("se.evtanor.vcc.RESULT_INPUT")
                        if (extra is String) {
                            val string = extra
                            data = if (string.isNotEmpty()) {
                                string
                            } else {
                                null
                            }
                        }

                        if (data?.isNotEmpty() == true) {
                            chargingLocation?.name = data
                            viewActions?.sendEvent { notifyChanged() }
                        }
                        // Tracked as renamed whenever an intent came back, even if the name did
                        // not change.
                        analytics.trackRenamed()
                        z = true
                    }
                }
            }
        }

        // Only the 2048 branch sets name, so this event is sent only for an added location.
        if (z && name.isNotEmpty()) {
            tracker.trackEvent(
                "ux|interaction", viewUri.name, name
            )
        }
        return z
    }

    /**
     * Clearing first keeps repeated calls from stacking inflated items; the menu choice mirrors
     * buildViewModel.
     */
    override fun onCreateOptionsMenu(menu: Menu?, menuInflater: MenuInflater?) {
        menu?.clear()
        if (chargingLocation?.status == ChargingLocation.Status.New.name) {
            menuInflater?.inflate(R.menu.menu_save, menu)
        } else {
            menuInflater?.inflate(R.menu.menu_delete_save, menu)
        }
        val size = menu?.size() ?: 0
        // Tints every inflated item's icon with the colour resolved from the color_active_icon
        // theme attribute; items without an icon are skipped by the null-safe call.
        for (i in 0 until size) {
            menu?.getItem(i)?.icon?.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    ColorUtil.getColorResource(
                        context,
                        R.attr.color_active_icon
                    )
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Returns true for the three known menu ids and false for any other item.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        var tracked = false
        when (menuItem.itemId) {
            R.id.menu_delete_save_delete_button -> {
                val editSampleData = ConfirmCancelIntentData(
                    ResourceStrings.getString(R.string.battery_delete_location),
                    ResourceStrings.getString(R.string.chargingDetails_deleteTip),
                    ResourceStrings.getString(R.string.chargingDetails_deleteLocation),
                    ResourceStrings.getString(R.string.chargingDetails_cancel)
                )
                // The confirmation result returns under request 2044, which onActivityResult
                // treats as a delete.
                val dialogFragment = ConfirmCancelDialogFragment.newInstance(editSampleData)
                viewActions?.sendEvent {
                    showDialogFragment(
                        dialogFragment,
                        2044,
                        "Delete charging locations"
                    )
                }
                tracked = true
            }
            R.id.menu_delete_save_save_button -> {
                saveChanges()
                analytics.trackSaved()
                tracked = true
            }
            // The save-only menu's button behaves exactly like the save button of the
            // delete-and-save menu.
            R.id.menu_save_save_button -> {
                saveChanges()
                analytics.trackSaved()
                tracked = true
            }
        }
        return tracked
    }

    /**
     * Flips the reminder based on the switch model's checked state, not the stored flag, updating
     * both the location and the adapter item so they stay in step.
     */
    private fun toggleReminder(componentWrapper: ComponentWrapper) {
        if (componentWrapper.getModel().isChecked()) {
            chargingLocation?.plugInReminderEnabled = false
            componentWrapper.getModel().setChecked(false)
            componentWrapper.getAdapter().updateItem(componentWrapper.getModel())
            analytics.trackReminderToggled(ActionIdentifier.REMINDER_OFF.name)
        } else {
            chargingLocation?.plugInReminderEnabled = true
            componentWrapper.getModel().setChecked(true)
            componentWrapper.getAdapter().updateItem(componentWrapper.getModel())
            analytics.trackReminderToggled(ActionIdentifier.REMINDER_ON.name)
        }
    }

    // The result tells whether the last action in the list was handled
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // Each action name is handled in list order and each one overwrites tracked, so an unknown
        // name after a known one yields false; a null wrapper returns false at once.
        var tracked = false
        if (componentWrapper == null) return tracked
        val componentData = componentWrapper.action
        componentData?.actions?.forEach { identifier ->
            if (identifier == ActionIdentifier.CHANGE_CHARGING_LOCATION_NAME.name) {
                changeLocationName()
                tracked = true
            } else if (identifier == ActionIdentifier.CHANGE_START_TIME.name) {
                val timeStamp = chargingLocation?.delayCharging?.startTime
                // Uses the same fallback as the displayed row, so the picker opens at the time the
                // row shows when nothing is stored.
                val time = if (timeStamp?.isNotEmpty() == true) LocalTime.parse(timeStamp) else LocalTime().plusHours(2)
                AppTimePickerDialog(
                    context,
                    startTimeListener,
                    time.hourOfDay,
                    time.minuteOfHour,
                    DateFormat.is24HourFormat(context)
                ).show()
                tracked = true
            } else if (identifier == ActionIdentifier.CHANGE_END_TIME.name) {
                val timeStamp = chargingLocation?.delayCharging?.stopTime
                val time = if (timeStamp?.isNotEmpty() == true) LocalTime.parse(timeStamp) else LocalTime().plusHours(2)
                AppTimePickerDialog(
                    context,
                    stopTimeListener,
                    time.hourOfDay,
                    time.minuteOfHour,
                    DateFormat.is24HourFormat(context)
                ).show()
                tracked = true
            } else if (identifier == ActionIdentifier.SCHEDULED_CHARGING.name) {
                // notifyChanged follows the toggle so that the start and end rows can be added or
                // dropped on the rebuild.
                toggleSchedule(componentWrapper)
                viewActions?.sendEvent { notifyChanged() }
                tracked = true
            } else if (identifier == ActionIdentifier.CHARGING_REMINDER.name) {
                toggleReminder(componentWrapper)
                viewActions?.sendEvent { notifyChanged() }
                tracked = true
            } else {
                tracked = false
            }
        }
        return tracked
    }

    /**
     * Like toggleReminder, it flips based on the switch model and writes delayCharging.isEnabled,
     * which addStartTimeRow and addEndTimeRow read; a null delayCharging still flips the switch.
     */
    private fun toggleSchedule(componentWrapper: ComponentWrapper) {
        if (componentWrapper.getModel().isChecked()) {
            val delayCharging = chargingLocation?.delayCharging
            delayCharging?.isEnabled = false
            componentWrapper.getModel().setChecked(false)
            componentWrapper.getAdapter().updateItem(componentWrapper.getModel())
            analytics.trackScheduleToggled(ActionIdentifier.SCHEDULE_OFF.name)
        } else {
            val delayCharging = chargingLocation?.delayCharging
            delayCharging?.isEnabled = true
            componentWrapper.getModel().setChecked(true)
            componentWrapper.getAdapter().updateItem(componentWrapper.getModel())
            analytics.trackScheduleToggled(ActionIdentifier.SCHEDULE_ON.name)
        }
    }
}
