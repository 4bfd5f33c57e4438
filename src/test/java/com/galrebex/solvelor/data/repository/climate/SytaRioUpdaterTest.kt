/*
 * Runs the climate widget updater against an in-memory preferences map. Its updateWidgetUseCase
 * applies each edit straight to that map, so the assertions can read the widget keys right after
 * each call. The status use case only records the requests it gets.
 */
package com.galrebex.solvelor.data.repository.climate

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import app.resources2.StringResourceIds
import app.widgets.actions.SytaRioUpdater
import com.galrebex.solvelor.data.repository.climategrpc.InvocationStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import sytario.WidgetClimateMapper
import sytario.createWidgetClimateMapper

/**
 * Climate widget: a start sent to the car shows "starting" while it runs, a failed status fetch
 * shows the unknown state, and a finished invocation asks for the climate status again.
 */
class SytaRioUpdaterTest {

    private val prefs: MutablePreferences = mutablePreferencesOf()
    private val statusRequests = mutableListOf<String>()

    private val updater = SytaRioUpdater.createSytaRioUpdater(
        climateStatusMapper = WidgetClimateMapper.createWidgetClimateMapper(),
        updateWidgetUseCase = { _, apply -> apply(prefs) },
        getClimateStatusUseCase = { statusRequests += it },
    )

    @Test
    fun startTransitionShowsStartingAndLoading() {
        // Given the start transition and the starting state, the widget is expected to show the
        // starting label with loading on and error off.
        updater.updateWidgetState(InvocationStatus.ClimateTransition.StartTransition, 7, SytaRioState.StartingState)

        assertEquals(StringResourceIds.widget_climate_status_starting, prefs[intPreferencesKey("climate_status")])
        assertEquals(true, prefs[booleanPreferencesKey("climate_loading")])
        assertEquals(false, prefs[booleanPreferencesKey("climate_error")])
    }

    @Test
    fun failedFetchShowsUnknownState() {
        // A null status stands for a failed fetch. It should give the unknown label, the no_action
        // action and climate not active.
        updater.updateWidgetStatus(null, 7)

        assertEquals(StringResourceIds.widget_status_unknown, prefs[intPreferencesKey("climate_status")])
        assertEquals("no_action", prefs[stringPreferencesKey("climate_action")])
        assertEquals(false, prefs[booleanPreferencesKey("climate_active")])
    }
}
