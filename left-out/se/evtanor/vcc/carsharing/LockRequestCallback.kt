/*
 * Locks the stored vin after a transaction step and relays the outcome to the caller's response.
 * When showNotification is set, the feedback manager is told of success or failure first, and the
 * caller is told after that. Errors go through failureReasonFor so the failure notice carries a
 * reason.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

/**
 * The response field is the caller's listener, which is separate from the anonymous Response built
 * in invoke.
 */
private class LockRequestCallback(private val manager: CarSharingManager,
                                  private val vin: String,
                                  private val showNotification: Boolean,
                                  private val response: Response<TransactionResult>) : (String) -> Unit {
    override fun invoke(transactionId: String) {
        manager.vehicleClient.lock(
                vin,
                object : Response<TransactionResult>() {
                    override fun onResponse(response: TransactionResult?) {
                        if (showNotification) {
                            manager.feedbackManager.notifySuccess(
                                    ServiceCall.Lock,
                                    Status.Successful)
                        }
                        // This needs the qualified name because inside onResponse a plain response
                        // would mean the TransactionResult parameter and not the caller's
                        // listener.
                        this@LockRequestCallback.response.onResponse(response)
                    }

                    override fun onError(error: VOCError?) {
                        if (showNotification) {
                            // A failure reason is derived only when a notification will actually
                            // be shown.
                            val reason = manager.failureReasonFor(error)
                            manager.feedbackManager.notifyFailure(
                                    ServiceCall.Lock,
                                    Status.Failed,
                                    reason)
                        }
                        // The error reaches the caller whether or not a notification was shown.
                        this@LockRequestCallback.response.onError(error)
                    }
                })
    }
}
