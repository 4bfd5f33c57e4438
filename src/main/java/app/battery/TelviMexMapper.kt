package app.battery

import app.charge.TelviMex as TelviMex2
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex
import com.galrebex.vocmosdk.common.Mapper

/**
 * The empty companion exists as the receiver for the newTelviMexMapper factory extension.
 */
internal interface TelviMexMapper : Mapper<TelviMex, TelviMex2> {
    companion object
}
