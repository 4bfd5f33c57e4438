/*
 * Drives Glance app widget UI by writing flags and text into each widget's Preferences state and
 * then redrawing that widget. Every public operation goes through updateWidgetContent, which
 * resolves the Glance ID and launches a coroutine on the IO dispatcher in the supplied scope. The
 * private extensions keep the loading, details and unavailable flags mutually exclusive. Reset
 * clears all three view flags and also sets the logged-in flag to false.
 */
package com.galrebex.solvelor.data.repository.widget

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.solvelor.ui.widget.base.SolveLorWidget
import app.widget3.formatHourMinute
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.widget2.WidgetStateController
import app.resources2.StringResourceIds

class WidgetUiRepositoryImpl(
    private val context: Context,
    private val scope: CoroutineScope,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
    private val widget: SolveLorWidget
) :
    WidgetStateController {
    override fun bindCarName(carName: String, widgetId: Int) {
        updateWidgetContent(widgetId) { pref ->
            pref.writeCarInfo(carName)
        }
    }

    override fun showUnavailable(widgetId: Int, reason: UnavailableReason) {
        // Three known reasons map to their own message IDs. Every other reason falls back to the
        // generic unavailable message.
        val resourceStringId = when (reason) {
            UnavailableReason.NoInternet -> StringResourceIds.widget_error_noInternet
            UnavailableReason.PowerSaving -> StringResourceIds.widget_error_powerSaving
            UnavailableReason.CarInUse -> StringResourceIds.widget_error_carInUse
            else -> {
                // if the reason is unknown, show a generic message.
                StringResourceIds.widget_error_unavailable
            }
        }
        updateWidgetContent(widgetId) {
            // This stores the string resource ID as an int under unavailable_reason, not the
            // resolved text.
            it.showUnavailable(resourceStringId)
        }
    }

    override fun showLoading(widgetId: Int) {
        updateWidgetContent(widgetId) { pref ->
            pref.showLoading()
        }
    }

    override fun showReady(widgetId: Int) {
        updateWidgetContent(widgetId) { pref ->
            pref.showReady()
        }
    }

    /**
     * Only the login and view flags change here; car_name, last_update and unavailable_reason keep
     * their old values.
     */
    override fun refreshWidget(widgetId: Int) = updateWidgetContent(widgetId) { it.reset() }

    /**
     * The call returns as soon as the coroutine is launched, so the state write and redraw finish
     * asynchronously in the given scope.
     */
    override fun updateWidgetContent(widgetId: Int, updateContent: (MutablePreferences) -> Unit) {
        // The Glance ID is looked up on the calling thread before the coroutine starts.
        val glanceId = glanceAppWidgetManager.getGlanceIdBy(widgetId)

        // Writes the new widget state, then redraws the widget.
        scope.launch(Dispatchers.IO) {
            updateAppWidgetState(
                context,
                glanceId
            ) { prefs -> updateContent(prefs) }

            widget.update(context, glanceId)
        }
    }
}

private fun MutablePreferences.showUnavailable(reason: Int) {
    // For example, CarInUse stores widget_error_carInUse's ID here, sets unavailable_car_view to
    // true and the details and loading flags to false.
    this[intPreferencesKey("unavailable_reason")] = reason

    this[booleanPreferencesKey("unavailable_car_view")] = true
    this[booleanPreferencesKey("show_widget_details_view")] = false
    this[booleanPreferencesKey("show_loading_view")] = false
}

private fun MutablePreferences.showReady() {
    // Each of showReady, showLoading and showUnavailable sets its own flag true and the other two
    // false, so exactly one view flag is true afterwards.
    this[booleanPreferencesKey("show_widget_details_view")] = true

    this[booleanPreferencesKey("show_loading_view")] = false
    this[booleanPreferencesKey("unavailable_car_view")] = false
}

private fun MutablePreferences.showLoading() {
    this[booleanPreferencesKey("show_loading_view")] = true

    this[booleanPreferencesKey("show_widget_details_view")] = false
    this[booleanPreferencesKey("unavailable_car_view")] = false
}

private fun MutablePreferences.writeCarInfo(carName: String) {

    this[stringPreferencesKey("car_name")] = carName
    // The current time from Calendar.getInstance is formatted by formatHourMinute, so last_update
    // records when this car name was written.
    this[stringPreferencesKey("last_update")] =
        Calendar.getInstance().formatHourMinute()
}

private fun MutablePreferences.reset() {
    // Unlike the show functions, reset sets all three view flags to false and leaves none of them
    // true.
    this[booleanPreferencesKey("is_logged_in")] = false
    this[booleanPreferencesKey("show_widget_details_view")] = false
    this[booleanPreferencesKey("unavailable_car_view")] = false
    this[booleanPreferencesKey("show_loading_view")] = false
}
