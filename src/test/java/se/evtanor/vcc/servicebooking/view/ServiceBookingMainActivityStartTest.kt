package se.evtanor.vcc.servicebooking.view

import android.app.Application
import android.content.Intent
import app.servicebooking2.ViewIds
import app.tracking.ScreenEventTracker
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.service.booking.ui.views.consent.ConsentView
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs

/**
 * The older service-booking activity (manifest entry .servicebooking.view.ServiceBookingMainActivity),
 * started for a permission request through the modules the app loads for service booking
 * (app.di16.ModuleRegistry, which holds its activity module; its start resets the booking and refreshes the
 * contact details through DsbUserRepository's profile source): it opens the consent screen first and clears
 * the pending contact-details update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["se.evtanor.vcc.servicebooking.view"]) // own sandbox: the booking modules leave static state
class ServiceBookingMainActivityStartTest {

    private val offlineProfiles = object : ProfileRepository<CfsProfile> {
        override suspend fun fetchProfile(): Result<CfsProfile> = Result.failure(IOException("offline"))
        override suspend fun updateProfile(profile: CfsProfile): Result<Unit> = Result.failure(IOException("offline"))
    }

    private val noAnalytics = object : Analytics {
        override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPermissionStartOpensTheConsentScreen() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The start's first lists, and app.di11 beside app.di21 (whose actions, ClearTimeSlotsAction among them, take the
            // booking states app.di11 binds), as the server config loads them. The sign-in token and the profile API
            // are the server's, the screen tracker's analytics a third-party service: stand-ins here (the profile is offline).
            modules(
                app.di16.ModuleRegistry.modules + app.di11.serviceBookingModule + app.di21.koinModule +
                    se.evtanor.vcc.application.koinmodules.InitializationModules.modules +
                    se.evtanor.vcc.application.koinmodules.buildInfoModule(RuntimeEnvironment.getApplication()) +
                    appfeatures.AppFeatureModules.modules() +
                    module {
                        factory<SuspendStringSource> { SuspendStringSource { Result.success("token") } }
                        single<ProfileRepository<CfsProfile>> { offlineProfiles }
                        single { ScreenEventTracker(noAnalytics, object : TrackersProvider { override fun invoke() = emptySet<Analytics.Trackers>() }) }
                    }
            )
        }
        getKoin().get<ServiceBookingSharedPrefs>().shouldUpdateContactDetails = true
        val intent = ServiceBookingMainActivity.createMainIntent(RuntimeEnvironment.getApplication())
            .putExtra("START_FOR_PERMISSION_INTENT_FLAG", true)

        val activity = Robolectric.buildActivity(ServiceBookingMainActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()

        val first = activity.supportFragmentManager.findFragmentById(ViewIds.service_booking_container)
        assertTrue(first is ConsentView)
        assertFalse(getKoin().get<ServiceBookingSharedPrefs>().shouldUpdateContactDetails)
        assertFalse(activity.isFinishing)
    }
}
