/*
 * Wraps the grants API in Result, so request failures come back as failures instead of thrown
 * exceptions. Fetching resolves the device language tag first, then maps each DTO to a
 * ClientGrant.
 */
package com.galrebex.settings.legal.data.scopesgrants

import zenrobex.ZenroBexApi
import com.galrebex.settings.legal.data.scopesgrants.model.ClientGrantDto
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import retrofit2.HttpException
import retrofit2.Response

internal class ScopesGrantsRepositoryImpl(
    private val scopesGrantsApi: ScopesGrantsApi,
    private val getDeviceLanguageTag: suspend () -> String
) : ZenroBexApi {

    override suspend fun fetchZenroBex(): Result<List<ClientGrant>> = runCatching {
        val deviceLanguage = getDeviceLanguageTag()
        scopesGrantsApi.getScopesGrants(language = deviceLanguage)
            .map { it.toClientGrant() }
    }

    override suspend fun revokeClient(clientId: String): Result<Response<Unit>> = runCatching {
        scopesGrantsApi.deleteScopesGrants(clientId = clientId).also { response ->
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
    }
}
