package com.galrebex.presentation.support.ui.supportcarselector

import android.view.View
import androidx.databinding.DataBindingUtil
import app.support.binding.CarSelectorLayoutBinding
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 23, "Support entry (VelraRia) / car selector" (the car selector): from the tabs screen after the start, the
 * support tab's search (remote flag SupportArticlesBrowsing) asks the support server's stand-in for the chosen car's
 * model; for a car that the server does not know (404) the search opens the car selector, which lists the market's
 * models (v1/owners-information/{market}/cars/models); the model chosen is kept for the car and the search loads that
 * model's owner's manual (v1/articles/{market}/{project}/{week}/summary).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["support.car.selector"])
class SupportCarSelectorStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportArticlesBrowsing"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theModelChosenForAnUnknownCarGivesItsManual() {
        val support = File(start.data, "servers/serverconfig/support/v1")
        File(support, "owners-information/SE-EN/cars/models.json").write(
            """[{"projectCode":"536","structureWeek":"202301","modelYear":2023,"displayName":"Aurora 40"},
            {"projectCode":"246","structureWeek":"202210","modelYear":2022,"displayName":"Borealis 60"}]""",
        )
        File(support, "articles/SE-EN/246/202210/summary.json").write(
            """[{"externalId":"art-seats","title":"Folding the rear seats","keywords":["seat"]}]""",
        )
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_support).performClick()
        start.waitFor { if (click(tabs.window.decorView, tabs.getString(R.string.support_tab_search))) true else null }

        val asked = start.standIns.servers.getValue("serverconfig").requests
        val selector = runCatching {
            start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<CarSelectorFragment>().firstOrNull { it.isResumed } }
        }.getOrElse { throw AssertionError("$asked", it) }
        val binding = DataBindingUtil.getBinding<CarSelectorLayoutBinding>(selector.requireView())!!
        start.waitFor { binding.carSpinner.adapter?.takeIf { it.count == 2 } }
        binding.carSpinner.setSelection(1)
        start.idle(1)
        binding.actionButton.performClick()

        val search = start.waitFor {
            shown(tabs.supportFragmentManager).filterIsInstance<SupportSearchFragment>().firstOrNull { it.isResumed }
        }
        val items = runCatching { start.waitFor { search.viewData.items.takeIf { it.isNotEmpty() } } }
            .getOrElse { throw AssertionError("$asked", it) }
        assertEquals(listOf("Folding the rear seats"), items.map { it.getArticle().title })
        assertTrue(asked.toString(), asked.any { it.startsWith("GET /support/v1/owners-information/SE-EN/cars/models") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun File.write(text: String) {
        parentFile.mkdirs()
        writeText(text)
    }
}
