/*
 * Each test builds the provider through Koin from a test module, the HERE and AQI client modules,
 * and weatherModule. The test module binds a named Retrofit.Builder over an OkHttp client whose
 * interceptor serves canned answers in call order, and a region repository fixed to Europe. Every
 * request URL is recorded, so the tests can check both the parameters and the number of calls.
 */
package se.evtanor.vcc.servicelayer.weather

import android.app.Application
import android.location.Location
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import se.evtanor.vcc.plugins.vocexternalapi.aqiClientModule
import se.evtanor.vcc.plugins.vocexternalapi.hereWeatherClientModule

/**
 * The signed-in session's weather (the legacy home screen's temperature): outside China the
 * provider that the start's module list binds asks HERE's weather report for the observation
 * nearest the car and gives its temperature; when that one observation has none, it asks for the
 * full list. The HTTP answers come from an interceptor (no network).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionWeatherTest {

    /**
     * Filled by the interceptor in call order and read by the assertions.
     */
    private val requests = mutableListOf<HttpUrl>()

    @After
    fun tearDown() {
        // Stopping Koin lets the next test's startKoin run, since Koin throws if it is started
        // twice.
        stopKoin()
    }

    private fun weatherProvider(vararg answers: String): WeatherProvider {
        val server = Interceptor { chain ->
            requests += chain.request().url
            // The URL is added before indexing, so the first request gets answers[0] and the
            // second gets answers[1]. A request beyond the supplied answers throws an index error.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answers[requests.size - 1].toResponseBody("application/json".toMediaType()))
                .build()
        }
        val koin = startKoin {
            modules(
                module {
                    // A Retrofit.Builder, not a built Retrofit, is bound under this name, with the
                    // fake client and the Gson converter already set.
                    single(named("VCC_EXTERNAL_API_RETROFIT")) {
                        Retrofit.Builder()
                            .client(OkHttpClient.Builder().addInterceptor(server).build())
                            .addConverterFactory(GsonConverterFactory.create())
                    }
                    // Europe puts the provider on the outside-China path.
                    single<RegionRepository> { mockk { every { selectedRegion } returns flowOf(Region.Europe) } }
                },
                hereWeatherClientModule,
                aqiClientModule,
                weatherModule,
            )
        }.koin
        // Resolves the WeatherProvider that weatherModule binds.
        return koin.get()
    }

    /**
     * These coordinates are expected back as the query parameters "57.7" and "11.97".
     */
    private val car = Location("test").apply {
        latitude = 57.7
        longitude = 11.97
    }

    @Test
    fun outsideChinaTheSessionShowsTheNearestObservedTemperature() = runBlocking {
        // The temperature arrives as the string "12.5" and is expected as the Double 12.5.
        val provider = weatherProvider("""{"observations":{"location":[{"observation":[{"temperature":"12.5"}]}]}}""")

        val weather = provider.getWeather(car)

        assertEquals(12.5, weather?.temperature)
        val asked = requests.single()
        assertEquals("/weather/1.0/report.json", asked.encodedPath)
        assertEquals("observation", asked.queryParameter("product"))
        assertEquals("57.7", asked.queryParameter("latitude"))
        assertEquals("11.97", asked.queryParameter("longitude"))
        // "true" asks for only the observation nearest the given point.
        assertEquals("true", asked.queryParameter("oneobservation"))
    }

    @Test
    fun aSingleObservationWithoutTemperatureFallsBackToTheFullList() = runBlocking {
        val provider = weatherProvider(
            """{"observations":{"location":[{"observation":[{"temperature":"*"}]}]}}""",
            """{"observations":{"location":[{"observation":[{"temperature":"*"}]},{"observation":[{"temperature":"9.0"}]}]}}""",
        )

        val weather = provider.getWeather(car)

        // The first location in the full list also has "*", so 9.0 is the first real value.
        assertEquals(9.0, weather?.temperature)
        // Exactly two requests: the single observation first, then the full list.
        assertEquals(listOf("true", "false"), requests.map { it.queryParameter("oneobservation") })
    }
}
