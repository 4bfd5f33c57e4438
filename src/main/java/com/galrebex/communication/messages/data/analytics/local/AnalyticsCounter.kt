/*
 * Contract for recording and checking, per message id, whether delivery was already tracked.
 */
package com.galrebex.communication.messages.data.analytics.local

interface AnalyticsCounter {

    suspend fun isMarkedAsTracked(messageId: String): Result<Boolean>

    suspend fun markMessageAsTrackedDelivery(messageId: String): Result<Unit>

    /**
     * The empty named companion lets factory functions be declared as extensions on
     * AnalyticsCounter.Defaults.
     */
    companion object Defaults
}
