package se.evtanor.vcc.ui.fragments.dialogs

import android.app.Application
import androidx.fragment.app.FragmentActivity
import buildinfo.BuildInfoModuleConfig
import com.galrebex.application.buildinfo.data.dataModule
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.koinmodules.buildInfoModule
import se.evtanor.vcc.config.buildConfigurationModule

/**
 * A confirm/cancel dialog opened without its data: the build configuration that the start binds decides
 * whether this is a programming error (debug builds stop) or is shown as an empty dialog (other builds).
 */
@RunWith(RobolectricTestRunner::class)
// A plain application, so that the test starts Koin with the modules it names, not the app's whole start.
@Config(application = Application::class)
class ConfirmCancelDialogBuildTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun showWithoutArguments(modules: List<Module>): ConfirmCancelDialogFragment {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(modules)
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmCancelDialogFragment()
        dialog.show(activity.supportFragmentManager, "confirm")
        activity.supportFragmentManager.executePendingTransactions()
        return dialog
    }

    @Test
    fun theStartsBuildShowsTheDialogWithoutItsData() {
        val context = RuntimeEnvironment.getApplication()
        val dialog = showWithoutArguments(buildInfoModule(context))

        assertTrue(dialog.dialog?.isShowing == true)
    }

    @Test
    fun aDebugBuildRefusesTheDialogWithoutItsData() {
        val debugBuild = BuildInfoModuleConfig.dataModule(
            buildConfigType = "debug",
            versionName = "1.0",
            versionCode = 1,
            gitBranch = "",
            flavour = "DEBUG",
        )

        assertThrows(UnsupportedOperationException::class.java) {
            showWithoutArguments(listOf(debugBuild, buildConfigurationModule))
        }
    }
}
