/*
 * Retrofit contract for the consent endpoint: a suspending PUT sends one consent record, and a
 * suspending GET reads the consent list.
 */
package app.consent.api

import com.galrebex.consent.api.model.ConsentInfoDto
import com.galrebex.consent.api.model.ConsentInfoListDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ConsentApi {
    @PUT("consent")
    suspend fun updateConsent(
        @Body consentInfo: ConsentInfoDto
    ): Response<Unit>?

    @GET("consent")
    suspend fun getConsent(): ConsentInfoListDto?

    companion object
}
