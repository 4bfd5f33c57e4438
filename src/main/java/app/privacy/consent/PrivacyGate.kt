package app.privacy.consent

/**
 * Gate that checks if Privacy Consent is enabled in the app.
 */
fun interface PrivacyGate {
    operator fun invoke(): Boolean

    /**
     * An empty companion lets factories such as PrivacyGate.Default attach as extensions.
     */
    companion object
}
