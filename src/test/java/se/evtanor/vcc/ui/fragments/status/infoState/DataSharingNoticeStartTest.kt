package se.evtanor.vcc.ui.fragments.status.infoState

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import com.galrebex.car.CarScreens.carStates
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import datasharing.DataSharingChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 5 "Home / car status", job "Limited-functionality / privacy-not-synced notices": signed in, with the car
 * cloud telling that the car shares no data and that the setting is the car's own (read-only), the tabs screen's status
 * bar shows the data-sharing-off notice once it redraws (the user back in the app), and its arrow opens the notice's
 * details on the tabs screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.home.datasharing"],
)
class DataSharingNoticeStartTest {

    // The car's data sharing comes from the car cloud where the app backend turns it on (SupportsC3DataSharing).
    private val start = AppStart(flags = AppStart.flags("SupportsC3DataSharing"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStatusBarTellsThatTheCarSharesNoDataAndOpensItsDetails() {
        start.carStates("""{"${AppStart.FIRST_VIN}":{"dataSharing":false,"dataSharingReadOnly":true}}""")
        start.start().signIn()
        // The app has the backend's flags before the tabs screen opens the car's data sharing channel.
        start.waitFor(30) { start.koin.get<RemoteConfigurationRepository>().hasConfiguration("SupportsC3DataSharing").takeIf { it } }
        val connectivity = start.app.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        ShadowChoreographer.setPaused(true)
        val tabs = Robolectric.buildActivity(BottomTabsActivity::class.java, Intent(start.app, BottomTabsActivity::class.java)).setup()
        val activity = tabs.get()
        val bar = activity.supportFragmentManager.fragments.filterIsInstance<StatusBarFragment>().single()

        // The car's data sharing has come from the car cloud; the user leaves the app and comes back: the bar redraws.
        start.waitFor(30) { start.koin.get<DataSharingChannel>().observeState(AppStart.FIRST_VIN).value?.takeIf { it.readOnly } }
        tabs.pause().stop().restart().start().resume()
        start.waitFor(30) {
            bar.titleTextView.text.toString().takeIf { bar.layoutView.visibility == View.VISIBLE }
                ?.takeIf { it == activity.getString(R.string.status_box_title_data_sharing_disabled) }
        }

        bar.rightIcon.performClick()
        start.waitFor { bar.expanded.takeIf { it } }
        val details = activity.findViewById<TextView>(R.id.subtitle_text)
        assertEquals(activity.getString(R.string.data_sharing_disabled_description), details.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.content_frame).visibility)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
