/*
 * Fetches retailers from RetailersApi and turns each one into the caller's domain type with the
 * injected mapper. Any thrown exception, including a missing retailer, comes back as a failed
 * Result.
 */
package com.galrebex.retailers

import com.galrebex.vcc.OrderMapper

class RetailersProviderImpl<DomainRetailer>(
  private val api: RetailersApi,
  private val mapper: OrderMapper<Retailer, DomainRetailer>,
) : RetailerRepository<DomainRetailer> {

  override suspend fun getRetailer(parmaPartnerCode: String): Result<DomainRetailer> {
    return runCatching {
      // The API is asked for just this code, but the reply is still searched for a retailer with a
      // facility carrying it. If none matches, NoRetailerFoundException is thrown, and runCatching
      // turns it into a failure.
      api.fetchRetailers(listOf(parmaPartnerCode))
        .data
        .find { it.facilities.any { facility -> facility.parmaPartnerCode == parmaPartnerCode } }
        ?.let(mapper::map) ?: throw NoRetailerFoundException(parmaPartnerCode)
    }
  }

  suspend fun getRetailers(): Result<List<DomainRetailer>> {
    return runCatching {
      api.fetchRetailers()
        .data
        .map(mapper::map)
    }
  }
}
