package com.galrebex.carebyvolvosubscription.ui

import java.util.concurrent.TimeUnit

/**
 * Counts whole days between two instants, e.g. how long a subscription has run since its start.
 */
object SubscriptionDisplayHelper : DayCounter {
    override fun countDays(sinceMillis: Long, toMillis: Long): Long =
        TimeUnit.MILLISECONDS.toDays(toMillis - sinceMillis)
}
