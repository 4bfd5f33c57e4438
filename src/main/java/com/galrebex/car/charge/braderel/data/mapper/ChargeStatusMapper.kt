package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.ChargeStatus
import mapping.Mapper2

internal interface ChargeStatusMapper : Mapper2<ChargeOriginData, ChargeStatus> {
    /**
     * Empty companion exists so factory extensions can attach to ChargeStatusMapper.
     */
    companion object
}
