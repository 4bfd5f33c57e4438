package se.evtanor.vcc.carsharing.auth

/**
 * The screen that opens a sign-in page in the browser and reports when the sign-in came back.
 */
interface BrowserHost {
    fun openBrowser(url: String, callback: (success: Boolean) -> Unit)
}
