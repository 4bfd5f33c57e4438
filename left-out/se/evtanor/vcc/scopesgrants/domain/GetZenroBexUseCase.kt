/*
 * Builds the get use case, returning the data source's getZenroBex result unchanged.
 */
package se.evtanor.vcc.scopesgrants.domain

import se.evtanor.vcc.scopesgrants.data.ScopesGrantsDataSource

fun GetZenroBexUseCase.Builder.build(scopesGrantsDataSource: ScopesGrantsDataSource) =
    GetZenroBexUseCase {
        scopesGrantsDataSource.getZenroBex()
    }
