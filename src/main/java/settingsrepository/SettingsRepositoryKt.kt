/*
 * Stores one CarClimateRecord per VIN as JSON: each save loads the current record, or a new one
 * for that VIN, changes one field with copy and writes it back.
 */
package settingsrepository

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import repository.CarClimateRecordRepository
import se.evtanor.vcc.ui.fragments.hometab.climate.data.model.CarClimateRecord
import settings.SettingsStore

/**
 * The climate records of the cars, one JSON entry per VIN in [store].
 */
fun createSettingsRepository(store: SettingsStore): CarClimateRecordRepository =
    CarClimateRecordRepositoryImpl(store)

private class CarClimateRecordRepositoryImpl(private val store: SettingsStore) : CarClimateRecordRepository {

    // JSON that cannot be decoded reads as null, so the next save starts from a fresh record and
    // overwrites it.
    override fun getRecord(vin: String): CarClimateRecord? =
        store.entries[vin]?.let { runCatching { Json.decodeFromString<CarClimateRecord>(it) }.getOrNull() }

    override fun saveRemainingTime(vin: String, durationInMin: Int) {
        // Kept in milliseconds: a durationInMin of 5 is stored as 300000.
        save(record(vin).copy(remainingMinutesInMillis = TimeUnit.MINUTES.toMillis(durationInMin.toLong())))
    }

    override fun saveStartTimestamp(vin: String, timestamp: Long) {
        save(record(vin).copy(startTimestamp = timestamp))
    }

    override fun deleteRemainingTime(vin: String) {
        save(record(vin).copy(remainingMinutesInMillis = null))
    }

    private fun record(vin: String) = getRecord(vin) ?: CarClimateRecord(vin)

    private fun save(record: CarClimateRecord) {
        // Keyed by record.vin; the store merges, so other cars' entries stay.
        store.putAll(mapOf(record.vin to Json.encodeToString(CarClimateRecord.serializer(), record)))
    }
}
