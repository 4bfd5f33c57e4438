package com.galrebex.retailers

/**
 * Retailers by their PARMA partner code, each mapped to [DomainRetailer].
 */
interface RetailerRepository<DomainRetailer> {
    suspend fun getRetailer(parmaPartnerCode: String): Result<DomainRetailer>
}
