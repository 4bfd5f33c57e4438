package com.galrebex.cytevik.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.consent.api.ConsentApi

/**
 * Creates an instance of a [FeedbackConsentDataSource].
 *
 * @param consentApi An instance of ConsentApi.
 * @param dataStore An instance of Preferences DataStore.
 * @return A [FeedbackConsentDataSource] instance.
 */
fun FeedbackConsentDataSource.Companion.createFeedbackConsentDataSource(
    consentApi: ConsentApi,
    dataStore: DataStore<Preferences>
): FeedbackConsentDataSource = FeedbackConsentDataSourceImpl(
    consentApi = consentApi,
    dataStore = dataStore
)
