package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.ChargeLimitLoadState
import com.galrebex.vocmosdk.common.Mapper

// Internal contract to transform charge data between cloud and domain models
internal interface ChargeMapper :
    Mapper<ChargeLimitStatusOriginData, ChargeLimitLoadState> {
    /**
     * The named companion gives createChargeMapper something to attach to as an extension.
     */
    companion object ChargeMapperCompanion
}
