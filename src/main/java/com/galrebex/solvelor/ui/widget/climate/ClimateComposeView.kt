/*
 * Draws the climate widget card from the Glance widget's Preferences state by mapping six
 * climate_* keys onto ActionCard. When tapped, the card sends the stored action string to
 * SolveLorWidgetActionCallback. Whatever writes those keys controls what appears, and any key that
 * is missing falls back to a default.
 */
package com.galrebex.solvelor.ui.widget.climate

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback
import com.galrebex.renlalia.action.actionKey
import com.galrebex.renlalia.card.ActionCard
import se.evtanor.vcc.R
import resources.StringResources

@Composable
fun ClimateCard(
    modifier: GlanceModifier,
) {
    val prefs = currentState<Preferences>()

    val action = prefs[stringPreferencesKey("climate_action")] ?: "no_action"
    // Holds a string resource ID rather than text. When it is absent, the card shows the
    // unknown-status string.
    val statusText = prefs[intPreferencesKey("climate_status")] ?: StringResources.widget_status_unknown
    val statusIcon = prefs[intPreferencesKey("climate_status_icon")] ?: R.drawable.ic_widget_climate_inactive
    val statusLoading = prefs[booleanPreferencesKey("climate_loading")] ?: false
    val statusActive = prefs[booleanPreferencesKey("climate_active")] ?: false
    // Error defaults to true while loading and active default to false. A widget with no stored
    // state therefore shows an error instead of a quiet idle card.
    val statusError = prefs[booleanPreferencesKey("climate_error")] ?: true

    // A tap passes the action under actionKey. With nothing stored, the value passed is
    // "no_action".
    ActionCard(
        modifier = modifier,
        statusIcon = statusIcon,
        status = statusText,
        isActive = statusActive,
        isLoading = statusLoading,
        hasError = statusError,
        actionCallback = actionRunCallback<SolveLorWidgetActionCallback>(
            parameters = actionParametersOf(
                actionKey to action
            ),
        ),
    )
}
