/*
 * Declares the response-to-override contract; the empty companion is the receiver for the
 * newGetEnabledOverrideActionResponseMapper factory.
 */
package app.battery

import app.charge.OverrideDranoVo
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.GetEnabledOverrideDranoVoActionResponse
import com.galrebex.vocmosdk.common.Mapper

/**
 * [Mapper] mapping [GetEnabledOverrideDranoVoActionResponse] to [OverrideDranoVo]
 */
internal interface GetEnabledOverrideDranoVoActionResponseMapper :
    Mapper<GetEnabledOverrideDranoVoActionResponse, OverrideDranoVo> {
    companion object
}
