package app.battery

import com.galrebex.car.charge.braderel.data.model.OverrideDranoVoAction
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.EnabledOverrideDranoVoAction
import com.galrebex.vocmosdk.common.Mapper

/**
 * [Mapper] mapping [EnabledOverrideDranoVoAction] to [OverrideDranoVoAction] type
 */
internal interface OverrideDranoVoActionMapper :
    Mapper<EnabledOverrideDranoVoAction, OverrideDranoVoAction> {
    /**
     * The empty companion is the receiver for newOverrideDranoVoActionMapper, keeping
     * construction behind the interface.
     */
    companion object
}
