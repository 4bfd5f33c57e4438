/*
 * Marker interfaces for notice view data, plus a companion that is a receiver for extension
 * factories.
 */
package app.feedback2

interface PrivacyNoticeModel {
    interface PrivacyNoticeItem : PrivacyNoticeViewData

    interface PrivacyNoticeViewData

    companion object NoticeDefaults
}
