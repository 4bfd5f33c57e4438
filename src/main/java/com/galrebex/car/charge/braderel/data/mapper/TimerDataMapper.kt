/*
 * Mapper contract from the app timer model back to the charge-layer timer; its companion holds the
 * factories.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVo as ChargeTimer
import app.evterel.DranoVo as DranoVo2
import mapping.Mapper

internal interface TimerDataMapper : Mapper<DranoVo2, ChargeTimer> {
    companion object
}
