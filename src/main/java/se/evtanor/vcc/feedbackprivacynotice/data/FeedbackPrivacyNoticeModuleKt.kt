/*
 * Extension on PrivacyNoticeHolder.HolderImpl that builds a holder by wrapping the given data
 * source in FeedbackPrivacyNoticeDataSourceWrapper.
 */
package se.evtanor.vcc.feedbackprivacynotice.data

import di.PrivacyNoticeHolder

fun PrivacyNoticeHolder.HolderImpl.createFeedbackPrivacyNoticeModule(
    feedbackPrivacyNoticeDataSource: FeedbackPrivacyNoticeDataSource,
): PrivacyNoticeHolder = FeedbackPrivacyNoticeDataSourceWrapper(feedbackPrivacyNoticeDataSource)
