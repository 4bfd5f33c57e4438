package com.galrebex.carebyvolvosubscription.data.documents

/**
 * Interface for providing documents related to a car.
 *
 * This provider defines methods for retrieving a list of documents associated with a specific car,
 * identified by its VIN (Vehicle Identification Number).
 */
interface DocumentsProvider {

    /**
     * Retrieves a list of documents for the given VIN.
     *
     * This suspending function fetches a list of documents related to the car identified by the provided VIN.
     * The function returns a [Result] containing the list of [DocumentResponse], or an error if the request fails.
     *
     * @param vin The VIN of the car for which the documents are being requested.
     * @return [Result] containing a list of [DocumentResponse] on success, or an error if the operation fails.
     */
    suspend fun getDocuments(vin: String): Result<List<DocumentResponse>>
}
