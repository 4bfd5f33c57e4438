package com.galrebex.lantetra.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.resources2.StringResourceIds
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.AddCarByVinFromGarageTest.Companion.addCarByVin

/**
 * jobs.md section 4 (account linking & car pairing), the jobs that adding a car by VIN leads to, by what the car
 * cloud stand-in's lookup (knowncars.json) tells of a car outside the account: "Account linking not supported notice"
 * (an older car that can't be linked), "Claim ownership when owner exists / contact support" (a linkable car that has
 * an owner: the user says it is theirs) and "Connect as co-driver / without invite" (the co-driver's way without an
 * invite).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class AccountLinkingFromAddCarTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    /** Adds the car of [VIN], as the car cloud knows it ([type], [hasOwner], [options]), by its VIN up to next. */
    private fun addCar(type: String, hasOwner: Boolean, options: String = "") {
        File(start.data, "knowncars.json").writeText(
            """[{"vin":"$VIN","hasOwner":$hasOwner,"hasAnyPairings":false,"market":"SE","modelName":"Cirrus 20",
            "modelYear":"2022","remoteControlType":"$type","supportsAccountLinking":${options.isNotEmpty()},
            "accountLinkCreationOptions":[$options]}]""",
        )
        addCarByVin(start, VIN)
    }

    private fun tap(text: Int) = runCatching { start.waitFor(30) { Windows.click(start.app.getString(text)) } }
        .getOrElse { throw AssertionError("${Windows.texts()}", it) }

    private fun shown(text: Int) = start.app.getString(text).let { wanted ->
        runCatching { start.waitFor(30) { Windows.texts().takeIf { wanted in it } } }.getOrElse { throw AssertionError("${Windows.texts()}", it) }
    }

    @Test
    @Config(instrumentedPackages = ["start.addcar.notsupported"])
    fun aCarThatCannotBeLinkedShowsTheNoticeWhoseButtonOpensSupport() {
        addCar("CLASSIC", hasOwner = false)
        start.installBrowser()
        // The browser takes https pages too (the support page's scheme).
        shadowOf(start.app.packageManager).addIntentFilterForActivity(
            ComponentName("org.example.browser", "org.example.browser.Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
        )
        shown(StringResourceIds.classicV2_error5_h1)
        tap(StringResourceIds.classicV2_error5_cta)
        val page = start.waitFor(30) { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://www.carmaker.example/intl/support", page.dataString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.addcar.ownerexists"])
    fun aLinkableCarWithAnOwnerAsksWhetherItIsTheUsersAndGuidesTheOwner() {
        addCar("ACCOUNT_LINKING", hasOwner = true, options = "\"SCAN_QR_CODE_SPA_CMA_SENSUS\"")
        shown(StringResourceIds.classicV2_intro_ownerExists_title)
        tap(StringResourceIds.classicV2_intro_ownerExists_cta1)
        shown(StringResourceIds.classicV2_intro_header)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    @Test
    @Config(instrumentedPackages = ["start.addcar.codriver"])
    fun aCoDriverWithoutAnInviteIsGuidedToConnectWithoutIt() {
        addCar("ACCOUNT_LINKING", hasOwner = true, options = "\"SCAN_QR_CODE_SPA2_ANDROID\"")
        tap(StringResourceIds.addCar_codriver_without_invite)
        shown(StringResourceIds.accountLink_codriver_noInvite_h)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private companion object {
        const val VIN = "YV1XZK1V0P2000004"
    }
}
