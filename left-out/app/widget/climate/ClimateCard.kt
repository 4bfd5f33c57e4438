/*
 * Renders the climate tile of a Glance app widget from the widget's Preferences state and hands
 * the values to ActionCard. Each key falls back to its own default when absent, so the card
 * renders even before any state has been written. A click runs SolveLorWidgetActionCallback,
 * carrying the stored action string as its parameter.
 */
package app.widget.climate

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.currentState
import app.drawables.DrawableResources
import app.resources2.StringResourceIds
import app.widget.action.widgetActionKey
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback
import renlalia.card.ActionCard

@Composable
fun ClimateCard(
    modifier: GlanceModifier
) {
    // Read climate state from widget preferences
    val prefs = currentState<Preferences>()

    // When no action is stored, the callback receives "no_action" under widgetActionKey.
    val climateAction = prefs[stringPreferencesKey("climate_action")] ?: "no_action"
    val climateStatus = prefs[intPreferencesKey("climate_status")] ?: StringResourceIds.widget_status_unknown
    val climateStatusIcon = prefs[intPreferencesKey("climate_status_icon")] ?: DrawableResources.ic_widget_climate_inactive
    val loading = prefs[booleanPreferencesKey("climate_loading")] ?: false
    val active = prefs[booleanPreferencesKey("climate_active")] ?: false
    // Unlike the other flags, this one defaults to true, so a widget with no written state is
    // passed error = true.
    val error = prefs[booleanPreferencesKey("climate_error")] ?: true

    // The action string is read at composition time, so the click carries whatever value was
    // stored when the card last rendered.
    val targetOnClick = actionRunCallback<SolveLorWidgetActionCallback>(
        actionParametersOf(widgetActionKey to climateAction)
    )

    ActionCard(
        modifier = modifier,
        resource = climateStatusIcon,
        status = climateStatus,
        active = active,
        loading = loading,
        error =  error,
        onClick = targetOnClick,
    )
}
