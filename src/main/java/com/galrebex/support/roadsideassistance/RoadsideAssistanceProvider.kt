/*
 * Wraps the suspend API call in runCatching, so a thrown exception comes back as a failed Result
 * instead of propagating to the caller.
 */
package com.galrebex.support.roadsideassistance

class RoadsideAssistanceProvider(
    private val roadsideAssistanceApi: RoadsideAssistanceApi
) {
    suspend fun getAssistanceData(roadsideAssistanceBody: RoadsideAssistanceBody): Result<RoadsideAssistanceResponse> {
        return runCatching { roadsideAssistanceApi.getAssistanceData(roadsideAssistanceBody) }
    }
}
