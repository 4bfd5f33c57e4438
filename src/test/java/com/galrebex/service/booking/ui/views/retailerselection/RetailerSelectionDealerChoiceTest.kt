package com.galrebex.service.booking.ui.views.retailerselection

import android.os.IBinder
import android.os.Looper
import androidx.startup.InitializationProvider
import app.booking.api.BookingDraft
import app.booking.dropoff.BookingFormState
import booking.model.VehicleModel
import car.mode.CarMode
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.provider.FirebaseInitProvider
import java.io.IOException
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.servicebooking.view.ServiceBookingSimpleActivity

/**
 * jobs.md 16, Choose/search retailer (dealer), preferred dealer, map: the dealer selection
 * (CoreModuleNavigation.openRetailerSelectionFlow opens it) after a full app start: it lists the
 * retailers that the customer API gives for the car's market, sorted as the dealer search sorts them, and choosing one
 * (a retailer that books by phone: it is recorded at once and the non-DSB dialog opens) sets it as the booking's dealer.
 * Only the customer API's server is a stand-in (and the Maps SDK's camera factory, a host limit).
 * Needs BaseApplicationStartTest.kt (DeviceKeystore, DeviceShortcutManager) compiled beside it; its own JVM; Java 21+
 * (Places 6).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.service.booking.ui.views.retailerselection"],
)
class RetailerSelectionDealerChoiceTest {

    // What a device's default handler would end the app for: an exception no thread catches.
    private val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
    private val queries = Collections.synchronizedList(mutableListOf<String>())

    // The customer API's server: the retailers of a market (the RetailersQuery's fields); nothing else is reachable.
    private val customerApi = Interceptor { chain ->
        val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
        if (!body.contains("query Retailers")) throw IOException("offline")
        queries.add(body)
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(RETAILERS.toResponseBody("application/json".toMediaType())).build()
    }

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theDealerSelectionListsTheMarketsRetailersAndSetsTheChosenOneOnTheBooking() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        AppStart.recordCrashes(crashes)
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()
        val koin = GlobalContext.get()

        val vin = Vin("YV1XZ0000P0000001")
        runBlocking { koin.get<AppModeRepository>().selectAppMode(CarMode(vin.value, vin, CarType.Classic)) }
        // What the booking's vehicle configuration (ConfigureDsbModUseCase) stores once the car's information has
        // come: the car's VIN and market.
        koin.get<BookingDraft>().setVehicleModel(VehicleModel(vin = vin.value, modelName = "Aurora", market = "SE", rawVin = vin.value))
        koin.declare(OkHttpClient.Builder().addInterceptor(customerApi).build(), named("SERVICE_BOOKING_HTTP_CLIENT_CUSTOMER_API"))
        // The Maps SDK's camera factory, which Play services' maps module sets up on a device (none under Robolectric).
        CameraUpdateFactory.zza(cameraUpdates)

        val intent = ServiceBookingSimpleActivity.createDealerSelectionIntent(app)
        val activity = Robolectric.buildActivity(ServiceBookingSimpleActivity::class.java, intent).setup().get()
        settle()

        assertEquals(1, queries.size)
        assertTrue(queries[0], queries[0].contains("\"marketId\":\"SE\""))
        // The screen's list (its view data, which the sheet's list shows) holds the market's retailers.
        val screen = activity.supportFragmentManager.fragments.single { it is RetailerSelectionView2 } as RetailerSelectionView2
        val retailers = screen.viewData.stateFlow.value.retailers
        assertEquals(listOf("Lindholmen Motor", "Torslanda Bil"), retailers.map { it.dealer.name })

        // A tap on a row of the list: the row hands its retailer to the screen's orchestrator.
        screen.scope.get<RetailerSelectionView>().handle(RetailerSelectionAction.SelectRetailerAction(retailers[0]))
        settle()

        assertEquals(emptyList<Throwable>(), crashes.toList())
        val dealer = koin.get<BookingFormState>().dealer.value
        assertEquals("Lindholmen Motor", dealer?.name)
        assertEquals("50002", dealer?.parmaCode)
    }

    // Runs the main looper's tasks and the frames that recompose.
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private companion object {
        val RETAILERS = """{"data":{"retailers":[
            {"__typename":"Retailer","id":"r1","name":"Torslanda Bil","parmaPartnerCode":"50001","addressLines":["Bilvägen 1"],
             "cityName":"Göteborg","phone":"+46311","workshopEmail":null,"generalContactEmail":null,"districtName":null,
             "stateName":null,"postalCode":"41878","geoCode":{"__typename":"GeoCode","latitude":57.7,"longitude":11.8},
             "timeZone":null,"vccDealerId":"d1","dsbEnabled":false,"openingHours":null},
            {"__typename":"Retailer","id":"r2","name":"Lindholmen Motor","parmaPartnerCode":"50002","addressLines":["Hamnvägen 2"],
             "cityName":"Göteborg","phone":"+46312","workshopEmail":null,"generalContactEmail":null,"districtName":null,
             "stateName":null,"postalCode":"41755","geoCode":{"__typename":"GeoCode","latitude":57.71,"longitude":11.94},
             "timeZone":null,"vccDealerId":"d2","dsbEnabled":false,"openingHours":null}]}}"""

        // Stand-in for the maps module's camera factory: each update wraps its arguments.
        val cameraUpdates = object : ICameraUpdateFactoryDelegate {
            override fun newCameraPosition(position: CameraPosition) = ObjectWrapper.wrap(position)
            override fun newLatLng(latLng: LatLng) = ObjectWrapper.wrap(latLng)
            override fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = ObjectWrapper.wrap(bounds)
            override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = ObjectWrapper.wrap(bounds)
            override fun newLatLngZoom(latLng: LatLng, zoom: Float) = ObjectWrapper.wrap(latLng to zoom)
            override fun scrollBy(x: Float, y: Float) = ObjectWrapper.wrap(x to y)
            override fun zoomBy(amount: Float) = ObjectWrapper.wrap(amount)
            override fun zoomByWithFocus(amount: Float, x: Int, y: Int) = ObjectWrapper.wrap(amount)
            override fun zoomIn() = ObjectWrapper.wrap(1f)
            override fun zoomOut() = ObjectWrapper.wrap(-1f)
            override fun zoomTo(zoom: Float) = ObjectWrapper.wrap(zoom)
            override fun asBinder(): IBinder? = null
        }
    }
}
