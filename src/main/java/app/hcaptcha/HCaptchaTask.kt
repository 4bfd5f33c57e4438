/*
 * Holds one pending captcha outcome, a result or an HCaptchaException, and hands it to registered
 * success or failure listeners. setResult and setException store the outcome and try delivery, and
 * adding a listener also tries delivery, so an outcome stored before any listener exists is
 * delivered on registration. Once a listener receives it, the stored outcome is cleared, but
 * listeners stay registered for later outcomes. Timeout failures bypass this state and are posted
 * through a main-thread Handler.
 */
package app.hcaptcha

import android.os.Handler
import android.os.Looper
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.HCaptchaException
import kotlin.time.Duration

/**
 * Wrapper task that mimics the behavior of Google Play's Tasks.
 */
open class HCaptchaTask<TResult : Any> {

    private var isComplete = false
    private var isSuccessful = false

    private var result: TResult? = null
    private var exception: HCaptchaException? = null

    /**
     * Bound to the main looper, so runnables posted by scheduleTimeout run on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    private val successListeners: MutableList<OnSuccessListener<TResult>> = ArrayList()
    private val failureListeners: MutableList<OnFailureListener> = ArrayList()
    private val closeListeners: MutableList<OnCloseListener> = ArrayList()

    init {
        reset()
    }

    fun addOnFailureListener(onFailureListener: OnFailureListener): HCaptchaTask<TResult> {
        this.failureListeners.add(onFailureListener)
        notifyListeners()
        return this
    }

    fun addOnSuccessListener(onSuccessListener: OnSuccessListener<TResult>): HCaptchaTask<TResult> {
        this.successListeners.add(onSuccessListener)
        notifyListeners()
        return this
    }

    fun notifyCloseListeners() {
        this.closeListeners.forEach { it.onClose() }
    }

    /**
     * Reports a token timeout to the failure listeners once the given expiration has passed.
     */
    fun scheduleTimeout(tokenExpiration: Duration) {
        // Failure listeners are called directly with a new TOKEN_TIMEOUT exception, and the stored
        // result and exception are neither read nor reset.
        handler.postDelayed(
            { failureListeners.forEach { it.onFailure(HCaptchaException(HCaptchaError.TOKEN_TIMEOUT)) } }, // runnable
            tokenExpiration.inWholeMilliseconds // delay
        )
    }

    /**
     * Setter method for the exception
     */
    fun setException(exception: HCaptchaException) {
        this.exception = exception
        isSuccessful = false
        isComplete = true
        notifyListeners()
    }

    /**
     * Setter method for the result
     */
    fun setResult(result: TResult) {
        this.result = result
        isSuccessful = true
        isComplete = true
        notifyListeners()
    }

    private fun notifyListeners() {
        // If both a result and an exception are stored, success listeners run first. With no
        // matching listener the flag stays false and the outcome is kept for a later one.
        var wasNotified = false
        this.result?.let { result ->
            for (listener in this.successListeners) {
                listener.onSuccess(result)
                wasNotified = true
            }
        }

        this.exception?.let { exception ->
            for (listener in this.failureListeners) {
                listener.onFailure(exception)
                wasNotified = true
            }
        }

        if (wasNotified) {
            reset()
        }
    }

    private fun reset() {
        isComplete = false
        isSuccessful = false
        result = null
        exception = null
    }
}
