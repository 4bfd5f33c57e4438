/*
 * Exposes the Koin-resolved ZenroBexApi on any Koin Scope, plus function references to its
 * revokeClient and fetchZenroBex calls for revoking and listing client grants.
 */
package com.galrebex.settings.legal.domain.scopesgrants

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import org.koin.core.scope.Scope
import retrofit2.Response
import zenrobex.ZenroBexApi

val Scope.deleteClientGrant: suspend (String) -> Result<Response<Unit>> get() = scopesGrantsRepository::revokeClient
val Scope.getZenroBex: suspend () -> Result<List<ClientGrant>> get() = scopesGrantsRepository::fetchZenroBex
val Scope.scopesGrantsRepository: ZenroBexApi get() = get()
