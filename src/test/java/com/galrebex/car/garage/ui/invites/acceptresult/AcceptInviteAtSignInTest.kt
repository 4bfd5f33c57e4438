package com.galrebex.car.garage.ui.invites.acceptresult

import android.content.Intent
import android.net.Uri
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carState
import com.galrebex.car.CarScreens.carStates
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * jobs.md section 3 (garage, car list & car management), job "Accept a co-driver invite (deep link
 * `/l/vca/codriver/invite`)": after the README start, the owner's invite link opens the app (the manifest's
 * IntentActivity keeps its code); once the invited driver is signed in, the start screen's post-sign-in accepts the
 * invitation (remote configuration SupportsAcceptingCodriverInvites served) at the car cloud stand-in, which uses the
 * code up and names the car, and the result screen welcomes the driver.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.garage.acceptinvite"])
class AcceptInviteAtSignInTest {
    private val start = AppStart(flags = AppStart.flags("SupportsAcceptingCodriverInvites"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSignedInDriversInviteIsAcceptedAtTheCarCloud() {
        // The owner's invitation for the second car, valid for a day from now.
        val now = System.currentTimeMillis()
        start.carStates(
            """{"${AppStart.SECOND_VIN}":{"invitations":[{"invitationCode":"AB12CD34","createdTimestamp":$now,
            "expirationTimestamp":${now + 86_400_000}}]}}""",
        )
        start.start()
        val link = "https://vehicleapp.example/l/vca/codriver/invite?code=AB12CD34&carName=Borealis-60"
        Robolectric.buildActivity(IntentActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        start.idle(2)
        start.signIn(vin = null)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val welcome = start.app.getString(StringResourceIds.inviteDriver_welcome_cta)
        runCatching { start.waitFor { Windows.layOut(); Windows.texts().takeIf { welcome in it } } }
            .onFailure { throw AssertionError("${start.carState(AppStart.SECOND_VIN)}: ${Windows.texts()}", it) }
        assertEquals(0, start.carState(AppStart.SECOND_VIN).getAsJsonArray("invitations").size())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
