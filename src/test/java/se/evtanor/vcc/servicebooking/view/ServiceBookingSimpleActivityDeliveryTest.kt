package se.evtanor.vcc.servicebooking.view

import android.app.Application
import app.servicebooking2.ViewIds
import app.tracking.ScreenEventTracker
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileRepository
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.auth.domain.usecase.SuspendStringSource
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.Config
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleView

/**
 * The valet delivery flow's start (CoreModuleNavigation.openValetDeliveryFlow opens it): the older simple
 * activity, started with the delivery-schedule option through the modules the app loads for service booking
 * (app.di16.ModuleRegistry: the activity's scope, the schedule screen's view scope, the appointment-creation,
 * appointment-details and valet use cases), shows the delivery schedule screen with its orchestrator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["se.evtanor.vcc.servicebooking.view"]) // own sandbox: the booking modules leave static state
class ServiceBookingSimpleActivityDeliveryTest {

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
    fun theDeliveryOptionOpensTheDeliverySchedule() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // As in ServiceBookingMainActivityStartTest: the start's first lists and the server config's booking
            // modules (jobsModule among them: the time-slot workers' job cache); the sign-in token, the profile API and the tracker's analytics are stand-ins.
            modules(
                app.di16.ModuleRegistry.modules + app.di11.serviceBookingModule + app.di21.koinModule +
                    se.evtanor.vcc.servicebooking.usecase.jobs.module.jobsModule +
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
        val intent = ServiceBookingSimpleActivity.createDeliveryScheduleIntent(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(ServiceBookingSimpleActivity::class.java, intent).setup().get()
        activity.supportFragmentManager.executePendingTransactions()

        val screen = activity.supportFragmentManager.findFragmentById(ViewIds.service_booking_container)
        assertTrue(screen is DeliveryScheduleView)
        assertNotNull(screen!!.view)
        assertNotNull((screen as DeliveryScheduleView).scope.get<DeliveryScheduleOrchestrator>())
        assertFalse(activity.isFinishing)
    }
}
