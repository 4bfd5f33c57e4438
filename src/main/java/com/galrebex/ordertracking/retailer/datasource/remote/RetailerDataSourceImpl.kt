/*
 * Loads retailers through RetailerApi and maps them to DTOs, returning request or mapping failures
 * as a failed Result instead of throwing.
 */
package com.galrebex.ordertracking.retailer.datasource.remote

import app.retailer.dto.RetailerDTO
import app.partners.PartnerRepository

class RetailerDataSourceImpl(@JvmField val api: RetailerApi) : PartnerRepository {

    /**
     * No filter is sent, so the full retailer list is requested.
     */
    override suspend fun getPartners(): Result<List<RetailerDTO>> {
        return runCatching { api.requestRetailers() }
            .mapCatching { response -> response.data.map { it.toDTO() } }
    }

    /**
     * The response is checked again here: the first retailer owning a facility with exactly this
     * code is mapped, and no match gives a failed Result with NoRetailerFoundException.
     */
    override suspend fun getPartner(parmaPartnerCode: String): Result<RetailerDTO> {
        return runCatching { api.requestRetailers(listOf(parmaPartnerCode)) }
            .mapCatching { response ->
                response.data.firstOrNull { retailer ->
                    retailer.facilities.any {
                        it.parmaPartnerCode == parmaPartnerCode
                    }
                }?.toDTO() ?: throw NoRetailerFoundException(parmaPartnerCode)
            }
    }
}
