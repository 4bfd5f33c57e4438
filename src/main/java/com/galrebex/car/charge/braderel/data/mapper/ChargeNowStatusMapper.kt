/*
 * Binds the generic Mapper contract to OverrideDranoVo input and ChargeNowStatus output; the empty
 * companion gives factory extensions a place to attach.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.OverrideDranoVo
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.vocmosdk.common.Mapper

interface ChargeNowStatusMapper : Mapper<OverrideDranoVo, ChargeNowStatus> {
    companion object
}
