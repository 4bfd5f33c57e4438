/*
 * Drives FeedbackActivity under Robolectric and checks two flows. In the first, rating and sending
 * the form starts an ACTION_SEND activity for result, and an OK result puts the confirmation in
 * place of the form. In the second, a gallery result adds one image preview to the form. Each test
 * starts Koin with the app's feedback modules plus the session module of fixed answers. tearDown
 * stops Koin, cancels the DataStore scope and empties FileProvider's static cache, so no state
 * carries into the next test. The privacy-notice source is one object, shared by the Koin binding
 * and the first test's direct write.
 */
package se.evtanor.vcc.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.LinearLayout
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.buildinfo.BuildType
import app.buildinfo.BuildVersion
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import info.BuildInfoRepository
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import privacynotice.SetFeedbackPrivacyNoticeRequiredUseCase
import se.evtanor.vcc.R
import se.evtanor.vcc.feedbackprivacynotice.data.FeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.feedbackprivacynotice.data.createFeedbackPrivacyNoticeDataSource
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackConfirmationFragment
import se.evtanor.vcc.ui.fragments.postlogin.feedback.FeedbackFragment
import se.evtanor.vcc.ui.fragments.postlogin.feedback.feedbackModule

/**
 * Feedback screen: the activity opens the feedback form (FragmentFactory's FRAGMENT_FEEDBACK), the form
 * hands the mail to the mail app, and when the mail app returns the confirmation screen takes its place.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    /**
     * JUnit builds a new instance for each test method, so these fields, and the DataStore below,
     * are created fresh for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other work; tearDown
     * cancels the whole scope.
     */
    private val dataStoreScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The same instance is bound into Koin below, so a value the test writes here is what the
     * feedback view model later reads.
     */
    private val privacyNotice = FeedbackPrivacyNoticeDataSource.createFeedbackPrivacyNoticeDataSource(
        PreferenceDataStoreFactory.create(scope = dataStoreScope) {
            // Every test instance opens a DataStore on this same file; DataStore expects at most
            // one active instance per file, and cancelling the scope ends this one.
            File(app.filesDir, "feedback_activity_test.preferences_pb")
        }
    )

    // What the signed-in session gives the feedback view model (the app's own modules bind these).
    private val session = module {
        // Always succeeds with one fixed user, so the feedback code gets an account without a real
        // session.
        single<GetCurrentUserUseCase> {
            object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> =
                    Result.success(User("sub-1", "driver@example.com", "Ann", "Berg", "SE"))
            }
        }
        single { privacyNotice }
        // Fixed build info that reports a release build (not internal, develop or release
        // candidate).
        single<BuildInfoRepository> {
            object : BuildInfoRepository {
                override val buildInfo = BuildVersion("5.40.0", "540")
                override val versionName = "5.40.0"
                override val environment = BuildType(isRelease = true, isInternal = false, isDevelop = false, isReleaseCandidate = false)
                override val buildDate = "2026-01-01"
                override val clientVersionHeader = "5.40.0"
                override val extendedVersionName = "5.40.0 (540)"
            }
        }
        // Europe is both the selected region and the only one listed; saveRegion reports success
        // without storing anything.
        single<RegionRepository> {
            object : RegionRepository {
                override val selectedRegion: Flow<Region?> = flowOf(Region.Europe)
                override val allRegions: Flow<List<Region>> = flowOf(listOf(Region.Europe))
                override suspend fun saveRegion(region: Region) = Result.success(Unit)
            }
        }
        // A lambda serves as the use case and emits QA once.
        single { GetEnvironmentFlowUseCase { flowOf(Environment.QA) } }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Stops the DataStore's IO work so it does not run past the test.
        dataStoreScope.cancel()
        // FileProvider keeps each authority's roots in a static cache; the next test has other directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @Test
    fun sentFeedbackShowsTheConfirmation() {
        // Koin is started per test because tearDown stops it after each one.
        startKoin {
            androidContext(app)
            modules(feedbackActivityModule, feedbackModule, session)
        }
        // The driver has accepted the feedback privacy notice before, so the mail is built straight away.
        runBlocking { SetFeedbackPrivacyNoticeRequiredUseCase(privacyNotice)(false) }

        // setup() takes the activity through create, start and resume; the idle runs the posted
        // fragment transaction that puts the form in fragment_container.
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("form: $form", form is FeedbackFragment)

        // The rating view hands the driver's rating to the form, which then accepts the feedback.
        val feedback = form as FeedbackFragment
        // Passes a rating of 4 as if it came from the form's own rating view.
        feedback.onRatingChanged(feedback.requireView().findViewById(R.id.rating_view), 4)
        feedback.sendFeedback()
        shadowOf(Looper.getMainLooper()).idle()

        // The mail is built off the main thread (the logs are zipped first): wait for it.
        var mail = shadowOf(activity).nextStartedActivityForResult
        // Polls every 20 ms for up to 10 s, idling the main looper each time so results posted
        // back from the background build can start the activity. If the deadline passes, mail is
        // still null and reading mail.intent below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (mail == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            mail = shadowOf(activity).nextStartedActivityForResult
        }
        // ACTION_SEND is the intent that hands the finished mail to a mail app.
        assertEquals(Intent.ACTION_SEND, mail.intent.action)
        // Returns RESULT_OK with no data for that same intent, as if the mail app had closed after
        // sending.
        shadowOf(activity).receiveResult(mail.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Once the result is handled and the looper idled, the confirmation holds the same
        // container the form held.
        val shown = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue("after the mail: $shown", shown is FeedbackConfirmationFragment)
    }

    @Test
    fun pickedImageIsAttached() {
        startKoin {
            androidContext(app)
            modules(feedbackActivityModule, feedbackModule, session)
        }
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feedback = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as FeedbackFragment

        // The driver picks a photo from the gallery.
        val photo = File(app.filesDir, "photo.png")
        // A 4×4 bitmap is written as PNG (lossless, so the quality of 100 has no effect), giving
        // the file URI a real image to decode.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        feedback.pickImage()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picked photo comes back as the result's data URI, in the same shape a gallery app
        // returns.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        shadowOf(Looper.getMainLooper()).idle()

        val previews = feedback.requireView().findViewById<LinearLayout>(R.id.linear_layout_image_holder)
        // One picked image yields exactly one preview child in the holder.
        assertEquals(1, previews.childCount)
    }
}
