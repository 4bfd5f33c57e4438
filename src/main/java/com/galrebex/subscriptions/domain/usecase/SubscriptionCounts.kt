/*
 * Upcoming and unpaid invoice counts, both defaulting to zero.
 */
package com.galrebex.subscriptions.domain.usecase

public class SubscriptionCounts(public val upcomingCount: Int = 0, public val unpaidCount: Int = 0)
