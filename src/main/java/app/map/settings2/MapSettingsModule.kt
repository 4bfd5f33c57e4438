/*
 * Connects map settings storage: one Preferences DataStore on Context, and a Koin factory that
 * builds MapPreferences over it.
 */
package app.map.settings2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import app.settings.MapPreferences
import com.galrebex.root.tabs.map.data.repository.createMapSettingsRepository
import org.koin.android.ext.koin.androidContext

/**
 * The delegate keeps one DataStore per process for this file name. Opening a second DataStore on
 * the same file fails, so always reuse this property.
 */
val Context.mapSettingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "MapTabSettingsDataStore")

val mapSettingsModule: DiModule = module {
    // Each injection gets a new MapPreferences, but all of them share the single DataStore above.
    factory<MapPreferences> { MapPreferences.createMapSettingsRepository(androidContext().mapSettingsDataStore) }
}
