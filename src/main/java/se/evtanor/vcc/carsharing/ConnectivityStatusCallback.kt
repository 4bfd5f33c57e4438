/*
 * Forwards a connectivity status to an optional callback, logging a warning with the status code
 * on error.
 */
package se.evtanor.vcc.carsharing

import connectivity.ConnectivityStatus
import logging.Logger
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError

/**
 * Call the delivered callback with the success value or null on errors.
 */
internal class ConnectivityStatusCallback(val callback: ((status: ConnectivityStatus?) -> Unit)?) :
    Response<ConnectivityStatus>() {
    override fun onResponse(status: ConnectivityStatus?) {
        callback?.invoke(status)
    }

    override fun onError(error: VOCError?) {
        val errorDescription = "Error getting connectivity status (${error?.statusCode})"
        Logger.warn(CarSharingManagerImpl.TAG, errorDescription)
        // Errors arrive as null, the same value a null successful status would pass, so the
        // callback cannot tell them apart.
        callback?.invoke(null)
    }
}
