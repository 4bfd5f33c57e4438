/*
 * Abstracts a suspending fetch of domain subscriptions that returns a Result holding either the
 * list or the failure.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

interface SubscriptionsProvider<DomainSubscription> {
  suspend fun getSubscriptions(): Result<List<DomainSubscription>>
}
