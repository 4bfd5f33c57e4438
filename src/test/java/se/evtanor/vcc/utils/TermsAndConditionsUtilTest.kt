/*
 * Checks TermsAndConditionsUtil against a hand-written TermsAndConditionsRepository and a relaxed
 * Settings mock. The util is built with only the settings, so the repository reaches it through
 * the Koin module that start() registers and stop() removes around each test. The suspend lookups
 * run inside runBlocking. Acceptance is decided from two stubbed settings values: the stored terms
 * date and a map from user to acceptance time.
 */
package se.evtanor.vcc.utils

import com.galrebex.termsandconditionsapi.model.PrivacyConsentedDocument
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import com.galrebex.termsandconditionsapi.model.VersionedPrivacyConsentDocument
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.repository.TermsAndConditionsRepository
import se.evtanor.vcc.repository.models.TermsAndConditionsAccepted

/**
 * Sign-in's consent check: the terms screen asks for the account's privacy notice and the app's own
 * notice (two different documents), a failed lookup reads as "no document", and the terms count as
 * accepted only when the user accepted after the stored terms date.
 */
class TermsAndConditionsUtilTest {

    /**
     * Only the id differs between notices, so asserting on documentId shows which repository
     * method answered.
     */
    private fun notice(id: String) = VersionedPrivacyConsentDocument(id, 1, "se", arrayListOf("sv"), true)

    /**
     * Methods answering error("not used") throw an IllegalStateException if they are called, so a
     * test that reaches them fails instead of reading a value.
     */
    private val repository = object : TermsAndConditionsRepository {
        override suspend fun getVolvoCarPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> = error("not used")
        // This is the only lookup that answers with a failed Result, and the test expects a null
        // notice rather than an exception.
        override suspend fun getVolvoIdPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> =
            Result.failure(IllegalStateException("offline"))
        override suspend fun getVolvoCarPrivacyNoticeForConsent(): Result<VersionedPrivacyConsentDocument> = error("not used")
        override suspend fun getVoCPrivacyNoticeLastConsented(): Result<PrivacyConsentedDocument> = error("not used")
        override suspend fun getVolvoIdPrivacyNoticeForConsent() = Result.success(notice("account"))
        override suspend fun getVoCPrivacyNoticeForConsent() = Result.success(notice("app"))
        // A successful Result holding null, so a null from the util here does not come from a
        // failure.
        override suspend fun getTermsOfServiceForConsent(): Result<VersionedDocument?> = Result.success(null)
    }

    private val termsDate = 1_000L
    /**
     * Relaxed, so any Settings call left unstubbed returns a default instead of throwing.
     */
    private val settings = mockk<Settings>(relaxed = true).also {
        // The stub matches only when the util asks with exactly this key and default 0L; any other
        // default would fall through to the relaxed answer 0.
        every { it.getLong(SettingsImpl.TERMS_AND_CONDITIONS_DATE, 0L) } returns termsDate
        every { it.getObject(SettingsImpl.TERMS_AND_CONDITIONS_ACCEPTED_USERS, TermsAndConditionsAccepted::class.java) } returns
            TermsAndConditionsAccepted().apply {
                // With termsDate 1000, "late" accepted at 1001 and "early" at 999, one on each
                // side of the terms date.
                acceptedHashMap["late"] = termsDate + 1
                acceptedHashMap["early"] = termsDate - 1
            }
    }

    @Before
    fun start() {
        // Koin's global context can be started only once, so each test starts it here and stop()
        // ends it.
        startKoin { modules(module { single<TermsAndConditionsRepository> { repository } }) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun `terms screen gets the account and app notices, a failed lookup gives none`() = runBlocking {
        val util = TermsAndConditionsUtil(settings)
        assertEquals("account", util.getPrivacyNoticeForTerms()?.documentId)
        assertEquals("app", util.getDefaultPrivacyNotice()?.documentId)
        assertNull(util.getLastConsentedPrivacyNoticeForTerms())
        assertNull(util.getTermsOfServiceForConsent())
    }

    @Test
    fun `terms count as accepted only after the terms date`() {
        val util = TermsAndConditionsUtil(settings)
        // 1001 is after 1000, so the terms count as accepted.
        assertTrue(util.hasAcceptedTerms("late"))
        // 999 is before 1000, so an acceptance older than the current terms is rejected.
        assertFalse(util.hasAcceptedTerms("early"))
        // A user with no entry in the map is not accepted.
        assertFalse(util.hasAcceptedTerms("unknown"))
    }
}
