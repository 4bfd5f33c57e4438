/*
 * Mapper contract from ChargeOriginData to the app ChargeStatus; its companion carries the factory
 * extensions.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.ChargeStatus
import mapping.Mapper

internal interface ChargeStatusMapper : Mapper<ChargeOriginData, ChargeStatus> {
    companion object
}
