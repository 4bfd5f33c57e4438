/*
 * Builds a standalone Koin application from startModule and a module of test bindings, then
 * resolves StartViewModel from it. The test starts loadFeatures, drains the main looper, and
 * checks that the returned job completed after one repository load.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The start screen loads the features known before sign-in: through the app's startModule this
 * is the build-level remote configuration load.
 */
@RunWith(RobolectricTestRunner::class)
class StartPreSignInFeaturesTest {

    @Test
    fun loadFeaturesLoadsTheBuildRemoteConfigurations() {
        val repository = mockk<RemoteConfigurationRepository> {
            // Stubbing the suspend call with a success result keeps the strict mock from throwing
            // when the view model calls it.
            coEvery { loadBuildRemoteConfigurations() } returns Result.success(Unit)
        }
        val koin = koinApplication {
            modules(
                startModule,
                module {
                    single { repository }
                    // Relaxed mocks return defaults for every call, so nothing the view model
                    // reads from these needs stubbing.
                    single<se.evtanor.vcc.domain.Settings> { mockk(relaxed = true) }
                    single<se.evtanor.vcc.managers.ServerSettings> { mockk(relaxed = true) }
                },
            )
        }.koin

        val job = koin.get<StartViewModel>().loadFeatures()
        // Runs the work queued on the main looper, so the load posted there can finish before
        // completion is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCompleted)
        coVerify(exactly = 1) { repository.loadBuildRemoteConfigurations() }
        // koinApplication never registers itself globally, so closing it here is enough and
        // stopKoin is not needed.
        koin.close()
    }
}
