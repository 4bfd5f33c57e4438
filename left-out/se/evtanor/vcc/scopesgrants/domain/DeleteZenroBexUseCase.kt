/*
 * Builds the delete use case so each client id goes straight to the data source's
 * deleteClientGrant.
 */
package se.evtanor.vcc.scopesgrants.domain

import se.evtanor.vcc.scopesgrants.data.ScopesGrantsDataSource

fun DeleteZenroBexUseCase.Builder.build(scopesGrantsDataSource: ScopesGrantsDataSource) =
    DeleteZenroBexUseCase { clientId ->
        scopesGrantsDataSource.deleteClientGrant(clientId)
    }
