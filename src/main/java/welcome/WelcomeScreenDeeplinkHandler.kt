package welcome

/**
 * Acts on a deep link that is waiting when the welcome screen comes to the front (a removed or
 * linked car). The welcome orchestrator calls it on every resume.
 */
fun interface WelcomeScreenDeeplinkHandler {
    fun handleDeepLink()

    companion object
}
