/*
 * Consent record whose defaults describe an unconsented FEEDBACK consent on the APP channel.
 */
package app.feedback.consent

data class FeedbackConsentInfo(
    val category: String = "FEEDBACK",
    val channel: String = "APP",
    val consented: Boolean = false,
)
