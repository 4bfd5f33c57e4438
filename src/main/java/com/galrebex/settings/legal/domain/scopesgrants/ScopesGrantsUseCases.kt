package com.galrebex.settings.legal.domain.scopesgrants

import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import org.koin.core.scope.Scope
import retrofit2.Response

/**
 * Each access resolves the repository from the Koin scope again and binds its method.
 */
val Scope.deleteClientGrant: suspend (String) -> Result<Response<Unit>> get() = scopesGrantsRepository::deleteScopesGrants
val Scope.getZenroBex: suspend () -> Result<List<ClientGrant>> get() = scopesGrantsRepository::getScopesGrants
val Scope.scopesGrantsRepository: ScopesGrantsRepository get() = get()
