/*
 * Callback run by HCaptchaTask.notifyCloseListeners for each registered close listener.
 */
package app.hcaptcha

interface OnCloseListener {
    fun onClose()
}
