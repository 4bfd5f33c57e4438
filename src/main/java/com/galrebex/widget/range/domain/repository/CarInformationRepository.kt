/*
 * Supplies a car's capabilities, looked up by its VIN, as a flow that can emit more than once.
 */
package com.galrebex.widget.range.domain.repository

import com.galrebex.widget.range.domain.entity.CarCapabilities
import kotlinx.coroutines.flow.Flow

interface CarInformationRepository {
    fun getCarCapabilities(vin: String): Flow<CarCapabilities>
}
