/*
 * Adds createNotice to the NoticeDefaults companion, and each call returns a new
 * FeedbackNoticeEmpty.
 */
package app.feedback2

fun PrivacyNoticeModel.NoticeDefaults.createNotice(): PrivacyNoticeModel.PrivacyNoticeItem = FeedbackNoticeEmpty()
