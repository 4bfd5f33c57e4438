/*
 * Drives FetchPrivacyPolicyUseCase against a counting in-memory repository in a global Koin
 * context with an unconfined app scope. A shadow package manager resolves the car notice URL to a
 * browser. Three runs are checked in order. A forced refresh opens the car notice. A non-forced
 * run opens it again without fetching. A forced refresh after the car notice is removed fetches
 * again but starts nothing.
 */
package se.evtanor.vcc.utils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService
import app.di7.appCoroutineScopeQualifier
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalDocuments
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocument
import com.galrebex.settings.legal.domain.termsandconditions.entity.PrivacyNoticeDocumentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * The widgets' "how to enable" (car in private mode): the legal documents are fetched and the car
 * privacy notice opens in the browser; without a refresh the fetched documents are reused, and a
 * list without the car notice opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FetchPrivacyPolicyUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val carNotice = "https://legal.example/car-privacy"
    /**
     * Counts repository fetches so that reuse of fetched documents shows in the assertions.
     */
    private var fetches = 0
    private val appType = PrivacyNoticeDocumentType.entries[0]
    /**
     * Both types are picked by position in the enum's declaration order, so reordering its entries
     * changes which type each notice carries.
     */
    private val carType = PrivacyNoticeDocumentType.entries[2]
    /**
     * Declared as var so the last step can drop the car notice; the repository reads it on every
     * fetch.
     */
    private var notices = listOf(notice(appType, "https://legal.example/app"), notice(carType, carNotice))

    private fun notice(type: PrivacyNoticeDocumentType, url: String) =
        PrivacyNoticeDocument(type.name, type.name, "1", "se", "sv", url, emptyList())

    private val repository = object : TermsAndConditionsRepository {
        override suspend fun getLastConsentedDocuments(): Result<LegalDocuments> {
            fetches++
            return Result.success(LegalDocuments(emptyList(), notices, emptyList(), emptyList()))
        }
        override suspend fun getConsentDocuments(): Result<LegalConsentDocuments> = error("not used")
        override suspend fun postStoreConsent(consentDocuments: LegalConsentDocuments): Result<Response<Unit>> = error("not used")
    }

    private fun start() {
        startKoin {
            modules(module {
                single<TermsAndConditionsRepository> { repository }
                // Unconfined runs launched work on the caller's thread up to its first suspension,
                // so this fetch and the browser launch finish inside execute.
                single<CoroutineScope>(appCoroutineScopeQualifier) { CoroutineScope(Dispatchers.Unconfined) }
            })
        }
        // Makes binding to a custom tabs service fail, so no tabs connection is set up.
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        // Registers a browser activity for the view intent on the car notice URL so that the
        // intent resolves.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(carNotice)), browser)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun howToEnableOpensTheCarPrivacyNoticeAndReusesTheFetchedDocuments() {
        start()

        FetchPrivacyPolicyUseCase(forceRefresh = true).execute(app)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(carNotice, opened.dataString)

        FetchPrivacyPolicyUseCase(forceRefresh = false).execute(app)
        assertEquals(carNotice, shadowOf(app).nextStartedActivity.dataString)
        // Two runs made one fetch, because the non-forced run reused the documents.
        assertEquals(1, fetches)

        notices = listOf(notice(appType, "https://legal.example/app"))
        FetchPrivacyPolicyUseCase(forceRefresh = true).execute(app)
        // Each earlier check consumed its started activity, so null here means this run started
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(2, fetches)
    }
}
