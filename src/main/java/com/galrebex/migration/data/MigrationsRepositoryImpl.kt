/*
 * Stores one integer migration version per string key in a Preferences DataStore. Every operation
 * is wrapped in runCatching, so failures come back as a Result instead of being thrown.
 * initializeStore makes the store hold exactly the given keys, seeding new ones with the unknown
 * version, and getMigrationVersion also maps a missing key to unknown. The factory extension
 * returns the internal implementation typed as the repository interface.
 */
package com.galrebex.migration.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import migration.Migration.MigrationVersion
import com.galrebex.migration.domain.MigrationsRepository

internal class MigrationsRepositoryImpl(private val dataStore: DataStore<Preferences>) :
    MigrationsRepository {

    override suspend fun setMigrationVersion(key: String, value: Int): Result<Unit> = runCatching {
        val preferencesKey = intPreferencesKey(key)
        dataStore.edit { preferences -> preferences[preferencesKey] = value }
    }

    /**
     * Reads one snapshot of the data flow. A stored int is wrapped in MigrationVersion, and a
     * missing key yields MigrationVersion.unknown.
     */
    override suspend fun getMigrationVersion(key: String) = runCatching {
        val preferencesKey = intPreferencesKey(key)
        dataStore.data.first().let { preferences ->
            val fromValue = preferences[preferencesKey]?.let(::MigrationVersion)
            fromValue ?: MigrationVersion.unknown
        }
    }

    /**
     * Pruning and seeding happen inside one edit transaction, so they are saved together.
     */
    override suspend fun initializeStore(keys: Set<String>): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            val toRemove = preferences.asMap().keys.filter { keys.contains(it.name).not() }
            toRemove.forEach { preferences.remove(it) }

            keys.forEach {
                val preferencesKey = intPreferencesKey(it)
                // Existing versions are left untouched and only absent keys get the unknown value,
                // so repeated calls keep earlier progress.
                if (preferences.contains(preferencesKey).not()) {
                    preferences[preferencesKey] = MigrationVersion.unknown.value
                }
            }
        }
    }
}

fun MigrationsRepository.Companion.create(dataStore: DataStore<Preferences>): MigrationsRepository =
    MigrationsRepositoryImpl(dataStore)
