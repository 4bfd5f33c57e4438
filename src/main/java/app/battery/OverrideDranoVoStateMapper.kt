package app.battery

import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoState
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.OverrideDranoVoState as ChargeNowOverrideDranoVoState

/**
 * [Mapper] mapping [ChargeNowOverrideDranoVoState] to [OverrideDranoVoState] type
 */
internal interface OverrideDranoVoStateMapper :
    Mapper<ChargeNowOverrideDranoVoState, OverrideDranoVoState> {
    /**
     * The empty companion exists as the receiver for the newOverrideDranoVoStateMapper factory
     * extension.
     */
    companion object
}
