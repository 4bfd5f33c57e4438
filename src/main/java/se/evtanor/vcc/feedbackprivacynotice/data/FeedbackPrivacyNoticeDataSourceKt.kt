/*
 * Factory extension on the interface's companion, so callers obtain the DataStore-backed
 * implementation without naming the class.
 */
package se.evtanor.vcc.feedbackprivacynotice.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun FeedbackPrivacyNoticeDataSource.Companion.createFeedbackPrivacyNoticeDataSource(
    dataStore: DataStore<Preferences>,
): FeedbackPrivacyNoticeDataSource =
    FeedbackPrivacyNoticeDataSourceImpl(dataStore)
