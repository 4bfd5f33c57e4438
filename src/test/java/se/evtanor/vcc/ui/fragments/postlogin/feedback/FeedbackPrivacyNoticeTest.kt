/*
 * Checks that the feedback privacy notice is required until it has been shown once, and that the
 * stored answer also holds for a new view model. Both view models read and write the same
 * DataStore file through one data source. onFeedbackPrivacyNoticeShown returns a Job, and the test
 * joins it before reading again, so the write has finished by then. Main is set to an unconfined
 * test dispatcher for the test and reset after it, together with cancelling the DataStore scope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.feedback

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.buildinfo.BuildType
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import privacynotice.IsFeedbackPrivacyNoticeRequiredUseCase
import privacynotice.SetFeedbackPrivacyNoticeRequiredUseCase
import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.feedbackprivacynotice.data.createFeedbackPrivacyNoticeDataSource

/**
 * Feedback form (debug tools): the privacy notice is required before the first mail, and once the
 * user has accepted it the form no longer asks, also for a new form over the same stored answer.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FeedbackPrivacyNoticeTest {

    /**
     * Owns the DataStore; tearDown cancels it.
     */
    private val dataStoreScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStore = PreferenceDataStoreFactory.create(scope = dataStoreScope) {
        File(RuntimeEnvironment.getApplication().filesDir, "feedback_notice_test.preferences_pb")
    }
    /**
     * One data source shared by every view model the test builds, so they share the stored answer.
     */
    private val dataSource = FeedbackPrivacyNoticeDataSource.createFeedbackPrivacyNoticeDataSource(dataStore)

    /**
     * The user lookup always fails and the environment use case throws on any call, so only the
     * notice use cases give these view models data.
     */
    private fun feedbackViewModel() = FeedbackViewModel(
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            override fun getCurrentUser(): Result<User> = Result.failure(IllegalStateException("signed out"))
        },
        isFeedbackPrivacyNoticeRequiredUseCase = IsFeedbackPrivacyNoticeRequiredUseCase(dataSource),
        setFeedbackPrivacyNoticeRequiredUseCase = SetFeedbackPrivacyNoticeRequiredUseCase(dataSource),
        getExtendedVersionNameUseCase = { "1.0" },
        getBuildTypeUseCase = { BuildType(isRelease = true, isInternal = false, isDevelop = false, isReleaseCandidate = false) },
        getSelectedRegionFlow = { flowOf(null) },
        getSelectedEnvironmentUseCase = GetSelectedEnvironmentUseCase { error("not read") },
    )

    @Before
    fun setUp() {
        // View model work dispatched to Main runs at once on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        dataStoreScope.cancel()
        // Restores Main so other tests do not inherit the test dispatcher.
        Dispatchers.resetMain()
    }

    @Test
    fun noticeIsRequiredUntilShownThenNotAgain() = runBlocking {
        val first = feedbackViewModel()
        // Nothing has been stored in the file yet, so the notice is required.
        assertTrue(first.isFeedbackPrivacyNoticeRequired())

        // Waits for the launched write to finish; reading before it completes could still see the
        // notice as required.
        first.onFeedbackPrivacyNoticeShown().join()

        assertFalse(first.isFeedbackPrivacyNoticeRequired())
        // A new view model over the same data source reads the stored answer and does not ask
        // again.
        assertFalse(feedbackViewModel().isFeedbackPrivacyNoticeRequired())
    }
}
