/*
 * Companion factory that builds CalendarSettingsRepositoryImpl from a preferences DataStore and
 * the calendar update use case.
 */
package com.galrebex.settings.calendar.data

import Dt.CalendarAppointmentsRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal fun CalendarAppointmentsRepository.Companion.create(
    dataStore: DataStore<Preferences>,
    updateCalendarUseCase: UpdateCalendarUseCase,
): CalendarAppointmentsRepository = CalendarSettingsRepositoryImpl(dataStore, updateCalendarUseCase)
