package se.evtanor.vcc.repository

import app.tracking.ScreenEventTracker
import com.galrebex.termsandconditionsapi.model.VersionedDocument
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.servicelayer.misc.termsandconditionsapi.TermsAndConditionsApi

/**
 * The consent documents that sign-in's terms screen shows come from the terms manager through the
 * repository: the terms of service is the server's first document (none when it has none), the
 * last consented notice is asked for with the site first, and a failed or empty reply fails the
 * lookup, the failure being reported to analytics.
 */
class TermsAndConditionsRepositoryImplTest {

    private val api = mockk<TermsAndConditionsApi>()
    private val tracker = mockk<ScreenEventTracker>(relaxed = true)
    private val repository = TermsAndConditionsRepositoryImpl(api, tracker)

    private fun document(id: String) = VersionedDocument(id, 2, "se", arrayListOf("sv"))

    @Test
    fun `terms of service for consent is the first document, none when the server has none`() = runBlocking {
        coEvery { api.getTermsAndConditionsForConsent(any(), "galrebex") } returnsMany listOf(
            Result.success(listOf(document("current"), document("older"))),
            Result.success(emptyList()),
        )
        assertEquals("current", repository.getTermsOfServiceForConsent().getOrThrow()?.documentId)
        assertNull(repository.getTermsOfServiceForConsent().getOrThrow())
    }

    @Test
    fun `a failed last consented lookup asks with the site first, is tracked and fails`() = runBlocking {
        coEvery { api.getPrivacyNoticeConsentedDocuments("galrebex", any()) } returns
            Result.failure(IllegalStateException("down"))
        assertTrue(repository.getVoCPrivacyNoticeLastConsented().isFailure)
        coVerify { api.getPrivacyNoticeConsentedDocuments("galrebex", any()) }
        verify(exactly = 1) { tracker.track("none", any(), *anyVararg()) }
    }

    @Test
    fun `an error reply without a notice fails the notice lookup`() = runBlocking {
        coEvery { api.getPrivacyNoticeForConsent(any(), "galrebex") } returns Result.success(null)
        assertTrue(repository.getVolvoIdPrivacyNoticeForConsent().isFailure)
    }
}
