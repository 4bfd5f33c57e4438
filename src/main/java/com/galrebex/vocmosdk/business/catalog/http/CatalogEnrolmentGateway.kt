/*
 * Abstraction over the catalogue HTTP calls: enrolment returns the raw response bytes or an
 * HttpError, and the pairing lookup returns a Kotlin Result.
 */
package com.galrebex.vocmosdk.business.catalog.http

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.business.catalog.domain.CatalogPairing
import com.galrebex.vocmosdk.service.http.entities.HttpError

interface CatalogEnrolmentGateway {
    suspend fun enrolCatalog(
        catalogueUri: String,
        volvoId: String,
        vin: String,
        payload: ByteArray
    ): VocmoResult<ByteArray, HttpError>

    suspend fun getPairings(): Result<List<CatalogPairing>>
}
