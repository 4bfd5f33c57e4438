package com.galrebex.support.domain.usecase

import com.galrebex.retrofit.createRetrofit
import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.marketcontent.createMarketContentProvider
import java.io.File
import java.nio.file.Files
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
import standins.DataServer

/**
 * Support home: the Support tab asks getMarketUseCase() for the market of the car's country. The markets come from
 * v1/markets/by-country/{cc} (the support server's stand-in, stubs/standins, on a data folder of this test's own); the
 * market in the user's language wins, else the preferred one; a country is fetched once, and a failed fetch (a
 * country the server has no markets for) gives a failure and is asked again next time.
 */
class SupportHomeMarketTest {

    private val data: File = Files.createTempDirectory("support").toFile()
    private val markets = """[{"id":"se-en","marketId":"SE-EN","languageCode":"en","preferred":true},
        {"id":"se-sv","marketId":"SE-SV","languageCode":"sv","preferred":false}]"""
    private val server = DataServer(data).start()
    private val savedLocale = Locale.getDefault()

    // The support module's binding: createMarketContentProvider over the support Retrofit (here: the stand-in).
    private val koin = startKoin {
        modules(module {
            scope(named("support tab")) {}
            single<MarketContentProvider> {
                createMarketContentProvider(createRetrofit("${server.baseUrl}/"), "", "")
            }
        })
    }.koin
    private val getMarket = koin.createScope("tab", named("support tab")).getMarketUseCase()

    private fun serve(country: String) =
        File(data, "v1/markets/by-country/$country.json").apply { parentFile.mkdirs() }.writeText(markets)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        data.deleteRecursively()
        Locale.setDefault(savedLocale)
    }

    @Test
    fun marketOfTheUsersLanguageElsePreferredFetchedOncePerCountry() = runBlocking {
        serve("SE")
        Locale.setDefault(Locale("sv", "SE"))
        assertEquals("SE-SV", getMarket("SE").getOrThrow().marketId)

        Locale.setDefault(Locale("de", "DE"))
        assertEquals("SE-EN", getMarket("SE").getOrThrow().marketId)

        assertEquals(listOf("GET /v1/markets/by-country/SE -> 200"), server.requests)
    }

    @Test
    fun failedFetchGivesFailureAndIsAskedAgain() = runBlocking {
        assertTrue(getMarket("NO").isFailure)

        serve("NO")
        Locale.setDefault(Locale("en", "GB"))
        assertEquals("SE-EN", getMarket("NO").getOrThrow().marketId)
        assertEquals(2, server.requests.size)
    }
}
