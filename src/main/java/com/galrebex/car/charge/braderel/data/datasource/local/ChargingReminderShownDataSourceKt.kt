/*
 * Wraps a Preferences DataStore in ChargingReminderShownLocalDataSourceImpl and returns it as the
 * interface type.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun ChargingReminderShownDataSource.Companion.createChargingReminderShownDataSource(
    dataStore: DataStore<Preferences>
): ChargingReminderShownDataSource = ChargingReminderShownLocalDataSourceImpl(dataStore)
