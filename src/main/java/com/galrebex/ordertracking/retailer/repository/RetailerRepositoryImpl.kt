/*
 * Implements the retailer repository by passing each request straight to the partner data source
 * and returning its Result as is.
 */
package com.galrebex.ordertracking.retailer.repository

import app.partners.PartnerRepository
import app.retailer.dto.RetailerDTO

class RetailerRepositoryImpl(val dataSource: PartnerRepository) : RetailerRepository {

    /**
     * No caching: every call reaches the data source.
     */
    override suspend fun requestRetailer(parmaPartnerCode: String): Result<RetailerDTO> {
        return dataSource.getPartner(parmaPartnerCode)
    }

    override suspend fun requestRetailerList(): Result<List<RetailerDTO>> {
        return dataSource.getPartners()
    }
}
