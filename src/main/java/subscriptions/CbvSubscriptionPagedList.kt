package subscriptions

import subscriptions.dto.CbvSubscriptionDataDTO

/**
 * One page of the paged subscription list that CbvSubscriptionApi.fetchSubscriptions returns.
 */
data class CbvSubscriptionPagedList(
    val items: List<CbvSubscriptionDataDTO> = emptyList(),
)
