package com.galrebex.support.domain.usecase

import com.galrebex.retrofit.createRetrofit
import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.marketcontent.createMarketContentProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Support home: the Support tab asks getMarketUseCase() for the market of the car's country. The markets come from
 * v1/markets/by-country/{cc} (a server on this machine here); the market in the user's language wins, else the
 * preferred one; a country is fetched once, and a failed fetch gives a failure and is asked again next time.
 */
class SupportHomeMarketTest {

    private val paths = mutableListOf<String>()
    private var status = 200
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            paths += exchange.requestURI.path
            val body = """[{"id":"se-en","marketId":"SE-EN","languageCode":"en","preferred":true},
                |{"id":"se-sv","marketId":"SE-SV","languageCode":"sv","preferred":false}]""".trimMargin().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val savedLocale = Locale.getDefault()

    // The support module's binding: createMarketContentProvider over the support Retrofit (here: this machine).
    private val koin = startKoin {
        modules(module {
            scope(named("support tab")) {}
            single<MarketContentProvider> {
                createMarketContentProvider(createRetrofit("http://127.0.0.1:${server.address.port}/"), "", "")
            }
        })
    }.koin
    private val getMarket = koin.createScope("tab", named("support tab")).getMarketUseCase()

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        Locale.setDefault(savedLocale)
    }

    @Test
    fun marketOfTheUsersLanguageElsePreferredFetchedOncePerCountry() = runBlocking {
        Locale.setDefault(Locale("sv", "SE"))
        assertEquals("SE-SV", getMarket("SE").getOrThrow().marketId)

        Locale.setDefault(Locale("de", "DE"))
        assertEquals("SE-EN", getMarket("SE").getOrThrow().marketId)

        assertEquals(listOf("/v1/markets/by-country/SE"), paths)
    }

    @Test
    fun failedFetchGivesFailureAndIsAskedAgain() = runBlocking {
        status = 500
        assertTrue(getMarket("NO").isFailure)

        status = 200
        Locale.setDefault(Locale("en", "GB"))
        assertEquals("SE-EN", getMarket("NO").getOrThrow().marketId)
        assertEquals(2, paths.size)
    }
}
