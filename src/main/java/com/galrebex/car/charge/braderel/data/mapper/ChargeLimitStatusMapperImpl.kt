/*
 * Builds a TelviMex2 by copying id, isEnabled, startTime and stopTime one to one from the input,
 * with no value transformed.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.TelviMex as TelviMex2
import app.evterel.DranoVo as TelviMex

internal class ChargeLimitStatusMapperImpl : ChargeLimitStatusMapper {
    override fun map(value: TelviMex): TelviMex2 {
        return TelviMex2(
            id = value.id,
            isEnabled = value.isEnabled,
            startTime = value.startTime,
            stopTime = value.stopTime,
        )
    }
}
