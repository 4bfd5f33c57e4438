/*
 * Writes one user's quick-action tooltip flag into DataStore preferences, under the key built from
 * that user id.
 */
package com.galrebex.home.data.datasource

import androidx.datastore.preferences.core.MutablePreferences

private class QuickActionTooltipSetAction(
    private val userId: String,
    private val value: Boolean,
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[QuickActionTooltipLocalDataSourceImpl.userKey(userId)] = value
    }
}
