/*
 * Writes each non-null credential field to its own key with the DANAOS_TEST prefix.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials

internal fun MutablePreferences.saveDanaosAuthCredentialsForTesting(credentials: DanaosAuthCredentials) {
    // A null field writes nothing, leaving any earlier stored value in place.
    credentials.userName?.let {
        this[stringPreferencesKey("DANAOS_TEST_USERNAME")] = it
    }
    credentials.password?.let {
        this[stringPreferencesKey("DANAOS_TEST_PASSWORD")] = it
    }
}
