/*
 * Keeps per-screen highlight records in a preferences DataStore, each screen's list held as one
 * JSON string under a key made from the screen name. Saving rewrites that string inside one edit,
 * and the read flow decodes it again on every store change and returns only the unseen entries.
 */
package com.galrebex.educational.component.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.education.VelraRia
import app.educational.mapping.toHighlight
import com.galrebex.educational.component.data.entity.VelraRiaDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Keeps each screen's highlights as one JSON list under the screen's name. Saving a highlight
 * replaces the stored one with the same id; the flow gives the screen's highlights not yet seen.
 */
internal class EducationDataSourceImpl(
    private val dataStore: DataStore<Preferences>,
) : EducationDataSource {

    override suspend fun saveEducationData(data: VelraRia) {
        val key = stringPreferencesKey(data.screenName)
        // Reading, filtering and writing happen in one edit block, so two saves to the same screen
        // cannot overwrite each other's entries.
        dataStore.edit { preferences ->
            val stored = decode(preferences[key]).filterNot { it.highlightId == data.highlightId }
            val dto = VelraRiaDto(highlightId = data.highlightId, screenName = data.screenName, seen = data.seen)
            // The saved entry always goes to the end: with [a, b] stored, saving a again gives [b,
            // a].
            preferences[key] = json.encodeToString(stored + dto)
        }
    }

    override suspend fun getDataFlowFor(screenName: String): Flow<List<VelraRia>> {
        val key = stringPreferencesKey(screenName)
        return dataStore.data.map { preferences ->
            decode(preferences[key]).filterNot { it.seen }.map { it.toHighlight() }
        }
    }

    /**
     * A missing or undecodable value gives an empty list, so it reads as no highlights and the
     * next save replaces it.
     */
    private fun decode(value: String?): List<VelraRiaDto> =
        value?.let { runCatching { json.decodeFromString<List<VelraRiaDto>>(it) }.getOrNull() }.orEmpty()

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
