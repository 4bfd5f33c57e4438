/*
 * Runs the region selection orchestrator against the real region module loaded into Koin, with
 * test navigation, spans and a screen closer. The provider functions are read from Koin's root
 * scope, so startKoin must run before any of them is fetched. The orchestrator works on a
 * Default-dispatcher scope, so results reach the view model on other threads. Each check therefore
 * polls with waitFor instead of reading once.
 */
package com.galrebex.network.region.ui

import Uo.NavigationController
import com.galrebex.auth.domain.usecase.NavigationUseCase
import com.galrebex.network.region.data.regionModule
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getAllRegionsProvider
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.network.region.domain.getSelectedRegionProvider
import com.galrebex.network.region.domain.saveSelectedRegionFunction
import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.Span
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
import tracing3.SpanRunner

/**
 * Choosing the region before sign-in: the screen offers every region (never "unknown"), a chosen region is saved
 * in the app's region store (through the region module the start loads) and shown, the app's region reads it
 * back (before any choice it reads as Europe), and Next goes on to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class RegionSelectionSaveTest {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope's others. tearDown cancels
     * the scope so no coroutine outlives the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Synchronized because the navigation use case may append from a Default-dispatcher thread
     * while the test thread copies the list.
     */
    private val signIns = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    /**
     * Polls up to 200 times, 25 ms apart, which is about five seconds. If until never holds, it
     * returns the last read rather than throwing, so the assertion that follows shows the actual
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
    fun aChosenRegionIsSavedShownAndSignInFollows() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(regionModule)
        }.koin
        val root = koin.scopeRegistry.rootScope
        // A function, not a value: calling it again after the choice reads whatever the region
        // store holds then.
        val appRegion = root.getSelectedRegionProvider()
        val viewModel = RegionSelectionContract.createRegionSelectionViewModel()
        // Runs each block at once with a relaxed mock span, so the sign-in path gets a span
        // without any tracing set up.
        val spans = object : SpanRunner {
            override suspend fun <T> invoke(
                spanName: String,
                spanAttributes: Map<String, AttributeValue>,
                spanCluster: String?,
                isSampled: Boolean,
                isOpenEnded: Boolean,
                block: suspend (Span) -> T,
            ): T = block(mockk(relaxed = true))
        }
        val orchestrator = RegionSelectionOrchestrator.createRegionSelectionOrchestrator(
            presentable = viewModel,
            navigation = RegionSelectionNavigation(
                ScreenCloser { },
                mockk<NavigationController>(relaxed = true),
                object : NavigationUseCase {
                    // Records the call instead of opening sign-in. The expected list of one entry
                    // shows that Next reached navigation exactly once.
                    override suspend fun navigate(navigation: NavigationController): Result<Unit> {
                        signIns += "sign in"
                        return Result.success(Unit)
                    }
                },
            ),
            getRegions = root.getAllRegionsProvider(),
            getSelectedRegionFlow = root.getSelectedRegionFlowProvider(),
            saveSelectedRegion = root.saveSelectedRegionFunction(),
            coroutineScope = scope,
            signInWithSpanUseCase = spans,
        )

        assertEquals(Region.Europe, appRegion())
        orchestrator.onStart()
        // The expected list also fixes the order the screen offers regions in. waitFor stops at
        // the first non-empty value, so that first emission is the one compared.
        assertEquals(
            listOf(Region.Europe, Region.China, Region.AsiaOthers, Region.NorthAmerica, Region.SouthAmerica, Region.Oceania, Region.Africa),
            waitFor({ viewModel.regions.value }) { it.isNotEmpty() },
        )

        orchestrator.onRegionSelected(Region.China)
        // Both the view model's selection and the app's stored region have to change to China,
        // which shows the choice was saved, not only shown.
        assertEquals(Region.China, waitFor({ viewModel.selectedRegion.value }) { it == Region.China })
        assertEquals(Region.China, appRegion())

        orchestrator.onNextButtonClick()
        assertEquals(listOf("sign in"), waitFor({ signIns.toList() }) { it.isNotEmpty() })
    }
}
