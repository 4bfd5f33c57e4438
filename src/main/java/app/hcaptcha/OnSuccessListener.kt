package app.hcaptcha

/**
 * An interface for listening for a successful result.
 */
interface OnSuccessListener<TResult : Any> {
    /**
     * TResult is bound to Any, so the result handed over is never null.
     */
    fun onSuccess(result: TResult)
}
