/*
 * Builds EngagementContentSubscriptionsImpl from object literals that answer from mutable fields,
 * so the channel state and the stored choices can change between calls. Every opt-in or opt-out
 * write is recorded whole in writtenIn or writtenOut. A single runBlocking test loads the
 * subscriptions, updates one, changes the stored choices, invalidates and reloads, then closes the
 * channel, invalidates and loads again.
 */
package se.evtanor.vcc.plugins.inappengagement.core.subscription

import common.EngagementErrorTracker
import common.EngagementResult
import common.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.CategoriesRepository
import repository.UserInformationRepository
import se.evtanor.vcc.plugins.inappengagement.EngagementChannel
import se.evtanor.vcc.plugins.inappengagement.core.UserAttributes

/**
 * In-app engagement content subscriptions (the settings' content categories): an open channel builds them from the
 * service's categories and the user's stored choices, unchosen categories fall back to their default and that choice
 * is written back; a sign-in's invalidate rebuilds them on the next load; a closed channel gives none. Only the
 * engagement service's channel and stores are replaced.
 */
class EngagementContentSubscriptionsTest {

    /**
     * Read on every isOpen call, so setting it to false takes effect at the next load.
     */
    private var open = true
    /**
     * Both choice lists are read on each readAttributes call, so reassigning them changes only the
     * loads that follow.
     */
    private var optedIn = listOf("news")
    private var optedOut = listOf("offers")
    /**
     * Each setter call appends its whole list as one entry, so the number of entries equals the
     * number of writes.
     */
    private val writtenIn = mutableListOf<List<String>>()
    private val writtenOut = mutableListOf<List<String>>()

    private val subscriptions = EngagementContentSubscriptionsImpl(
        engagementChannel = object : EngagementChannel {
            override fun isOpen() = open
        },
        userInformationRepository = object : UserInformationRepository {
            override suspend fun readAttributes(forUserId: String): EngagementResult<UserAttributes> =
                EngagementResult.Success(UserAttributes(optedIn, optedOut, emptyList()))
            override fun setOptedInCategories(categories: List<String>) { writtenIn += categories }
            override fun setOptedOutCategories(categories: List<String>) { writtenOut += categories }
        },
        categoriesRepository = object : CategoriesRepository {
            // Offers and events default to enabled; tips and news do not.
            override suspend fun readAll(): EngagementResult<List<EngagementCategory>> = EngagementResult.Success(
                listOf(
                    EngagementCategory("offers", "Offers", null, enabledByDefault = true),
                    EngagementCategory("tips", "Tips", null, enabledByDefault = false),
                    EngagementCategory("news", "News", null, enabledByDefault = false),
                    EngagementCategory("events", "Events", null, enabledByDefault = true),
                )
            )
        },
        user = object : User {
            override val id = "user-1"
        },
        engagementErrorTracker = EngagementErrorTracker(),
    )

    @Test
    fun choicesDefaultsAndSignInReload() = runBlocking {
        val loaded = subscriptions.loadSubscriptions().map { it.id to it.enabled }
        // News is opted in, so it is true; offers is opted out, so it is false despite its
        // default; events and tips were never chosen, so they take their defaults, true and false.
        // The result is ordered by id.
        assertEquals(listOf("events" to true, "news" to true, "offers" to false, "tips" to false), loaded)
        // The defaulted choices are written back together with the stored ones, as one opt-in list
        // and one opt-out list.
        assertEquals(listOf(listOf("events", "news")), writtenIn)
        assertEquals(listOf(listOf("offers", "tips")), writtenOut)

        subscriptions.updateSubscription("tips", true)
        // The update writes the full opt-in list with tips added, not only the changed category.
        assertEquals(listOf("events", "news", "tips"), writtenIn.last())

        optedIn = listOf("offers", "news", "events", "tips")
        optedOut = emptyList()
        // Invalidate is called before reloading, so the next load reads the reassigned choices
        // that enable every category.
        subscriptions.invalidate()
        assertTrue(subscriptions.loadSubscriptions().all { it.enabled })

        open = false
        // With the channel closed, the load after invalidate must return no subscriptions.
        subscriptions.invalidate()
        assertTrue(subscriptions.loadSubscriptions().isEmpty())
    }
}
