/*
 * Factory on the mapper's companion that returns a new ChargeNowStatusMapper2 on every call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun ChargeNowStatusMapper.Companion.createChargeNowStatusMapper(): ChargeNowStatusMapper =
    ChargeNowStatusMapper2()
