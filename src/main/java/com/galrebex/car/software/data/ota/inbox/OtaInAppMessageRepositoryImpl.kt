package com.galrebex.car.software.data.ota.inbox

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessage
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * A repository for managing over-the-air (OTA) in-app messages using DataStore for persistence.
 *
 * This repository provides methods to save, retrieve, and remove OTA in-app messages.
 *
 * @property dataStore The DataStore instance used for persisting the messages.
 */
class OtaInAppMessageRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
) : OtaInAppMessageRepository {

    /**
     * Removes an OTA in-app message associated with the specified VIN from the repository.
     */
    override suspend fun removeOtaInAppMessage(vin: Vin) {
        // Only the entry stored under this key is deleted. The id list is left as is, and
        // retrieval skips ids whose entry is gone.
        dataStore.edit { preferences ->
            preferences.remove(stringPreferencesKey(vin.value))
        }
    }

    /**
     * Retrieves all stored OTA in-app messages from the repository.
     */
    override suspend fun retrieveOtaInAppMessage(): List<OtaInAppMessage> {
        // The id list is one comma-joined string. If the key is absent, the result is an empty
        // list.
        val vinListJson = dataStore.data.first()[stringPreferencesKey(VIN_LIST_KEY)]
        val vinList = vinListJson?.split(",") ?: emptyList()

        // Results follow list order, which is first-save order. Ids without a stored entry are
        // dropped.
        return vinList.mapNotNull { vin ->
            dataStore.data.first()[stringPreferencesKey(vin)]?.let {
                Json.decodeFromString<OtaInAppMessageDto>(it).toDomainMessage()
            }
        }
    }

    /**
     * Saves an OTA in-app message to the repository, unless a stored message with the same id
     * already has the same notification type.
     */
    override suspend fun saveOtaInAppMessage(message: OtaInAppMessage) {
        // A stored message with the same id but a different notification type is overwritten, and
        // it keeps its place in the list.
        if (isOtaInboxMessageStored(message)) return

        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(message.id.value)] = Json.encodeToString(
                OtaInAppMessageDto(
                    messageId = message.id.value,
                    date = message.timestamp.toEpochMillis(),
                    title = message.title,
                    description = message.body.orEmpty(),
                    state = message.state.name,
                    notificationType = message.notificationType,
                    messageType = message.label,
                ),
            )

            // Done in the same edit as the message write, so the entry and its list position are
            // committed together.
            preferences.updateVinList(message.id.value)
        }
    }

    /**
     * Appends only when absent, so saving an id again never duplicates it in the list.
     */
    private fun MutablePreferences.updateVinList(vin: String) {
        val vinList =
            get(stringPreferencesKey(VIN_LIST_KEY))?.split(",")?.toMutableList() ?: mutableListOf()
        if (!vinList.contains(vin)) {
            vinList.add(vin)
            set(stringPreferencesKey(VIN_LIST_KEY), vinList.joinToString(","))
        }
    }

    private suspend fun isOtaInboxMessageStored(otaInAppMessage: OtaInAppMessage): Boolean {
        val storedMessage = dataStore.data.first()[stringPreferencesKey(otaInAppMessage.id.value)]
            ?.let { Json.decodeFromString<OtaInAppMessageDto>(it) }
            ?.toDomainMessage()
        // Stored JSON is decoded here, so a malformed entry throws instead of returning false.
        return storedMessage != null && storedMessage.notificationType == otaInAppMessage.notificationType
    }

    /**
     * Reads the timestamp as UTC; for example, 1970-01-01T00:00:01 gives 1000.
     */
    private fun LocalDateTime.toEpochMillis(): Long {
        return toInstant(ZoneOffset.UTC).toEpochMilli()
    }
}

/**
 * This key shares the preference namespace with the per-message keys, which are raw message ids.
 */
private const val VIN_LIST_KEY: String = "vin_list_key"
