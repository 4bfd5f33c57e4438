/*
 * Defines fetching roadside assistance data with failures in a Result; the empty companion is the
 * receiver for factory extensions such as createDataSource.
 */
package com.galrebex.car.support.roadsideassistance.data.api

import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceBody
import roadside.RoadsideAssistance

interface RoadsideAssistanceDataSource {
    suspend fun getAssistanceData(
        body: RoadsideAssistanceBody,
    ): Result<RoadsideAssistance>

    companion object
}
