/*
 * Declares suspend partner lookups, either all partners or one by parmaPartnerCode, with results
 * wrapped in Result.
 */
package app.partners

import app.retailer.dto.RetailerDTO as RetailerDTO2

public interface PartnerRepository {
  public companion object {}

  public suspend fun getPartners(): Result<List<RetailerDTO2>>

  public suspend fun getPartner(parmaPartnerCode: String): Result<RetailerDTO2>
}
