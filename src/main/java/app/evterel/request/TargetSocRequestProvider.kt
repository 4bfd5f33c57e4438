package app.evterel.request

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.GetTargetSocRequest

fun interface TargetSocRequestProvider {
    /**
     * Creates a [GetTargetSocRequest] for the given vehicle identification number (VIN).
     *
     * @param vin The VIN of the vehicle for which the request is made.
     * @return A [GetTargetSocRequest] for that vehicle.
     */
    fun createTargetSocRequest(vin: String): GetTargetSocRequest

    /**
     * The empty companion gives extension factory functions a receiver to attach to.
     */
    companion object
}
