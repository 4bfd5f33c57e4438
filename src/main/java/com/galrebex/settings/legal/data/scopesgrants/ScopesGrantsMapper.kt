/*
 * Builds the scopes-and-grants repository and turns grant DTOs into domain entities. The factory
 * hands the API and a suspending language-tag supplier to the implementation. toClientGrant copies
 * the identifiers as they are and maps each nested scope through the private toScopeInfo, keeping
 * scope order and count.
 */
package com.galrebex.settings.legal.data.scopesgrants

import zenrobex.ZenroBexApi
import com.galrebex.settings.legal.data.scopesgrants.model.ClientGrantDto
import com.galrebex.settings.legal.data.scopesgrants.model.ScopeInfoDto
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.scopesgrants.entity.ScopeInfo

/**
 * Returns the interface type, so callers depend only on ZenroBexApi, never on
 * ScopesGrantsRepositoryImpl.
 */
internal fun ZenroBexApi.Companion.createScopesGrantsRepository(
    scopesGrantsApi: ScopesGrantsApi,
    getDeviceLanguageTag: suspend () -> String,
): ZenroBexApi =
    ScopesGrantsRepositoryImpl(
        scopesGrantsApi = scopesGrantsApi,
        getDeviceLanguageTag = getDeviceLanguageTag,
    )

/**
 * An empty scopes list maps to an empty list, since scopes is non-null.
 */
internal fun ClientGrantDto.toClientGrant(): ClientGrant =
    ClientGrant(
        clientId = clientId,
        clientName = clientName,
        scopes = scopes.map(ScopeInfoDto::toScopeInfo),
    )

private fun ScopeInfoDto.toScopeInfo(): ScopeInfo =
    ScopeInfo(
        name = name,
        description = description,
    )
