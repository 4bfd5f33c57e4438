package com.galrebex.support.ui.supportsearch

import app.support.model.SupportManualArticle
import com.galrebex.retrofit.converterFactory
import com.galrebex.support.data.manual.datasource.graphql.ManualDataSource
import com.galrebex.support.data.manual.datasource.graphql.createManualDataSource
import com.galrebex.support.data.network.SupportApi
import com.galrebex.support.data.supportDataModule
import com.galrebex.support.parch.domain.supportDomainModule
import com.sun.net.httpserver.HttpServer
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The owner's manual index behind the support search: opening the search asks the support-content GraphQL server (on
 * this machine) for the car's manual in the user's language and offers its articles. The use case, repository, data
 * source and query are the support modules' own; only the server address is this machine's.
 */
@RunWith(RobolectricTestRunner::class)
class ManualIndexSearchTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val queries = LinkedBlockingQueue<String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val koinApp = koinApplication()

    private companion object {
        const val VIN = "YV1ABCDEFGH123456"
    }

    @After
    fun stop() {
        scope.cancel()
        koinApp.close()
        server.stop(0)
    }

    @Test
    fun openingTheSearchOffersTheCarsManualArticles() {
        server.createContext("/") { exchange ->
            queries += "${exchange.requestMethod} ${exchange.requestURI.path} " + exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"data":{"carByVin":{"userManual":{"documents":[
                {"documentId":"doc-wipers","keywords":["wiper","rain"],"stringContent":{"title":"Windscreen wipers"}},
                {"documentId":"doc-tyres","keywords":[],"stringContent":{"title":"Tyre pressure"}}]}}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val supportApi = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient())
            .addConverterFactory(converterFactory)
            .build()
            .create(SupportApi::class.java)
        val koin = koinApp.modules(supportDataModule, supportDomainModule, module {
            // The support modules' manual data source, on this machine's server.
            single<ManualDataSource> { ManualDataSource.createManualDataSource(supportApi, get()) }
        }).koin
        val presentable = mockk<SupportSearchContract.SupportSearchPresentable>(relaxed = true)

        SupportSearchOrchestrator.create(
            presentable = presentable,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            vin = VIN,
            requestManualIndexUseCase = koin.get(),
            getHistoryArticleListUseCase = mockk(relaxed = true),
            viewCoroutineScope = scope,
        ).onStart()

        verify(timeout = 10_000) {
            presentable.setManualArticles(
                listOf(
                    SupportManualArticle("doc-wipers", "Windscreen wipers", listOf("wiper", "rain")),
                    SupportManualArticle("doc-tyres", "Tyre pressure", emptyList()),
                ),
            )
        }
        val query = queries.poll(1, TimeUnit.SECONDS)!!
        assertTrue(query, query.startsWith("POST /graphql ") && VIN in query && "userManual" in query)
    }
}
