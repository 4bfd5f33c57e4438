/*
 * Contract converting a GetOdometerResponse message into DataOdometerStatus; the empty companion
 * object is the receiver for the createMapper extension.
 */
package app.odometer

import com.galrebex.car.statistics.data.model.DataOdometerStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.odometer.GetOdometerResponse
import mapper.Mapper as Mapper2

interface OdometerResponseMapper : Mapper2<GetOdometerResponse, DataOdometerStatus> {
    companion object
}
