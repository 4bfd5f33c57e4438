/*
 * Tests the environment selection orchestrator against the real environment data module, loaded
 * through Koin. Its work runs on a Default-dispatcher scope, so the test polls the view data and a
 * thread-safe list instead of idling a looper. It checks the listed environments, the initial
 * selection and the stored choice, which it reads back through a separate use case. Last, it
 * checks that Next runs the sign-in navigation.
 */
package com.galrebex.environment.ui

import Uo.NavigationController
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.auth.domain.usecase.NavigationUseCase
import com.galrebex.environment.data.environmentSelectionDataModule
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.ui.RegionSelectionNavigation
import com.galrebex.presentation.ScreenCloser
import io.mockk.mockk
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.application.koinmodules.buildInfoModule

/**
 * Choosing the server environment (debug builds): the screen lists every environment, a chosen one is stored
 * through the environment module the start loads and is what the app then reads as its environment (the server
 * configuration and the VIN screen ask it), and Next goes on to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSelectionSaveTest {

    /**
     * The dispatcher is a background pool, so the orchestrator's coroutines run off the test
     * thread. SupervisorJob keeps one failed child from cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Synchronized because the navigation fake writes to it from the scope's threads while the
     * test thread reads it.
     */
    private val signIns = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() {
        // The scope is cancelled before Koin stops, so no coroutine still uses Koin-built objects
        // after that.
        scope.cancel()
        stopKoin()
    }

    /**
     * Polls up to 200 times with a 25 ms pause, about 5 s in all, and returns the first value that
     * passes. If none passes, it returns a final read, so the caller's assert fails and shows that
     * value.
     */
    private fun <T> waitFor(read: () -> T, until: (T) -> Boolean): T {
        for (i in 0 until 200) {
            val value = read()
            if (until(value)) return value
            Thread.sleep(25)
        }
        return read()
    }

    @Test
    fun aChosenEnvironmentIsStoredReadByTheAppAndSignInFollows() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(buildInfoModule(RuntimeEnvironment.getApplication()) + environmentSelectionDataModule())
        }.koin
        val root = koin.scopeRegistry.rootScope
        // A use case resolved apart from the orchestrator. The test reads the stored environment
        // through it to confirm the app sees the choice.
        val appEnvironment = root.getSelectedEnvironmentUseCase()
        val viewModel = EnvironmentSelectionContract.createViewDataMapper()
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
        // The NavigationController is a relaxed mock, so its calls return defaults. Only the
        // NavigationUseCase fake leaves a trace.
        val orchestrator = EnvironmentSelectionOrchestrator.create(
            presentable = viewModel,
            navigation = RegionSelectionNavigation(
                ScreenCloser { },
                mockk<NavigationController>(relaxed = true),
                object : NavigationUseCase {
                    override suspend fun navigate(navigation: NavigationController): Result<Unit> {
                        signIns += "sign in"
                        return Result.success(Unit)
                    }
                },
            ),
            analytics = EnvironmentSelectionAnalytics("environmentSelection_view", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = scope,
            getEnvironmentsUseCase = root.get(),
            getSelectedEnvironmentFlowUseCase = root.get(),
            setSelectedEnvironmentUseCase = root.get(),
        )

        val before = appEnvironment()
        orchestrator.onStart()
        // Read with no waiting, so the list is expected to be set during onStart itself.
        assertEquals(listOf(Environment.Prod, Environment.QA, Environment.Mock), viewModel.environmentList().value)
        // The first selection shown must be the value stored before the screen started.
        assertEquals(before, waitFor({ viewModel.selectedEnvironment().value }) { it != null })

        orchestrator.onEnvironmentSelected(Environment.QA)
        assertEquals(Environment.QA, waitFor({ viewModel.selectedEnvironment().value }) { it == Environment.QA })
        // By now the choice has been stored, and the separate use case reads QA.
        assertEquals(Environment.QA, appEnvironment())

        orchestrator.onNextClicked()
        assertEquals(listOf("sign in"), waitFor({ signIns.toList() }) { it.isNotEmpty() })
    }
}
