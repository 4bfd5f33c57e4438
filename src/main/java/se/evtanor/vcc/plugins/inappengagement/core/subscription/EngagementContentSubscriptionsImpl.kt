/*
 * Builds and caches the user's engagement subscriptions, one per category, and writes changes back
 * to the user information repository. loadSubscriptions fills the cache on first use or after
 * invalidate, marking a category enabled if the user opted into it, or if the user never chose and
 * it is enabled by default. updateSubscription changes one cached entry and then saves the whole
 * set as opted-in and opted-out ID lists. The cache and the reload flag are shared across these
 * calls without any synchronization.
 */
package se.evtanor.vcc.plugins.inappengagement.core.subscription

import common.EngagementErrorTracker
import common.User
import repository.CategoriesRepository
import repository.UserInformationRepository
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel

internal class EngagementContentSubscriptionsImpl(
    private val engagementChannel: EngagementChannel,
    private val userInformationRepository: UserInformationRepository,
    private val categoriesRepository: CategoriesRepository,
    private val user: User,
    private val engagementErrorTracker: EngagementErrorTracker
): ContentSubscriptions {

    /**
     * Set by invalidate and acted on only at the next load, so invalidating does not clear
     * anything by itself.
     */
    private var needsReload = false
    private val subscriptions: MutableSet<EngagementSubscription> = mutableSetOf()

    override fun updateSubscription(id: String, enabled: Boolean) {
        // An unknown ID, or a call made before any load, is ignored and nothing is persisted.
        val subscription = subscriptions.find { it.id == id } ?: return
        subscription.enabled = enabled
        persistSubscriptions()
    }

    override suspend fun loadSubscriptions(): Collection<EngagementSubscription> {
        // A closed channel returns an empty list and leaves the cache and the reload flag
        // untouched.
        if (!engagementChannel.isOpen()) {
            return emptyList()
        }

        if (needsReload) {
            subscriptions.clear()
            needsReload = false
        }

        if (subscriptions.isEmpty()) {
            createSubscriptions()
        }

        // Returns the internal set itself, so later updates change the objects the caller holds.
        return subscriptions
    }

    private suspend fun createSubscriptions() {
        // On failure the cache stays empty, so the next load tries again.
        val categories = categoriesRepository.readAll().valueOrNull() ?: run {
            engagementErrorTracker.trackCategoryLoadFailure()
            return
        }

        // A failed attribute read returns silently and is not tracked, unlike a category failure.
        val userAttributes = userInformationRepository.readAttributes(user.id).valueOrNull() ?: return

        val optedIn = userAttributes.categoriesOptedInto.toSet()
        val optedOut = userAttributes.categoriesOptedOutOf.toSet()
        val explicitlyOptedOut = optedIn.union(optedOut)
        val leanplumOptedItElsewhere = categories.map { it.id }
            .toSet()
            .subtract(explicitlyOptedOut)
        // Categories the user has not chosen either way fall back to their default.
        val subs = categories.map {
            EngagementSubscription(
                id = it.id,
                displayName = it.displayName,
                description = it.description,
                enabled = optedIn.contains(it.id) || leanplumOptedItElsewhere.contains(it.id) && it.enabledByDefault
            )
        }
        // mutableSetOf keeps insertion order, so the set iterates in display-name order.
        subscriptions.addAll(subs.sortedWith(SubscriptionComparator()))

        // Writes the defaults back only when some category had no explicit choice.
        if (leanplumOptedItElsewhere.isNotEmpty()) persistSubscriptions()
    }

    private fun persistSubscriptions() {
        val optedIn = mutableListOf<String>()
        val optedOut = mutableListOf<String>()

        subscriptions.forEach {
            if (it.enabled) optedIn.add(it.id) else optedOut.add(it.id)
        }

        // Every cached subscription lands in exactly one of the two lists.
        userInformationRepository.setOptedInCategories(optedIn)
        userInformationRepository.setOptedOutCategories(optedOut)
    }

    override fun invalidate() {
        needsReload = true
    }

    class SubscriptionComparator: Comparator<EngagementSubscription> {
        override fun compare(subscription1: EngagementSubscription, subscription2: EngagementSubscription) =
            compareValues(subscription1.displayName, subscription2.displayName)
    }
}
