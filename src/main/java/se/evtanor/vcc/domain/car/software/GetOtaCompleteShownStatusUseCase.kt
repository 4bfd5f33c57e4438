package se.evtanor.vcc.domain.car.software

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first

fun AnalyticsTest.Builder.build(dataStore: DataStore<Preferences>) = object : AnalyticsTest {
    override suspend fun invoke(vin: String): Boolean {
        // The flag is keyed by VIN, so each car has its own. first() reads a single snapshot, not
        // a stream.
        val key = booleanPreferencesKey("ota_complete_emitted_key_$vin")
        val hasShown = dataStore.data.first()[key]
        // A missing flag counts as already shown
        return hasShown ?: true
    }
}
