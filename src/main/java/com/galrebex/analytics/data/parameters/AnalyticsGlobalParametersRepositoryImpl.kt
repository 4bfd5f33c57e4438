/*
 * Stores analytics global parameters as string preferences in a DataStore and mirrors each change
 * into Crashlytics custom keys. Writes and removals each run in one edit transaction, and only
 * then push the same keys to Crashlytics, with the new value or an empty string. Reads take the
 * first snapshot of the data flow. Every public method wraps its work in runCatching, so a failure
 * comes back as a failed Result instead of being thrown.
 */
package com.galrebex.analytics.data.parameters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.analytics.parameters.AnalyticsGlobalParametersRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

public class AnalyticsGlobalParametersRepositoryImpl(
    private val dataStore: DataStore<Preferences>,
    private val logger: Logger,
) : AnalyticsGlobalParametersRepository {

    override suspend fun putParameters(
        parameters: Map<AnalyticsGlobalParameters, String>
    ): Result<Unit> = runCatching {
        dataStore.edit { prefs ->
            parameters.forEach {
                logger.info(
                    tag = TAG,
                    message = "Putting Analytics Global Dimension: [key: ${it.key}, value: ${it.value}]",
                )
                prefs[stringPreferencesKey(it.key.parameterName)] = it.value
            }
        }
        // Reached only after the edit has completed, so if the edit throws, no key is mirrored to
        // Crashlytics.
        parameters.map { (parameter, entry) -> recordParameter(parameter.parameterName, entry) }
    }

    override suspend fun removeParameters(
        keys: List<AnalyticsGlobalParameters>
    ): Result<Unit> = runCatching {
        dataStore.edit { preferences ->
            keys.forEach {
                logger.info(
                    tag = TAG,
                    message = "Removing Analytics Global Dimension: [key: $it]",
                )
                preferences.remove(stringPreferencesKey(it.parameterName))
            }
        }
        // Crashlytics keys are blanked with an empty string, not deleted.
        keys.forEach { parameter -> recordParameter(parameter.parameterName, "") }
    }

    override suspend fun getAllParameters(): Result<Map<String, String>> = runCatching {
        dataStore.data
            .map { preferences ->
                with(preferences.asMap().map { entry -> entry.key.name to entry.value.toString() }.toMap()) {
                    // When fewer keys are stored than parameters exist, every parameter name is
                    // seeded with "not available" and the stored map is added last so its values
                    // win. For example, with 3 parameters and 1 stored, the result has 3 entries,
                    // one holding the real value. Any stored key counts toward size.
                    if (size < AnalyticsGlobalParameters.entries.size) AnalyticsGlobalParameters.entries.associate { param -> param.parameterName to "not available" } + this
                    else this
                }
            }
            .first()
    }

    override suspend fun getParameter(key: AnalyticsGlobalParameters): Result<String> = runCatching {
        dataStore.data
            .map { pref ->
                val dimensionKey = stringPreferencesKey(key.parameterName)
                // A missing key gives "not available" rather than null.
                pref[dimensionKey] ?: "not available"
            }
            .first()
    }

    override suspend fun clearParameters(): Result<Unit> = runCatching {
        // The names are read before clearing so their Crashlytics keys can be blanked afterwards.
        // If this read failed, getOrNull gives null and no key is blanked.
        val value = getAllParameters()
        dataStore.edit { preferences ->
            logger.info(
                tag = TAG,
                message = "Clearing all Analytics Global Dimensions",
            )
            preferences.clear()
        }
        value.getOrNull()?.map { (key, _) -> recordParameter(key, "") }
    }

    // Mirrors the parameter as a custom key of the crash reports.
    private fun recordParameter(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    internal companion object {
        private const val TAG = "AnalyticsGlobalParametersRepository"
    }

}
