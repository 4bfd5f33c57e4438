/*
 * Callback base: subclasses receive either a typed success result or an exception.
 */
package se.evtanor.vcc.common.model

abstract class CarSharingResponse<T> {
    abstract fun onSuccess(response: T)
    abstract fun onError(exception: Exception)
}
