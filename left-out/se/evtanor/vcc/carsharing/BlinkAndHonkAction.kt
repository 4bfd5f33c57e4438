/*
 * Callback that takes a token and sends a honk-and-blink command for one vehicle. Each outcome is
 * reported to the feedback manager before it reaches the caller's response.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

internal class BlinkAndHonkAction(
    private val manager: CarSharingManager,
    private val vin: String,
    private val response: Response<Any?>
) : (String) -> Unit {

    /**
     * The token argument is not used here.
     */
    override fun invoke(token: String) {
        manager.vehicleClient.honkAndBlink(vin, object : Response<TransactionResult>() {
            override fun onResponse(result: TransactionResult) {
                manager.feedbackManager.report(ServiceCall.HonkAndBlink, Status.Successful)
                response.onResponse(result)
            }

            override fun onError(e: VOCError) {
                // The manager maps the error to a failure reason so feedback records why it
                // failed, while the caller still gets the original error.
                val reason = manager.failureReasonFor(e)
                manager.feedbackManager.report(ServiceCall.HonkAndBlink, Status.Failed, reason)
                response.onError(e)
            }
        })
    }

}
