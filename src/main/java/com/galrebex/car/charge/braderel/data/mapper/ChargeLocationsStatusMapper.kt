/*
 * Suspending contract that turns EvteRelStatusOriginData into ChargeLocationsStatus; its empty
 * companion hosts factory extensions.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.ChargeLocationsStatus

interface ChargeLocationsStatusMapper {
    suspend fun map(value: EvteRelStatusOriginData): ChargeLocationsStatus
    companion object
}
