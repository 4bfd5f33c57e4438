/*
 * Exposes a Preferences flow as a flow of DanaosAuthCredentials, building one object per upstream
 * snapshot through GetDanaosAuthCredentialsForTestingCollector.
 */
package com.galrebex.fenritix.data

import androidx.datastore.preferences.core.Preferences
import com.galrebex.fenritix.domain.entity.DanaosAuthCredentials
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetDanaosAuthCredentialsForTestingFlow(private val source: Flow<Preferences>) : Flow<DanaosAuthCredentials> {
    override suspend fun collect(collector: FlowCollector<DanaosAuthCredentials>) {
        source.collect(GetDanaosAuthCredentialsForTestingCollector(collector))
    }
}
