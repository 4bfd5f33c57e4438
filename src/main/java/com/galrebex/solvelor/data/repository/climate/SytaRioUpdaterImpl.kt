/*
 * Translates climate results into widget state by writing preference keys inside blocks handed to
 * updateWidgetUseCase. Start and stop transitions write a loading state. Other non-idle statuses
 * write a fixed inactive error state. An idle status writes nothing and only hands the id, as a
 * string, to getClimateStatusUseCase. Full status writes set all seven keys, including a
 * last_update time. Loading writes set only four, so the icon, active flag and last_update from
 * the previous full write stay in place.
 */
package com.galrebex.solvelor.data.repository.climate

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import app.climate.status.ClimateStatus
import sytario.WidgetClimateMapper
import com.galrebex.solvelor.data.repository.climategrpc.IdleInvocationStatus
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import app.status.StatusWidgetData
import app.widgets.actions.SytaRioUpdater as ClimateWidgetUpdater
import se.evtanor.vcc.R.drawable as DrawableResources
import app.widget3.formatHourMinute
import app.resources2.StringResourceIds
import java.util.Calendar

internal class SytaRioUpdaterImpl(
    private val climateStatusMapper: WidgetClimateMapper,
    private val updateWidgetUseCase: (
        widgetId: Int,
        applyBlock: (MutablePreferences) -> Unit
    ) -> Unit,
    private val getClimateStatusUseCase: (widgetId: String) -> Unit,
) : ClimateWidgetUpdater {

    override fun updateWidgetState(
        invocationStatus: InvocationStatus,
        widgetId: Int,
        sytaRioState: SytaRioState,
    ) {
        // An idle status passes the widget id, as a string, to getClimateStatusUseCase. Any other
        // status (an error) falls back to the default error display.
        when (invocationStatus) {
            is IdleInvocationStatus -> {
                // No preference is touched on this path, so the widget keeps whatever it last
                // showed until the requested status arrives.
                removeWidget(widgetId)
            }

            InvocationStatus.ClimateTransition.StartTransition -> {
                showStartingState(widgetId)
            }

            InvocationStatus.ClimateTransition.StopTransition -> {
                showStoppingState(widgetId)
            }

            else -> {
                // This covers every status not matched above, and it ends in showDefaultState.
                showUnknownState(widgetId)
            }
        }
    }

    override fun updateWidgetStatus(climateStatus: ClimateStatus?, widgetId: Int) {
        // The mapper is handed the possibly null status, so the display chosen for a missing
        // status is decided there.
        val climateStatusWidgetData = climateStatusMapper
            .map(climateStatus)
        updateWidgetUseCase(widgetId) {
            applyClimateStatusWidgetData(
                climateStatusWidgetData,
                it
            )
        }
    }

    override fun showStartingState(widgetId: Int) {
        updateWidgetUseCase(widgetId) {
            applyLoadingState(SytaRioState.StartingState.stringResId, it)
        }
    }

    override fun showStoppingState(widgetId: Int) {
        updateWidgetUseCase(widgetId) {
            applyLoadingState(SytaRioState.StoppingState.stringResId, it)
        }
    }

    fun removeWidget(widgetId: Int) {
        // For example, widget 42 is passed as "42".
        getClimateStatusUseCase((widgetId.toString()))
    }

    override fun showDefaultState(widgetId: Int) {
        // This marks an error without loading, so the widget shows the unknown-status text with
        // the inactive icon and offers no action.
        val inactiveStatusWidgetData = StatusWidgetData(
            isActive = false,
            hasError = true,
            isLoading = false,
            action = "no_action",
            status = StringResourceIds.widget_status_unknown,
            icon = DrawableResources.ic_widget_climate_inactive
        )
        updateWidgetUseCase(widgetId) {
            applyClimateStatusWidgetData(
                inactiveStatusWidgetData,
                it
            )
        }
    }

    fun showUnknownState(widgetId: Int) {
        showDefaultState(widgetId)
    }

    /**
     * The block runs inside updateWidgetUseCase on the preferences it provides, so every key here
     * is written together in that one update.
     */
    fun applyClimateStatusWidgetData(
        climateStatusWidgetData: StatusWidgetData,
        preferences: MutablePreferences
    ) {
        preferences[stringKey("climate_action")] =
            climateStatusWidgetData.action
        preferences[intKey("climate_status_icon")] =
            climateStatusWidgetData.icon
        preferences[booleanKey("climate_active")] =
            climateStatusWidgetData.isActive
        preferences[intKey("climate_status")] =
            climateStatusWidgetData.status
        preferences[booleanKey("climate_error")] =
            climateStatusWidgetData.hasError
        preferences[booleanKey("climate_loading")] =
            climateStatusWidgetData.isLoading
        // The time is taken when the block runs, so it reflects the moment of the write, not when
        // the status was fetched.
        preferences[stringKey("last_update")] =
            Calendar.getInstance().formatHourMinute()
    }

    /**
     * The state argument is a string resource id, such as SytaRioState.StartingState.stringResId.
     */
    fun applyLoadingState(state: Int, preferences: MutablePreferences) {
        preferences[intKey("climate_status")] =
            state
        preferences[stringKey("climate_action")] =
            "no_action"
        // Clearing the error flag keeps an earlier error state from showing alongside the loading
        // indicator.
        preferences[booleanKey("climate_error")] = false
        preferences[booleanKey("climate_loading")] = true
    }
}
