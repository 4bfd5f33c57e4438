/*
 * Turns climate status and remote start/stop command outcomes into entries in a widget's
 * preference store. Every write goes through updateWidgetUseCase, which gets the widget id and a
 * lambda that edits MutablePreferences. A successful command records analytics by the current
 * SytaRioState and then asks getClimateStatusUseCase for fresh status. A failed command records
 * the error and writes a fixed error data set. Start and stop actions write a short loading state.
 */
package com.galrebex.solvelor.data.repository.climate

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.solvelor.data.mapper.LockStatusWidgetData
import com.galrebex.solvelor.data.repository.climategrpc.InvocationError
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import com.galrebex.solvelor.data.repository.climategrpc.InvocationSuccess
import com.galrebex.solvelor.service.climate.ClimateAnalytics
import domain.ClimateWidgetUiRepository
import resources.StringResources
import mapper.ClimateStatusMapper
import model.ClimateStatus
import resources.WidgetIcons
import util.getDateText
import java.util.Calendar

internal class SytaRioUiRepositoryImpl(
    private val climateStatusMapper: ClimateStatusMapper,
    private val updateWidgetUseCase: (Int, (MutablePreferences) -> Unit) -> Unit,
    private val getClimateStatusUseCase: (String) -> Unit,
    private val climateAnalytics: ClimateAnalytics
) : ClimateWidgetUiRepository {
    /**
     * Writes the mapped climate status into the widget preferences
     */
    override fun showClimateStatus(climateStatus: ClimateStatus, widgetId: Int) {
        climateStatusMapper.map(climateStatus).let {
            // The mapping runs once before updateWidgetUseCase, so the lambda only copies the
            // mapped result into the preferences.
            updateWidgetUseCase(widgetId) { pref -> writeWidgetData(it, pref) }
        }
    }

    /**
     * Updates the widget according to the invocation status
     */
    override fun showInvocationStatus(
        invocationStatus: InvocationStatus,
        widgetId: Int,
        sytaRioState: SytaRioState
    ) {
        // Example: an InvocationError while the state is Starting calls trackStartError and then
        // writes the error widget data. An InvocationSuccess does not touch the preferences here
        // and only starts a new status request.
        when (invocationStatus) {
            is InvocationSuccess -> requestClimateStatus(widgetId, sytaRioState)
            InvocationStatus.Action.Start -> showStartingClimateState(widgetId)
            InvocationStatus.Action.Stop -> showStoppingClimateState(widgetId)
            is InvocationError -> trackAndShowError(widgetId, sytaRioState)
        }
    }

    override fun showStartingClimateState(widgetId: Int) {
        // This writes only four keys, so the icon, active flag and last_update keep their previous
        // values until the next full write.
        updateWidgetUseCase(widgetId) { pref -> writeStatusState(SytaRioState.Starting.status, pref) }
    }

    override fun showStoppingClimateState(widgetId: Int) {
        updateWidgetUseCase(widgetId) { pref -> writeStatusState(SytaRioState.Stopping.status, pref) }
    }

    override fun showClimateError(widgetId: Int) {
        // These are fixed values, so every error looks the same on the widget whatever the cause
        // of the failure.
        val statusWidgetData = LockStatusWidgetData(
            StringResources.widget_status_unknown,
            WidgetIcons.ic_widget_climate_inactive,
            "no_action",
            false,
            true,
            false
        )
        updateWidgetUseCase(widgetId) { pref -> writeWidgetData(statusWidgetData, pref) }
    }

    /**
     * Tracks the request and asks for the current climate status
     */
    private fun requestClimateStatus(
        widgetId: Int,
        sytaRioState: SytaRioState
    ) {
        // Any state other than Starting, including Stopping, is counted as a stop request.
        if (sytaRioState is SytaRioState.Starting) {
            climateAnalytics.trackStartRequest()
        } else {
            climateAnalytics.trackStopRequest()
        }
        // The id goes over as its decimal text, for example 42 becomes "42".
        getClimateStatusUseCase(widgetId.toString())
    }

    private fun trackAndShowError(
        widgetId: Int,
        sytaRioState: SytaRioState
    ) {
        // As in requestClimateStatus, any state other than Starting is recorded as a stop error.
        if (sytaRioState is SytaRioState.Starting) {
            climateAnalytics.trackStartError()
        } else {
            climateAnalytics.trackStopError()
        }
        showClimateError(widgetId)
    }

    private fun writeWidgetData(data: LockStatusWidgetData, preferences: MutablePreferences) {
        preferences.set(intPreferencesKey("climate_status"), data.status)
        preferences.set(intPreferencesKey("climate_status_icon"), data.icon)
        preferences.set(stringPreferencesKey("climate_action"), data.action)
        preferences.set(booleanPreferencesKey("climate_active"), data.active)
        preferences.set(booleanPreferencesKey("climate_error"), data.error)
        preferences.set(booleanPreferencesKey("climate_loading"), data.loading)
        // The timestamp is the time of this write, not the time the status was measured.
        preferences.set(stringPreferencesKey("last_update"), getDateText(Calendar.getInstance()))
    }

    /**
     * This writes a subset of the keys used by writeWidgetData, with loading forced on and the
     * error cleared.
     */
    private fun writeStatusState(status: Int, preferences: MutablePreferences) {
        preferences.set(intPreferencesKey("climate_status"), status)
        preferences.set(stringPreferencesKey("climate_action"), "no_action")
        preferences.set(booleanPreferencesKey("climate_error"), false)
        preferences.set(booleanPreferencesKey("climate_loading"), true)
    }
}
