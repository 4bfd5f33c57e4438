/*
 * Builds a FeedbackViewModel with a fixed signed-in user, fixed build data and a QA environment,
 * fills in an answer and one attachment, then checks the mail intent it returns. The privacy
 * notice use cases run over a DataStore file in the test's files dir, whose scope tearDown
 * cancels. The attachment is written to that files dir; getEmailIntent zips it into voc_logs.zip
 * there and shares it through the file provider. tearDown also clears FileProvider's static root
 * cache.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.buildinfo.BuildType
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacynotice.IsFeedbackPrivacyNoticeRequiredUseCase
import privacynotice.SetFeedbackPrivacyNoticeRequiredUseCase
import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.feedbackprivacynotice.data.createFeedbackPrivacyNoticeDataSource

/**
 * Feedback form: the mail carries the user's answers, goes to the signed-in account and attaches the
 * picked file zipped, shared through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackMailTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Scope that owns the DataStore below; SupervisorJob keeps one failed child from cancelling
     * the rest, and tearDown cancels it all.
     */
    private val dataStoreScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataSource = FeedbackPrivacyNoticeDataSource.createFeedbackPrivacyNoticeDataSource(
        PreferenceDataStoreFactory.create(scope = dataStoreScope) {
            // A file name of its own, so this DataStore never shares a file with the other
            // feedback test.
            File(context.filesDir, "feedback_mail_test.preferences_pb")
        }
    )

    @After
    fun tearDown() {
        // Cancelled first, so the DataStore stops working before the test's files are gone.
        dataStoreScope.cancel()
        // FileProvider keeps each authority's roots in a static cache, and each test has its own files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun mailCarriesAnswersRecipientAndZippedAttachment() = runBlocking {
        // The user's second field is the address that the mail goes to, as asserted below.
        val viewModel = FeedbackViewModel(
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> =
                    Result.success(User("sub-1", "driver@example.com", "Ann", "Berg", "SE"))
            },
            isFeedbackPrivacyNoticeRequiredUseCase = IsFeedbackPrivacyNoticeRequiredUseCase(dataSource),
            setFeedbackPrivacyNoticeRequiredUseCase = SetFeedbackPrivacyNoticeRequiredUseCase(dataSource),
            getExtendedVersionNameUseCase = { "5.40.0" },
            getBuildTypeUseCase = { BuildType(isRelease = true, isInternal = false, isDevelop = false, isReleaseCandidate = false) },
            getSelectedRegionFlow = { flowOf(null) },
            getSelectedEnvironmentUseCase = GetSelectedEnvironmentUseCase { Environment.QA },
        )
        // Its content "picture" is read back from the zip later.
        val screenshot = File(context.filesDir, "screenshot.png").apply { writeText("picture") }
        // The state object is changed in place; the intent built afterwards reads these answers
        // from it.
        viewModel.feedbackState.value!!.apply {
            rating = 4
            comment = "Smooth start"
            addAttachment(screenshot)
        }

        // The authority is the package name given here followed by ".fileprovider".
        val intent = viewModel.getEmailIntent(context, "se.evtanor.vcc")

        assertEquals(Intent.ACTION_SEND, intent.action)
        assertArrayEquals(arrayOf("driver@example.com"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        // Each line of the body starts with a space and ends with CRLF; the rating 4 appears as
        // the "Happy index".
        assertTrue(body, body.contains(" Happy index: 4\r\n"))
        assertTrue(body, body.contains(" Comment:Smooth start\r\n"))
        // The environment name comes from the environment use case, here QA.
        assertTrue(body, body.contains(" Server Environment: QA\r\n"))
        val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("se.evtanor.vcc.fileprovider", uri.authority)
        // The zip is written into the files dir; its first entry keeps the attachment's file name,
        // and its content is unchanged.
        ZipInputStream(File(context.filesDir, "voc_logs.zip").inputStream()).use { zip ->
            assertEquals("screenshot.png", zip.nextEntry!!.name)
            assertEquals("picture", zip.readBytes().decodeToString())
        }
    }
}
