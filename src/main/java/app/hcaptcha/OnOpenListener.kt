package app.hcaptcha

/**
 * An interface for listening for an open Captcha.
 */
interface OnOpenListener {
    /**
     * Takes no arguments; only the fact that the captcha opened is reported.
     */
    fun onOpen()
}
