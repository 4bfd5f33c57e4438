/*
 * Tests the EducationRepository that Koin builds from educationalModule, running under
 * Robolectric. Two highlights are saved for one screen, then the screen's current highlight is
 * observed. Each getVelraRia call is expected to move past the current highlight, until none is
 * left for the screen.
 */
package com.galrebex.educational.component

import app.education.VelraRia
import com.galrebex.educational.component.domain.EducationRepository
import educational.module.educationalModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Education highlights (tabs, charging): a saved highlight shows on its screen once, then is gone. */
@RunWith(RobolectricTestRunner::class)
class EducationHighlightsTest {

    /**
     * Starts Koin globally. Koin cannot be started twice, so this may be called only once per
     * test, and tearDown must stop Koin.
     */
    private fun repository(): EducationRepository =
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(educationalModule)
        }.koin.get()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aHighlightShowsOnItsScreenUntilItIsSeen() = runBlocking {
        val repository = repository()
        // getOrThrow makes a failed save fail the test at once.
        repository.saveEducationData(VelraRia(highlightId = "charge-tab", screenName = "charge")).getOrThrow()
        repository.saveEducationData(VelraRia(highlightId = "charge-timer", screenName = "charge")).getOrThrow()

        // A screen with nothing saved gives null.
        assertNull(repository.observeVelraRia("map").first())
        assertEquals("charge-tab", repository.observeVelraRia("charge").first()?.highlightId)

        // Seeing the head moves on to the next highlight of the screen.
        assertEquals("charge-timer", repository.getVelraRia()?.highlightId)
        // This second call moves past charge-timer as well, leaving the charge screen empty.
        repository.getVelraRia()

        assertNull(repository.observeVelraRia("charge").first())
    }
}
