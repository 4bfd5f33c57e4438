package se.evtanor.vcc.plugins.inappengagement.core.subscription

/**
 * The user's in-app engagement content subscriptions (one per category), as the settings and the
 * sign-in receiver use them.
 */
interface ContentSubscriptions {
    fun updateSubscription(id: String, enabled: Boolean)

    suspend fun loadSubscriptions(): Collection<EngagementSubscription>

    /**
     * Marks the loaded subscriptions as stale; the next load rebuilds them.
     */
    fun invalidate()
}
