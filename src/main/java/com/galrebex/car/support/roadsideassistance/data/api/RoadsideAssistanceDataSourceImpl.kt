/*
 * Adapts RoadsideAssistanceApi to the data source contract by calling the endpoint and copying
 * phoneNumber and urgentlyLink into RoadsideAssistance.
 */
package com.galrebex.car.support.roadsideassistance.data.api

import com.galrebex.car.support.roadsideassistance.data.entity.RoadsideAssistanceBody
import roadside.RoadsideAssistance

class RoadsideAssistanceDataSourceImpl(
    private val roadsideAssistanceApi: RoadsideAssistanceApi,
) : RoadsideAssistanceDataSource {

    /**
     * Any exception from the network call or the mapping is caught and returned as a failure
     * rather than thrown.
     */
    override suspend fun getAssistanceData(body: RoadsideAssistanceBody): Result<RoadsideAssistance> = runCatching {
        val response = roadsideAssistanceApi.fetchAssistanceData(body)
        RoadsideAssistance(
            phoneNumber = response.phoneNumber,
            urgentlyLink = response.urgentlyLink,
        )
    }
}
