/*
 * Binds CalendarAppointmentsRepository in Koin, backed by a Preferences DataStore on the app
 * Context.
 */
package com.galrebex.settings.calendar.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import Dt.CalendarAppointmentsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The delegate keeps one DataStore instance per process for this file name.
 */
private val Context.calendarSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name =   "calendarSettingsDataStore"  )

val calendarSettingsDataModule get() = module {
    // Each lookup builds a new repository, and all of them share that DataStore.
    factory<   CalendarAppointmentsRepository  > {  CalendarAppointmentsRepository.create( androidContext().calendarSettingsDataStore , get<   UpdateCalendarUseCase  >() ) }
}
