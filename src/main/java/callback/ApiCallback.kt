package callback

/**
 * One-shot answer of a maps request: the result, which may be null, or the exception that ended it.
 */
abstract class ApiCallback<T> {
    abstract fun onResponse(timeZone: T?)

    abstract fun onError(exception: Exception)
}
