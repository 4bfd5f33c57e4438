package com.galrebex.car.charge.braderel.data.mapper

import charge.ChargeTimer
import evterel.DranoVo2
import mapping.Mapper2

internal interface TimerDataMapper : Mapper2<DranoVo2, ChargeTimer> {
    /**
     * Empty companion exists so factory extensions can attach to TimerDataMapper.
     */
    companion object
}
