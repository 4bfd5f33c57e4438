package com.galrebex.fenritix.account.ui.register

import Uo.NavigationController
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.ui.intro.IntroScreensView
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.roots
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 11, Register for public charging (intro, eligibility, US ChargePoint): with the remote flags
 * SupportsFenriTix, SupportsFenriTixForNonFullySetupUsers (the user's state asked of the server, ELIGIBLE),
 * SupportsUnregisteredUsersFenriTixBanner and SupportsFenriTixInAppRegistration (in-app registration), the charge
 * screen's public-charging banner opens the registration intro, whose two pages lead to the
 * registration; registering there makes the account REGISTERED on the public-charging server's stand-in
 * (stubs/standins, data folder servers/publiccharging: POST api/users-us, then GET api/users), and the registration
 * goes on to adding a card.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.account.ui.register"],
)
class PublicChargingRegisterStartTest {

    private val start = AppStart(
        flags = """[{"id":"SupportsFenriTix","product":"app"},{"id":"SupportsFenriTixForNonFullySetupUsers","product":"app"},
            {"id":"SupportsUnregisteredUsersFenriTixBanner","product":"app"},
            {"id":"SupportsFenriTixInAppRegistration","product":"app","custom":{"registrationType":"internal"}}]""",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun registeringMakesTheAccountRegistered() {
        val users = File(start.data, "servers/publiccharging/api/users.json")
        users.apply { parentFile.mkdirs() }.writeText("""{"email":"driver@example.com","userStatus":"ELIGIBLE"}""")
        File(users.parentFile, "metadata.json").writeText(
            """{"discountTerms":null,"chargepointPrivacy":null,"chargepointTerms":null,"volvoTerms":null,"partnerLogo":"{server}/logo",
            "partnerTerms":{"privacyPolicyUrl":"https://partner.example/privacy","termsUrl":"https://partner.example/terms","partnerName":"Grid Partner"}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.click(charge.requireView(), "Setup public charging").takeIf { it } }
        val intro = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<IntroScreensView>().firstOrNull() }
        // The intro's two pages: "next", then "set up" (in-app registration, as the remote configuration says).
        start.waitFor { clickTag(intro.requireView(), "next_button").takeIf { it } }
        start.idle(1)
        start.waitFor { clickTag(intro.requireView(), "next_button").takeIf { it } }
        val register = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<RegisterFragment>().firstOrNull() }
        // The partner's terms (from the server's metadata) and the station information accepted, then set up.
        start.waitFor { tickAll(register.requireView()).takeIf { it == 2 } }
        start.waitFor { AppStart.click(register.requireView(), "fenri Tix taiwan register btn setup account").takeIf { it } }

        // Registered, with no card yet: the registration goes on to adding one.
        start.waitFor { shown(activity.supportFragmentManager).firstOrNull { it.tag == "FenriTixVisaPaymentDestination" } }
        assertEquals("REGISTERED", JsonParser.parseString(users.readText()).asJsonObject["userStatus"].asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Ticks every checkbox shown; the number ticked. */
    private fun tickAll(view: View): Int {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val boxes = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        boxes.forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        return boxes.size
    }
}
