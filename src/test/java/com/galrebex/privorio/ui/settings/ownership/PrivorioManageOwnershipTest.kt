/*
 * Builds the ownership screen from its real view-data mapper and ManageOwnershipView. Each use
 * case is a lambda that records its argument in removed or unpaired and returns a result the test
 * picks. Each test calls view methods in a set order and reads the mapper's state flows between
 * calls. This checks which call raises loading, deleting or saving, and which call finishes the
 * action and sets the list or view type. Main is an unconfined test dispatcher, so coroutines
 * launched in viewScope have run before each call returns.
 */
package com.galrebex.privorio.ui.settings.ownership

import Uo.NavigationController
import app.privorio.AccessTag
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Wallbox ownership screen: the access tags load into the list, a tag confirmed in the remove
 * dialog is removed through the use case and leaves the list, and a confirmed unpair ends on the
 * success view (or the error view when the unpair call fails).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PrivorioManageOwnershipTest {

    private lateinit var viewScope: CoroutineScope
    /**
     * Ids passed to the remove use case, in call order.
     */
    private val removed = mutableListOf<String>()
    /**
     * Ids passed to the unpair use case, in call order.
     */
    private val unpaired = mutableListOf<String>()
    /**
     * The use case returns the two tags in the order tagA, tagB, and the list assertions compare
     * against that order.
     */
    private val tagA = AccessTag("tag-a", "Garage")
    private val tagB = AccessTag("tag-b", "Office")

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * unpairResult has no default, so every test picks the unpair outcome; removeResult defaults
     * to success(true). The current-user use case always fails, so the screen runs with no user.
     * Navigation goes to a relaxed mock, so navigation calls return defaults and are not checked.
     */
    private fun screen(
        unpairResult: Result<String>,
        removeResult: Result<Boolean> = Result.success(true),
    ): Pair<ManageOwnershipView, PrivorioManageOwnershipContract.Bindings> {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val viewData = PrivorioManageOwnershipContract.createViewDataMapper(viewScope)
        val view = ManageOwnershipView.createManageOwnershipView(
            presentable = viewData,
            navigation = OwnershipNavigation({}, mockk<NavigationController>(relaxed = true)),
            analytics = PrivorioManageOwnershipAnalytics("privorio manage ownership", ScreenEventTracker(analytics, trackers)),
            privorioId = "wb-1",
            showAccessTagSection = true,
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> = Result.failure(IllegalStateException("no user"))
            },
            unpairPrivorioUseCase = { id -> unpaired += id; unpairResult },
            supportsPrivorioAccessTags = { true },
            getAccessTagsUseCase = { Result.success(listOf(tagA, tagB)) },
            removeAccessTagUseCase = { id -> removed += id; removeResult },
            viewCoroutineScope = viewScope,
        )
        // Returns the view to drive and the view data to read.
        return view to viewData
    }

    @Test
    fun confirmedTagRemovalLeavesTheList() {
        val (view, viewData) = screen(Result.success("wb-1"))
        // After showAccessTags, isLoading is true while the list already holds both tags from
        // getAccessTagsUseCase.
        view.showAccessTags()
        assertTrue(viewData.isLoading.value)
        assertEquals(listOf(tagA, tagB), viewData.tags.value)

        // removeAccessTag sets isDeleting. Only after the following showAddAccessTag is the
        // removal finished: the use case has seen "tag-a", isDeleting is off, tagA has left the
        // list and no tag stays selected.
        view.removeAccessTag(tagA)
        assertTrue(viewData.isDeleting.value)
        view.showAddAccessTag()

        assertEquals(listOf("tag-a"), removed)
        assertFalse(viewData.isDeleting.value)
        assertEquals(listOf(tagB), viewData.tags.value)
        assertNull(viewData.selectedTag.value)
    }

    @Test
    fun tagRemovalThatTheWallboxRefusesKeepsTheTag() {
        // success(false) counts as a refusal: the use case is still called with "tag-a", but both
        // tags stay listed.
        val (view, viewData) = screen(Result.success("wb-1"), removeResult = Result.success(false))
        view.showAccessTags()
        view.removeAccessTag(tagA)
        view.showAddAccessTag()

        assertEquals(listOf("tag-a"), removed)
        assertEquals(listOf(tagA, tagB), viewData.tags.value)
    }

    @Test
    fun confirmedUnpairShowsSuccessOrError() {
        val (view, viewData) = screen(Result.success("wb-1"))
        // showAccessTagsEmpty sets isSaving. showLoading then runs the unpair with "wb-1", clears
        // isSaving and shows SUCCESSFUL.
        view.showAccessTagsEmpty()
        assertTrue(viewData.isSaving.value)
        view.showLoading()
        assertEquals(listOf("wb-1"), unpaired)
        assertFalse(viewData.isSaving.value)
        assertEquals(PrivorioManageOwnershipViewType.SUCCESSFUL, viewData.viewType.value)

        // A failed unpair result ends on UNSUCCESSFUL_ERROR, and hideLoading then goes back to
        // MAIN.
        val (failing, failingData) = screen(Result.failure(IllegalStateException("offline")))
        failing.showLoading()
        assertEquals(PrivorioManageOwnershipViewType.UNSUCCESSFUL_ERROR, failingData.viewType.value)
        failing.hideLoading()
        assertEquals(PrivorioManageOwnershipViewType.MAIN, failingData.viewType.value)
    }
}
