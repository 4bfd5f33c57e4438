/*
 * Empty interface whose companion, HolderImpl, is the receiver for
 * createFeedbackPrivacyNoticeModule.
 */
package di

interface PrivacyNoticeHolder {
    companion object HolderImpl
}
