package com.galrebex.cbvs.documents

class DocumentsProviderImpl(private val api: DocumentsApi) : DocumentsProvider {
    // Looks up the vehicle's market first, then fetches the documents for it.
    override suspend fun getDocuments(vin: String) = runCatching {
        // Any exception from either call becomes a failed Result, and documents are never fetched
        // if the market lookup fails.
        val market = api.getMarket(vin)
        api.fetchDocuments(
            structureWeek = market.structureWeek,
            marketId = market.marketId,
            projectCode = market.projectCode,
        )
    }
}
