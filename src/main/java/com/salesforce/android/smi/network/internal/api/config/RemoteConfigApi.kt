/*
 * Declares suspend Retrofit endpoints that fetch the embedded service configuration and business
 * hours, with paths resolved against the base URL given to RemoteConfigService.
 */
package com.salesforce.android.smi.network.internal.api.config

import retrofit2.http.GET
import retrofit2.http.Query
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfigurationResponse

/**
 * Remote Config Api service for getting [RemoteConfigurationResponse]
 */
internal interface RemoteConfigApi {

    /**
     * Retrofit omits a query parameter whose value is null, so overrideLanguage is sent only when
     * a value is passed.
     */
    @GET("embeddedservice/v1/embedded-service-config")
    suspend fun getRemoteConfiguration(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String,
        @Query("overrideLanguage") overrideLanguage: String? = null,
    ): RemoteConfigurationResponse

    /**
     * The query parameters here are orgId then esConfigName, the reverse of
     * getRemoteConfiguration, so named arguments avoid swapping them.
     */
    @GET("embeddedservice/v1/businesshours")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): BusinessHoursResponse

    companion object {
        internal const val EMBEDDED_SERVICE_ENDPOINT = "embeddedservice"
        internal const val CONFIG_ENDPOINT = "embedded-service-config"
        internal const val BUSINESS_HOURS_ENDPOINT = "businesshours"
    }
}
