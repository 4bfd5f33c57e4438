/*
 * Builds a DanaosAuthCredentials from the test username and password keys of each Preferences
 * snapshot and emits it to the wrapped collector.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import kotlinx.coroutines.flow.FlowCollector

class GetDanaosAuthCredentialsForTestingCollector<T>(private val collector: FlowCollector<DanaosAuthCredentials>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unlike the id collectors, missing keys are passed on as null, with no empty-string
        // default.
        collector.emit(DanaosAuthCredentials(
            (value as Preferences)[stringPreferencesKey("DANAOS_TEST_USERNAME")],
            value[stringPreferencesKey("DANAOS_TEST_PASSWORD")]
        ))
    }
}
