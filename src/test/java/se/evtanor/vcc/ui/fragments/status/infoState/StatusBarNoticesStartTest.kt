package se.evtanor.vcc.ui.fragments.status.infoState

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.galrebex.car.CarScreens.carStates
import datasharing.DataSharingChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 5 "Home / car status", jobs "No-internet banner" and "Car availability notices (car in use, offline,
 * technical disturbance)": signed in, the tabs screen's status bar tells a phone without a network that it has no
 * internet; once the phone's Wi-Fi comes up (the system's network callback), it tells instead what the car cloud's
 * availability service says of the car: offline (unavailable, no internet in the car).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.home.statusbar"],
)
class StatusBarNoticesStartTest {

    // The car's data sharing comes from the car cloud where the app backend turns it on (SupportsC3DataSharing).
    private val start = AppStart(flags = AppStart.flags("SupportsC3DataSharing"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStatusBarTellsOfThePhonesNetworkAndThenOfTheCarsAvailability() {
        // Data sharing on and read-only: no data-sharing notice comes before the car's availability.
        start.carStates(
            """{"${AppStart.FIRST_VIN}":{"availability":"UNAVAILABLE","unavailableReason":"NO_INTERNET","dataSharingReadOnly":true}}""",
        )
        start.start().signIn()
        val connectivity = start.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val activity = start.openTabs()
        val bar = activity.supportFragmentManager.fragments.filterIsInstance<StatusBarFragment>().single()
        fun title() = bar.titleTextView.text.toString().takeIf { bar.layoutView.visibility == View.VISIBLE }

        start.waitFor { title()?.takeIf { it == activity.getString(R.string.status_box_title_no_internet) } }
        // The car's data sharing has come from the car cloud: the bar reads it when it next redraws.
        start.waitFor { start.koin.get<DataSharingChannel>().observeState(AppStart.FIRST_VIN).value?.takeIf { it.readOnly } }

        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }

        start.waitFor { title()?.takeIf { it == activity.getString(R.string.status_box_title_offline) } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
