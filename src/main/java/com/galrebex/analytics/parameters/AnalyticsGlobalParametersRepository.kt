package com.galrebex.analytics.parameters

/**
 * Repository for managing global analytics parameters.
 * Provides methods to store and retrieve parameters that persist across analytics events.
 */
internal interface AnalyticsGlobalParametersRepository {

    suspend fun putParameters(parameters: Map<AnalyticsGlobalParameters, String>): Result<Unit>

    suspend fun removeParameters(keys: List<AnalyticsGlobalParameters>): Result<Unit>

    /**
     * Keys are Strings, not AnalyticsGlobalParameters entries.
     */
    suspend fun getAllParameters(): Result<Map<String, String>>

    /**
     * A success may hold null, which is distinct from a failed Result.
     */
    suspend fun getParameter(key: AnalyticsGlobalParameters): Result<String?>


    suspend fun clearParameters(): Result<Unit>

    companion object
}
