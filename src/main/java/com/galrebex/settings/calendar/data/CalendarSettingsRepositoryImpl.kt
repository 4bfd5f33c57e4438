/*
 * Stores whether calendar appointments are visible in a Preferences DataStore and exposes that
 * flag as a Flow. Turning visibility on also runs updateCalendarUseCase after the write. Both
 * steps sit in one runCatching, so an exception from either becomes a failed Result.
 */
package com.galrebex.settings.calendar.data

import Dt.CalendarAppointmentsRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CalendarSettingsRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val updateCalendarUseCase: UpdateCalendarUseCase
) : CalendarAppointmentsRepository {

    private val visibleKey = booleanPreferencesKey("calendarAppointmentsVisibleKey")

    override fun observeCalendarAppointmentsVisible(): Flow<Boolean> {
        return dataStore.data.map {
            // A key that was never written reads as false, so visibility starts off.
            it[visibleKey] ?: false
        }
    }

    override suspend fun setCalendarAppointmentsVisible(
        calendarAppointmentsVisible: Boolean
    ): Result<Unit> {
        return runCatching {
            dataStore.edit { it[visibleKey] = calendarAppointmentsVisible }

            if (calendarAppointmentsVisible) {
                updateCalendarUseCase()
            }
        }
    }
}
