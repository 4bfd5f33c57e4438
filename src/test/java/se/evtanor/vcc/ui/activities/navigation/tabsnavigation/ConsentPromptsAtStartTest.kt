package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.galrebex.marketing.consent.ui.consent.MarketingConsentView
import com.galrebex.marketing.consent.ui.error.MarketingConsentErrorView
import com.galrebex.settings.legal.ui.privacy.consents.PrivacyConsentsScreen
import com.galrebex.settings.legal.ui.updatedterms.UpdatedTermsAndConditionsView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.StartActivity

/**
 * What the app asks for when it starts (signed in, the first car chosen, as the README start leaves it), from what
 * the car cloud's stand-in keeps of the account's consents (consents.json): the privacy consent that the sign-in
 * requires, then on the tabs screen the updated terms and the in-app marketing consent, each answered there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class ConsentPromptsAtStartTest {
    // The remote flags under which the sign-in asks for the app's privacy consent, as the app backend serves them.
    private val start = AppStart(flags = AppStart.flags("SupportsPrivacyConsents", "SupportsPrivacyConsentsOnboarding"))

    @After
    fun tearDown() = start.stop()

    /** The README start's consents, as [change] leaves them, for the stand-in to start from. */
    private fun consents(change: JsonObject.() -> Unit) =
        File(start.data, "consents.json").writeText(read(File(AppStart.DATA, "consents.json")).apply(change).toString())

    private fun read(file: File) = JsonParser.parseString(file.readText()).asJsonObject

    private inline fun <reified T : Fragment> prompt() = start.start().signIn().openTabs().let { tabs ->
        tabs to start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is T && it.isResumed } }
    }

    /**
     * jobs.md section 25, job "Accept updated terms (incl. Korea)": the terms in force are newer than the ones the
     * account accepted, so the tabs screen shows the updated terms; accepting them stores their version with the car
     * cloud (tcmanager/documents/store_consent) and closes the screen.
     */
    @Test
    @Config(instrumentedPackages = ["consent.prompts.terms"])
    fun acceptedUpdatedTermsAreStoredWithTheCarCloud() {
        consents { getAsJsonObject("documents").getAsJsonArray("terms_and_conditions")[0].asJsonObject.addProperty("version", "4") }
        val (tabs, terms) = prompt<UpdatedTermsAndConditionsView>()
        val accept = tabs.getString(R.string.updatedTerms_checkbox_acceptText)
            .replace("{0}", tabs.getString(R.string.updatedTerms_terms_of_services))
        start.waitFor { if (click(terms.requireView(), accept)) true else null }
        start.idle(1)
        runCatching { start.waitFor { if (click(terms.requireView(), tabs.getString(R.string.updatedTerms_continue))) true else null } }
            .onFailure { throw AssertionError("no continue in ${texts(terms.requireView())}", it) }
        start.waitFor { shown(tabs.supportFragmentManager).none { it is UpdatedTermsAndConditionsView }.takeIf { it } }

        val accepted = read(File(start.data, "consents.json")).getAsJsonArray("consented")
            .map { it.asJsonObject }.first { it.get("documentType").asString == "VOLVO_TERMS_SERVICES" }
        assertEquals("4", accepted.get("version").asString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Marketing consent (startup prompt, read more, error)": the account has not yet answered
     * the in-app marketing consent that its market asks for, so the tabs screen shows the prompt with the car cloud's
     * text; approving it stores the consent there (PUT quavinor/consent) as the user's and closes the prompt.
     */
    @Test
    @Config(instrumentedPackages = ["consent.prompts.marketing"])
    fun anApprovedMarketingConsentIsStoredWithTheCarCloud() {
        consents { getAsJsonArray("contactPreferences")[0].asJsonObject.addProperty("setByUser", false) }
        val (tabs, prompt) = prompt<MarketingConsentView>()
        runCatching { start.waitFor { if (click(prompt.requireView(), "Yes, please")) true else null } }
            .onFailure { throw AssertionError("no approve in ${texts(prompt.requireView())}", it) }
        start.waitFor { shown(tabs.supportFragmentManager).none { it is MarketingConsentView }.takeIf { it } }

        val consent = read(File(start.data, "consents.json")).getAsJsonArray("contactPreferences")[0].asJsonObject
        assertEquals("app true true", "${consent.get("channel").asString} ${consent.get("consented")} ${consent.get("setByUser")}")
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Marketing consent (startup prompt, read more, error)", its error: the car cloud has no
     * text for the prompt, so the prompt gives way to the marketing consent error screen, and nothing is stored.
     */
    @Test
    @Config(instrumentedPackages = ["consent.prompts.marketing.error"])
    fun aMarketingPromptWithoutItsTextShowsTheError() {
        consents {
            getAsJsonArray("contactPreferences")[0].asJsonObject.addProperty("setByUser", false)
            getAsJsonObject("marketingTexts").remove("startup")
        }
        prompt<MarketingConsentErrorView>()
        val consent = read(File(start.data, "consents.json")).getAsJsonArray("contactPreferences")[0].asJsonObject
        assertEquals("false false", "${consent.get("consented")} ${consent.get("setByUser")}")
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * jobs.md section 25, job "Required privacy consents at sign-in": the account never answered the app's privacy
     * consents, so the start screen's sign-in shows them; allowing stores the answer with the car cloud (PUT
     * userservices/application/privacysettings/consents) and the start goes on to the tabs screen.
     */
    @Test
    @Config(instrumentedPackages = ["consent.prompts.privacy"])
    fun theRequiredPrivacyConsentIsStoredWithTheCarCloud() {
        consents { getAsJsonObject("appPrivacy").addProperty("everToggled", false) }
        start.start().signIn()
        ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(StartActivity::class.java, Intent(start.app, StartActivity::class.java)).setup().get()
        val consent = start.waitFor { shown(first.supportFragmentManager).firstOrNull { it is PrivacyConsentsScreen && it.isResumed } }
        start.waitFor { if (click(consent.requireView(), first.getString(R.string.privacy_consent_allow))) true else null }
        start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.component?.className == BottomTabsActivity::class.java.name } }

        val privacy = read(File(start.data, "consents.json")).getAsJsonObject("appPrivacy")
        assertEquals("true true", "${privacy.get("everToggled")} ${privacy.getAsJsonArray("consents")[0].asJsonObject.get("enabled")}")
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
