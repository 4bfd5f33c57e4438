/*
 * A notice item with no members, usable wherever a PrivacyNoticeItem is required.
 */
package app.feedback2

internal class FeedbackNoticeEmpty : PrivacyNoticeModel.PrivacyNoticeItem
