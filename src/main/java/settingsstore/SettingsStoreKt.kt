/*
 * Holds every entry in one Entries object under a single settings key: each putAll reads the whole
 * map, merges and writes it back, and clear removes the key.
 */
package settingsstore

import se.evtanor.vcc.domain.Settings
import settings.SettingsStore

/**
 * A string key-value store kept as one object in the app's settings.
 */
fun createSettingsStore(settings: Settings): SettingsStore = SettingsStoreImpl(settings)

private class SettingsStoreImpl(private val settings: Settings) : SettingsStore {

    override fun getEntries(): Map<String, String> =
        settings.getObject(SETTING_KEY, Entries::class.java)?.entries.orEmpty()

    override fun putAll(entries: Map<String, String>) {
        // On a duplicate key the new value wins, as Map plus keeps the right side.
        settings.putObject(SETTING_KEY, Entries(getEntries() + entries))
    }

    override fun clear() {
        settings.remove(SETTING_KEY)
    }

    private class Entries(val entries: Map<String, String> = emptyMap())

    private companion object {
        const val SETTING_KEY = "car_climate_records"
    }
}
