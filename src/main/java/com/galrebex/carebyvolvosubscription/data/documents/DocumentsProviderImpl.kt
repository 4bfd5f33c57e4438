package com.galrebex.carebyvolvosubscription.data.documents

class DocumentsProviderImpl(private val api: DocumentsService) : DocumentsProvider {
    /**
     * Retrieves a list of documents for the given VIN.
     *
     * This method first retrieves the model information (market ID, project code, structure week)
     * based on the VIN, then uses that information to fetch relevant documents.
     *
     * @param vin The vehicle identification number (VIN) of the car.
     * @return [Result] containing a list of [DocumentResponse] if successful, or an error if the API call fails.
     */
    override suspend fun getDocuments(vin: String): Result<List<DocumentResponse>> = runCatching {
        // This call runs first because its marketId, projectCode and structureWeek form the
        // document path. If it throws, runCatching returns that failure and no document request is
        // made.
        val modelResponse = api.getModelByVin(vin)

        api.getDocuments(
            marketId = modelResponse.marketId,
            projectCode = modelResponse.projectCode,
            structureWeek = modelResponse.structureWeek
        )
    }
}
