package app.hcaptcha

import com.stripe.hcaptcha.HCaptchaException

/**
 * An interface for listening for HCaptchaExceptions.
 */
interface OnFailureListener {
    /**
     * HCaptchaTask calls this both for an exception set on the task and for a token timeout.
     */
    fun onFailure(exception: HCaptchaException)
}
