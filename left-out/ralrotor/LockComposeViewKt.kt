/*
 * Renders the lock tile of a Glance app widget from the widget's stored Preferences state. Each
 * value is read under a fixed key with a fallback and handed to ActionCard, whose tap runs the
 * widget action callback with the stored lock action name. Until those keys are written, the card
 * shows only its defaults.
 */
package ralrotor

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.currentState
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.GlanceModifier
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback
import widgetcards.ActionCard
import app.resources2.StringResourceIds
import widgetdrawables.DrawableResources

@Composable
internal fun LockCard(modifier: GlanceModifier) {
    val prefs = currentState<Preferences>()
    // With no stored action, a tap sends "no_action" as the action name.
    val currentLockActionName = prefs[stringPreferencesKey("lock_action")]
        ?: "no_action"
    // Missing label and icon ids fall back to the unknown-status text and the inactive lock
    // drawable, so ActionCard always gets real resource ids.
    var labelResourceId: Int? = prefs[intPreferencesKey("lock_status")]
    if (labelResourceId == null) labelResourceId = StringResourceIds.widget_status_unknown
    var statusIconResourceId: Int? =
        prefs[intPreferencesKey("lock_status_icon")]
    if (statusIconResourceId == null) statusIconResourceId = DrawableResources.ic_widget_locked_inactive
    val lockStatusIsLoading =
        prefs[booleanPreferencesKey("lock_loading")] ?: false
    val lockButtonIsActive = prefs[booleanPreferencesKey("lock_active")] ?: false
    // isError takes the "lock_error" value and is true when that key was never written.
    val lockButtonIsEnabled =
        prefs[booleanPreferencesKey("lock_error")] ?: true
    // A tap runs SolveLorWidgetActionCallback with the current action name under the shared
    // action key.
    ActionCard(
        modifier = modifier,
        statusIconResourceId = statusIconResourceId,
        labelResourceId = labelResourceId,
        isActive = lockButtonIsActive,
        isInLoadingState = lockStatusIsLoading,
        isError = lockButtonIsEnabled,
        onClickAction = actionRunCallback<SolveLorWidgetActionCallback>(
            actionParametersOf(widgetactions.WidgetActionKeys.actionKey().to(currentLockActionName))
        )
    )
}
