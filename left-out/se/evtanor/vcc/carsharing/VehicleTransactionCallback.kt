/*
 * Callback that fetches the stored transaction for the vin and hands the result to the stored
 * response.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response

private class VehicleTransactionCallback(
    private val manager: CarSharingManager,
    private val vin: String,
    private val transactionId: String,
    private val response: Response<*>
) : (String) -> Unit {

    /**
     * The parameter named response shadows the field, so this.response is needed to pass the
     * caller's listener.
     */
    override fun invoke(response: String) {
        manager.vehicleClient.getTransaction(vin, transactionId, this.response)
    }
}
