package com.galrebex.root.tabs.support

import com.galrebex.car.CarScreens.online
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.resources2.StringResourceIds
import com.galrebex.car.support.roadsideassistance.ui.RoadsideAssistanceFragment
import com.galrebex.presentation.support.ui.articledetails.ArticleDetailsFragment
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 23, "Support, help & roadside assistance": the support tab's entries, from the tabs screen after the
 * README start (signed in, the first car chosen), with the remote flags that show them (search:
 * SupportArticlesBrowsing, send logs: Feedback). The support server is its stand-in (servers/serverconfig/support).
 */
@RunWith(RobolectricTestRunner::class)
// Each test its own sandbox (a package list no other test uses), as the other full-start tests: the start keeps
// state in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class SupportTabJobsTest {
    private val start = AppStart(flags = AppStart.flags("SupportArticlesBrowsing", "Feedback"))

    @After
    fun tearDown() = start.stop()

    private fun supportTab() = start.start().signIn().openTabs().also {
        it.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
    }

    /**
     * Jobs "Search support articles" and "Read article / FAQ": the search entry opens the search screen, which loads
     * the car's owner's manual summary for its model (v2/owners-information/{market}/cars/models/by-vin/{vin}, then
     * v1/articles/{market}/{project}/{week}/summary); typing finds an article by keyword, and tapping it opens the
     * article (v1/articles/{market}/{project}/{week}/{id}).
     */
    @Test
    @Config(instrumentedPackages = ["support.tab.search"])
    fun searchFindsTheCarsArticleAndOpensIt() {
        val support = File(start.data, "servers/serverconfig/support").apply { mkdirs() }
        File(support, "v2/owners-information/SE-EN/cars/models/by-vin/${AppStart.FIRST_VIN}.json").write(
            """[{"projectCode":"536","structureWeek":"202301","modelYear":2023,"displayName":"Aurora 40"}]""",
        )
        File(support, "v1/articles/SE-EN/536/202301/summary.json").write(
            """[{"externalId":"art-wipers","title":"Windscreen wipers","keywords":["rain"]},
            {"externalId":"art-tyres","title":"Tyre pressure","keywords":["wheel"]}]""",
        )
        File(support, "v1/articles/SE-EN/536/202301/art-wipers.json").write(
            """{"consentNeeded":false,"content":"<p>Lift the wiper arm.</p>","createdAt":"2023-01-02",
            "description":null,"documentType":"article","externalId":"art-wipers","keywords":["rain"],
            "marketId":"SE-EN","modelYear":2023,"projectCode":"536","published":true,"ranking":1,"ref":"wipers",
            "relatedArticles":[],"structureWeek":"202301","title":"Windscreen wipers","version":1}""",
        )
        val tabs = supportTab()

        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.support_tab_search))) true else null }
        val search = start.waitFor {
            shown(tabs.supportFragmentManager).filterIsInstance<SupportSearchFragment>().firstOrNull { it.isResumed }
        }
        start.waitFor { search.viewData.items.takeIf { it.isNotEmpty() } }
        fun edit(view: View): EditText? = view as? EditText
            ?: (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) }
            }
        edit(search.requireView())!!.setText("rain")
        runCatching { start.waitFor { texts(search.requireView()).takeIf { "Windscreen wipers" in it && "Tyre pressure" !in it } } }
        assertTrue(texts(search.requireView()).toString(), "Windscreen wipers" in texts(search.requireView()))
        assertTrue("Tyre pressure" !in texts(search.requireView()))

        search.orchestrator.onItemSelected(search.viewData.searchArticles.value!!.single())
        val article = start.waitFor {
            shown(tabs.supportFragmentManager).filterIsInstance<ArticleDetailsFragment>().firstOrNull()
                ?.viewData?.article?.value
        }
        assertEquals("Windscreen wipers", article.title)
        val asked = start.standIns.servers.getValue("serverconfig").requests
        assertTrue(asked.toString(), asked.any { "/v1/articles/SE-EN/536/202301/art-wipers" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * Job "Send logs to support": the support tab's internal feedback entry shares a mail that names the app version
     * and carries the app's log files, zipped and attached through the app's file provider.
     */
    @Test
    @Config(instrumentedPackages = ["support.tab.sendlogs"])
    fun sendLogsSharesAMailWithTheZippedAppLog() {
        val tabs = supportTab()

        val entry = tabs.getString(R.string.support_tab_internal_feedback)
        runCatching { start.waitFor { if (click(tabs.window.decorView, entry)) true else null } }
            .onFailure { throw AssertionError("not in ${texts(tabs)}", it) }
        val mail = start.waitFor { shadowOf(start.app).nextStartedActivity }

        assertEquals(Intent.ACTION_SEND, mail.action)
        val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Application version" in text)
        @Suppress("DEPRECATION")
        val attachment = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://se.evtanor.vcc.fileprovider/files/voc_logs.zip", attachment.toString())
        // The log archive (empty here: a debug build logs to logcat, not to files).
        assertTrue(File(start.app.filesDir, "voc_logs.zip").isFile)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * Job "Roadside assistance: call / online request": the roadside entry opens the roadside screen, whose call button
     * asks the car cloud for the car's assistance line (gRPC MobileAssistanceCall, the car's
     * roadsideAssistancePhoneNumber in the stand-in's carstates.json) and dials it; its online button opens the car's
     * assistance page (gRPC ExternalAssistanceService, roadsideAssistanceUrl) in the app's web view.
     */
    @Test
    @Config(instrumentedPackages = ["support.tab.roadside"])
    fun roadsideAssistanceDialsTheCarsLineAndOpensItsPage() {
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"roadsideAssistancePhoneNumber":"+46 31 10 20 30",
            "roadsideAssistanceUrl":"https://assistance.example/case"}}""",
        )
        start.start()
        // The device is online (the car cloud's calls check the network).
        start.online()
        val tabs = start.signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()

        val entry = tabs.getString(R.string.support_tab_roadside_assistance)
        start.waitFor { if (click(tabs.window.decorView, entry)) true else null }
        val roadside = start.waitFor {
            shown(tabs.supportFragmentManager).firstOrNull { it is RoadsideAssistanceFragment && it.isResumed }
        }
        val call = tabs.getString(StringResourceIds.assistance_confirmRequest_ok_new_flow)
        start.waitFor { if (click(roadside.requireView(), call)) true else null }
        val dial = runCatching { start.waitFor { shadowOf(start.app).nextStartedActivity } }
            .getOrElse { throw AssertionError("${texts(tabs)}", it) }
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+46 31 10 20 30", Uri.decode(dial.dataString))

        val online = tabs.getString(StringResourceIds.assistance_online_assistance)
        start.waitFor { if (click(roadside.requireView(), online)) true else null }
        // The assistance page's web view (the destination's screen, tagged with the destination's name).
        start.waitFor {
            shown(tabs.supportFragmentManager).firstOrNull { it.isResumed && "Urgently" in it.tag.orEmpty() }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun File.write(text: String) {
        parentFile.mkdirs()
        writeText(text)
    }
}
