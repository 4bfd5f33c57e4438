/*
 * Retrofit endpoints that list client grants in a given language and delete the grants of one
 * client by id.
 */
package com.galrebex.settings.legal.data.scopesgrants

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import com.galrebex.settings.legal.data.scopesgrants.model.ClientGrantDto
import retrofit2.Response

internal interface ScopesGrantsApi {

    @GET("/ping/scopesgrants/scopes_grants")
    suspend fun getScopesGrants(@Header("Accept-Language") language: String): List<ClientGrantDto>

    /**
     * Returns the raw Response, so an error status does not throw here and callers must check it.
     */
    @DELETE("/ping/scopesgrants/scopes_grants/{client_id}")
    suspend fun deleteScopesGrants(@Path("client_id") clientId: String): Response<Unit>
}
