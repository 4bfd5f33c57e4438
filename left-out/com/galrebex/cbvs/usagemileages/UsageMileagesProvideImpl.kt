/*
 * Fetches a contract's usage mileages from the API, maps the response data to the domain type, and
 * returns any thrown failure as a failed Result.
 */
package com.galrebex.cbvs.usagemileages

import com.galrebex.cbvs.subscriptions.MileageApi
import com.galrebex.vcc.OrderMapper

class UsageMileagesProvideImpl<DomainMileages>(
  private val api: MileageApi,
  private val mapper: OrderMapper<UsageMileage, DomainMileages>
) :
  UsageMileagesProvider<DomainMileages> {

  override suspend fun getUsageMileages(contractId: String) = runCatching {
    api.getUsageMileages(contractId).data.let { mapper.map(it) }
  }
}
