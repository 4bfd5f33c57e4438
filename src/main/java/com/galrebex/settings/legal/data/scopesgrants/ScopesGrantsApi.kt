package com.galrebex.settings.legal.data.scopesgrants

import LF.b_2
import LF.f_2
import LF.i_2
import LF.s_2
import com.galrebex.settings.legal.data.scopesgrants.model.ClientGrantDto
import retrofit2.Response

internal interface ScopesGrantsApi {

    @f_2("/ping/scopesgrants/scopes_grants")
    suspend fun getScopesGrants(@i_2("Accept-Language") language: String): List<ClientGrantDto>

    /**
     * Returns the raw Response, so a failed status arrives as a value the caller must check.
     */
    @b_2("/ping/scopesgrants/scopes_grants/{client_id}")
    suspend fun deleteScopesGrants(@s_2("client_id") clientId: String): Response<Unit>
}
