package com.galrebex.utils.statuswidget.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import az.DateTimeProvider
import statuswidget2.StatusWidgetService

/**
 * Creates a [StatusWidgetService] implementation that uses a [DataStore] to store widget state.
 *
 * @param dataStore The [DataStore] to store widget state in.
 * @param dateTimeProvider Provides the current date and time.
 * @return A [StatusWidgetService] implementation that uses the provided [DataStore] to store
 *     widget state.
 */
public fun StatusWidgetService.Companion.createStatusWidgetRepository(
    dataStore: DataStore<Preferences>,
    dateTimeProvider: DateTimeProvider,
): StatusWidgetService = StatusWidgetRepositoryImpl(dataStore, dateTimeProvider)
