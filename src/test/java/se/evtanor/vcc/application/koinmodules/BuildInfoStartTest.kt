/*
 * Starts Koin with only the build info module over the Robolectric application, then checks its
 * use cases against the version name and code that the package manager reports. The package info
 * is read first; each use case is then fetched from the root scope and called.
 */
package se.evtanor.vcc.application.koinmodules

import androidx.core.content.pm.PackageInfoCompat
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeaderUseCase
import com.galrebex.application.buildinfo.domain.usecases.getExtendedVersionNameUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Start-up: the build info modules that the application loads first give the TSP client version
 * header, the extended version name that feedback and logs send, and a build type and flavour that
 * agree, all from the installed package's version.
 */
@RunWith(RobolectricTestRunner::class)
class BuildInfoStartTest {

    /**
     * Koin's global context refuses a second start, so each test stops it for the next one's
     * startKoin.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Reaching the root scope through scopeRegistry is Koin internal API and needs this opt-in.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun theStartModulesGiveTheVersionHeaderAndTheExtendedVersionName() {
        val context = RuntimeEnvironment.getApplication()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null version name becomes an empty string here.
        val versionName = packageInfo.versionName.orEmpty()
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
        val scope = startKoin {
            androidContext(context)
            modules(buildInfoModule(context))
        }.koin.scopeRegistry.rootScope

        assertEquals(versionName, scope.getClientVersionHeaderUseCase()())
        val buildType = scope.getBuildTypeUseCase()()
        val extended = scope.getExtendedVersionNameUseCase()()
        if (buildType.isRelease) {
            assertEquals("$versionName.$versionCode", extended)
        } else {
            assertTrue(extended, extended.startsWith("$versionName-"))
        }
        // The develop build type and the debug flavour must agree, both true or both false.
        assertEquals(buildType.isDevelop, scope.getBuildFlavourUseCase()().isDebug())
    }
}
