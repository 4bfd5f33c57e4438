/*
 * Exposes the DataStore-backed counter through AnalyticsCounter.Defaults, so callers only see the
 * interface.
 */
package com.galrebex.communication.messages.data.analytics.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

/**
 * Creates instance of [InAppMessagesAnalyticsCounterImpl].
 */
fun AnalyticsCounter.Defaults.createCounter(
    dataStore: DataStore<Preferences>,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
): AnalyticsCounter {
    // Each call makes a new instance. Instances given the same DataStore share its stored marks.
    return InAppMessagesAnalyticsCounterImpl(
        dataStore = dataStore,
        getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    )
}
