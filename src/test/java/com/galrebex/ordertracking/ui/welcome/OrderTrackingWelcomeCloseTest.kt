package com.galrebex.ordertracking.ui.welcome

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.ScreenCloser
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Order tracking welcome (job 21.5): the pop-up greets the user with the car's image and closes itself 4 s after
 * the image has loaded (or failed), once, whatever else fires; back presses are held meanwhile.
 * Robolectric: run on the plain JVM, this test left android.os.Build uninitialisable for the Robolectric tests after it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingWelcomeCloseTest {

    private val scope = TestScope()
    private val closer = mockk<ScreenCloser>(relaxed = true)
    private val viewData = OrderTrackingWelcomeContract.newViewDataHolder()
    private val welcome = OrderTrackingWelcomeView2.createView(
        presentable = viewData,
        navigation = WelcomeNavigation(closer),
        analytics = WelcomeAnalytics("order tracking welcome", mockk<ScreenEventTracker>(relaxed = true)) { true },
        username = "Anna",
        carImageUrl = "https://img/aurora.png",
        viewCoroutineScope = scope,
    )

    @Test
    fun closesFourSecondsAfterTheImageShowsAndOnlyOnce() {
        welcome.onStart()
        assertEquals(listOf("Anna", "https://img/aurora.png"), listOf(viewData.usernameFlow.value, viewData.carImageUrlFlow.value))
        scope.advanceTimeBy(10_000); scope.runCurrent()
        verify(exactly = 0) { closer.close() }

        welcome.showContent()
        welcome.showError(IllegalStateException("late"), null)
        assertEquals(true, welcome.onBackPressed())
        scope.advanceTimeBy(3_999); scope.runCurrent()
        verify(exactly = 0) { closer.close() }
        scope.advanceTimeBy(2); scope.runCurrent()
        verify(exactly = 1) { closer.close() }
    }
}
