package com.galrebex.car.software.ui.releasenotes

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.ota.catalog.OtaCatalog
import app.software.ScreenRegistry
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.ReleaseNotesDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.retrofit.converterFactory
import com.sun.net.httpserver.HttpServer
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import loadstate.LoadState
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceReader
import resources.toReader
import retrofit2.Retrofit
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

/**
 * Release notes: the ReleaseNotesDestination screen, from the car software screen and OTA modules the start loads, asks the
 * support-content GraphQL server (here on this machine) for the car's release notes and shows the article; an answer
 * with GraphQL errors shows the error view, and Retry loads again.
 */
@RunWith(RobolectricTestRunner::class)
class ReleaseNotesLoadTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val queries = CopyOnWriteArrayList<String>()
    private var answer = """{"errors":[{"message":"no release notes","path":["carByVin"]}],"data":null}"""
    private val koinApp = koinApplication()
    private val orchestratorScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        orchestratorScope.cancel()
        koinApp.close()
        server.stop(0)
    }

    @Test
    fun `the car's release notes are shown, after an error answer and Retry`() {
        server.createContext("/") { exchange ->
            queries += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
            val bytes = answer.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The GraphQL API is internal to the main code: bind it by its class and qualifier, on this machine's server.
        @Suppress("UNCHECKED_CAST")
        val api = Class.forName("com.galrebex.car.software.data.releasenotes.graphql.ReleaseNotesApi").kotlin as KClass<Any>
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient()).addConverterFactory(converterFactory).build()
        val tracker = ScreenEventTracker(object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        }, object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        })
        val koin = koinApp.modules(ScreenRegistry.screens + OtaCatalog.items + module {
            single<Any>(named("carSoftwareReleaseNotesApi")) { retrofit.create(api.java) } bind api
            single<ResourceReader> { ResourceReader.toReader() }
            single { tracker }
            single<ScreenCloser> { mockk(relaxed = true) }
            single<WebBrowserNavigation> { mockk(relaxed = true) }
        }).koin
        val scope = koin.createScope<ReleaseNotesDestination>("release-notes-entry")
        scope.declare(ReleaseNotesDestination(Vin("YV1ABCDEFGH123456")))
        scope.declare(object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }, secondaryTypes = listOf(ViewModelStoreOwner::class))
        scope.declare(orchestratorScope, secondaryTypes = listOf(CoroutineScope::class))
        val orchestrator = scope.get<Orchestrator>() as ReleaseNotesOrchestrator
        val state = scope.get<ReleaseNotesContract.ReleaseNotesStateSource>().observeState()

        orchestrator.onStart()
        awaitOnMain { state.value.takeIf { it == LoadState.Error } }
        val query = queries.single()
        assertTrue(query, query.startsWith("POST /graphql ") && "YV1ABCDEFGH123456" in query && "carByVin" in query)

        answer = """{"data":{"carByVin":{"releaseNotes":{"document":{"jsonContent":{"title":"Version 2.14","body":"Faster charging"}}}}}}"""
        orchestrator.onRetry()
        val shown = awaitOnMain { state.value as? LoadState.Success }
        assertEquals("""{"title":"Version 2.14","body":"Faster charging"}""", shown.jsonContent)
    }

    private fun <T : Any> awaitOnMain(check: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("the release notes screen did not change")
        throw AssertionError()
    }
}
