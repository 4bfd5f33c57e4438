/*
 * Declares the mapper from a domain DranoVo to the timer list row model, imported here as
 * ChargeTimer2.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.mapper

import app.evterel.DranoVo
import com.galrebex.vocmosdk.common.Mapper
import braderel.timers.ui.DranoVo as ChargeTimer2

interface DomainToViewDranoVoMapper : Mapper<DranoVo, ChargeTimer2> {
    /**
     * Receiver for the [create] factory extension.
     */
    companion object
}
