package app.battery

import app.charge.TelviMexStatus
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexResponse
import com.galrebex.vocmosdk.common.Mapper

/**
 * The empty companion exists as the receiver for the newGetTelviMexResponseMapper factory
 * extension.
 */
internal interface GetTelviMexResponseMapper :
    Mapper<GetTelviMexResponse, TelviMexStatus> {
    companion object
}
