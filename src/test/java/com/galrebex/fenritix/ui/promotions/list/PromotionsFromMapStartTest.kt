package com.galrebex.fenritix.ui.promotions.list

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.root.tabs.map.ui.MapTabView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 11, Promotions/coupons (list, add code, details): on the map tab (remote flags SupportsMapTab and
 * SupportsNewMapTab) with public charging (SupportsFenriTixForFullySetupUsers, SupportsModularMapFenriTix) and
 * SupportsViewPromotions, the main sheet's public-charging list of an account that the public-charging server's
 * stand-in keeps registered (api/users) offers the promotions, which list the car's coupons from there
 * (GET api/users/coupons?vin=). The sheet's public-charging header loads the same account without crashing. A code
 * added there makes the stand-in's promotion of that code (api/promotions.json) a coupon of the car (POST
 * api/users/coupons/activate), which the list then shows and whose details open with its rules.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.promotions.list"],
)
class PromotionsFromMapStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags(
            "SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsFenriTixForFullySetupUsers",
            "SupportsViewPromotions",
        ),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theMapSheetsPromotionsListTheCarsCouponsAndAddOneByItsCode() {
        val api = File(start.data, "servers/publiccharging/api")
        File(api, "users/coupons.json").apply { parentFile.mkdirs() }.writeText(
            """[{"id":"c-1","name":"Winter Boost","description":"Free winter charging","startTime":"2026-01-01T00:00:00Z",
            "endTime":"2099-12-31T00:00:00Z","promotionId":"p-1","status":"ACTIVE"}]""",
        )
        File(api, "promotions.json").writeText(
            """[{"code":"SPRING26","promotionId":"p-2","name":"Spring Boost","description":"Double credit on spring evenings",
            "startTime":"2026-01-01T00:00:00Z","endTime":"2099-06-30T00:00:00Z"}]""",
        )
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.fenriTix_promotions_title)) }

        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { texts -> texts.any { "Winter Boost" in it } } }

        // Add a code: the server's promotion of it becomes the car's coupon.
        start.waitFor { Windows.click(tabs.getString(StringResourceIds.promotions_add_voucher_cta)) }
        val activate = { it: SemanticsConfiguration -> it.getOrElseNullable(SemanticsProperties.TestTag) { null } == "add_voucher_btn" }
        start.waitFor(30) { Windows.act(activate, topmost = true) {} }
        start.waitFor { Windows.act({ SemanticsActions.SetText in it }, topmost = true) { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString("spring26")) } }
        // Activate, once the code typed has enabled it.
        start.waitFor(30) {
            var clicked = false
            Windows.act(activate, topmost = true) { button ->
                generateSequence(button) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                    ?.takeIf { SemanticsProperties.Disabled !in it.config }?.let { it.config[SemanticsActions.OnClick].action?.invoke(); clicked = true }
            }
            clicked.takeIf { it }
        }
        start.waitFor(30) { File(api, "users/coupons.json").takeIf { "Spring Boost" in it.readText() } }
        start.waitFor(30) { Windows.click(tabs.getString(StringResourceIds.promotions_add_voucher_success_cta), topmost = true) }
        // The list again, with the new coupon, whose details show its rules.
        start.waitFor(30) { Windows.layOut(); Windows.click("Spring Boost") }
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "Double credit on spring evenings" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
