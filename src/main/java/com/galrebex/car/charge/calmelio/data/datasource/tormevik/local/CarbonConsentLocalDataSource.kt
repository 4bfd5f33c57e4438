/*
 * Stores, per car, the carbon consent state and a last-asked timestamp through suspend reads and
 * writes keyed by Vin; both reads are nullable.
 */
package com.galrebex.car.charge.calmelio.data.datasource.tormevik.local

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin

interface CarbonConsentLocalDataSource {
    suspend fun readConsentState(vin: Vin): CarbonConsentState?
    suspend fun writeConsentState(vin: Vin, state: CarbonConsentState)
    suspend fun readLastAskedTimestamp(vin: Vin): Long?
    suspend fun writeLastAskedTimestamp(vin: Vin, timestamp: Long)
}
