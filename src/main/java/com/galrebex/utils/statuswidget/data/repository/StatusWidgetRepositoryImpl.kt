/*
 * Keeps status widget dismissals in a preferences DataStore, one string entry per widget id
 * holding a JSON-encoded dismissal record. dismissStatusWidget stamps the current time and writes
 * that record. getDismissedStatusWidgetIds re-evaluates the store on each emission and reports the
 * ids whose dismissal is still within its priority level's timeout. Both directions use the same
 * Json encoding.
 */
package com.galrebex.utils.statuswidget.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.utils.statuswidget.data.dto.StatusWidgetDismissDto
import com.galrebex.utils.statuswidget.domain.entity.StatusWidgetPriorityLevel
import az.DateTimeProvider
import statuswidget2.StatusWidgetService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class StatusWidgetRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val dateTimeProvider: DateTimeProvider,
) : StatusWidgetService {

    override suspend fun getDismissedStatusWidgetIds(): Flow<List<String>> =
        dataStore.data.map { preferences ->
            val currentTime = dateTimeProvider.now()
            // Only ids whose dismissal has not yet timed out for their priority level
            preferences.asMap().entries.mapNotNull { (key, value) ->
                val dto = (value as? String)?.let(::decodeDismissDto) ?: return@mapNotNull null
                // The time elapsed since dismissal is compared with the level's timeout. For
                // example, with a 1-hour timeout and a dismissal 90 minutes ago, the comparison is
                // false and the id is left out.
                if (currentTime - dto.dismissedAt < dto.priorityLevel.dismissTimeout) {
                    key.name
                } else {
                    null
                }
            }
        }

    override suspend fun dismissStatusWidget(
        id: String,
        priorityLevel: StatusWidgetPriorityLevel,
    ): Result<Unit> = runCatching {
        val dto = StatusWidgetDismissDto(priorityLevel, dateTimeProvider.now())
        val dtoString = encodeDismissDto(dto)
        dataStore.edit { it[stringPreferencesKey(id)] = dtoString }
    }

    /**
     * Values that don't decode as this record become null, so getDismissedStatusWidgetIds skips
     * them rather than failing the flow.
     */
    private fun decodeDismissDto(dtoString: String): StatusWidgetDismissDto? = try {
        Json.decodeFromString<StatusWidgetDismissDto>(dtoString)
    } catch (ex: Exception) {
        null
    }

    private fun encodeDismissDto(dto: StatusWidgetDismissDto) = Json.encodeToString(dto)
}
