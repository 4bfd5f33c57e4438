/*
 * Builds the same card as the climate widget, but from lock_* keys in the Glance Preferences
 * state, with the locked-inactive icon as the fallback. The stored lock_action string reaches
 * SolveLorWidgetActionCallback on tap.
 */
package com.galrebex.solvelor.ui.widget.lock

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
fun LockCard(
    modifier: GlanceModifier,
) {
    val prefs = currentState<Preferences>()

    // A missing action falls back to "no_action", and the callback receives that string as is.
    val action = prefs[stringPreferencesKey("lock_action")] ?: "no_action"
    // Stored as an int resource ID.
    val statusText = prefs[intPreferencesKey("lock_status")] ?: StringResources.widget_status_unknown
    val statusIcon = prefs[intPreferencesKey("lock_status_icon")] ?: R.drawable.ic_widget_locked_inactive
    val statusLoading = prefs[booleanPreferencesKey("lock_loading")] ?: false
    val statusActive = prefs[booleanPreferencesKey("lock_active")] ?: false
    // Only the error flag defaults to true. An empty state, for example before any status has been
    // written, therefore renders as an error rather than as an inactive, idle card.
    val statusError = prefs[booleanPreferencesKey("lock_error")] ?: true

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
