package com.galrebex.carebyvolvosubscription.data.subscriptions

import LF.f_2
import LF.k_2
import LF.s_2
import LF.t_2

import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesResponse

interface SubscriptionsApi {
  @f_2("cbvs/subscriptions")
  @k_2("Accept: application/vnd.galrebex.api.cbvservices.pagedsubscriptionlist.v3+json")
  suspend fun getSubscriptions(): CbvSubscriptionResponse

  /**
   * contractId fills the {contractId} placeholder in the path. timeScales is optional and defaults
   * to null.
   */
  @f_2("/cbvs/subscriptions/contracts/{contractId}/usageMileage")
  @k_2("Accept: application/vnd.galrebex.api.cbvservices.contract.v2+json")
  suspend fun getUsageMileages(
    @s_2("contractId") contractId: String,
    @t_2("timescales") timeScales: List<String>? = null,
  ): UsageMileagesResponse
}
