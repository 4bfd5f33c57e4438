/*
 * Declares a function type matching LegalServicesApi.setServiceEnabled, so it can be implemented
 * separately from the full API.
 */
package legal.services

import retrofit2.Response

internal fun interface ServiceToggleApi {

    suspend fun setServiceEnabled(
        vin: String,
        serviceId: String,
        enabled: Boolean
    ): Result<Response<Unit>>
}
