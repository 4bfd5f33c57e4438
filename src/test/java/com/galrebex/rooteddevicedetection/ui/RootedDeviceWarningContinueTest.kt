/*
 * Drives the rooted-device warning orchestrator against a real detection repository and a
 * DataStore file in a temporary folder. A reflection proxy implements the navigation controller
 * and records its calls. The steps run in a fixed order: back, continue, then quit. Continue must
 * come before the last due check, because that check reads the acknowledgement continue writes.
 */
package com.galrebex.rooteddevicedetection.ui

import Uo.NavigationController
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.buildinfo.BuildType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.Quit
import com.galrebex.presentation.ScreenCloser
import com.galrebex.rooteddevicedetection.data.local.RootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.local.createRootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository
import com.galrebex.rooteddevicedetection.data.repository.createRootedDeviceDetectionRepository
import com.galrebex.rooteddevicedetection.domain.usecases.AcknowledgeRootedDeviceWarningUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.createAcknowledgeRootedDeviceWarningUseCase
import com.galrebex.rooteddevicedetection.domain.usecases.createIsDeviceRootedUseCase
import com.scottyab.rootbeer.RootBeer
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rooted-device warning (a sign-in gate): on a rooted device the warning is due until the user goes on past it;
 * "continue" stores the acknowledgement and returns to sign-in with the continue flag that the post-sign-in
 * navigator reads, after which the warning is no longer due. "Quit" leaves the app, and back does not skip it.
 * The device's root state comes from the develop build's mock properties (the repository's own switch).
 */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceWarningContinueTest {

    /**
     * A fresh directory for each run, so the preferences file starts empty and no acknowledgement
     * is left from an earlier run.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The targets passed to navigateTo, in call order.
     */
    private val navigated = mutableListOf<Any?>()
    /**
     * Synchronized because navigateUp can be called on DataStore's thread while the test thread
     * polls the list's size.
     */
    private val upBundles = Collections.synchronizedList(mutableListOf<Bundle?>())

    @Test
    fun continuingAcknowledgesTheWarningAndReturnsToSignIn() = runBlocking {
        // One DataStore over this one file. DataStore allows only one instance open on a file in a
        // process.
        val store = RootedDeviceDataStore.createRootedDeviceDataStore(
            PreferenceDataStoreFactory.create { File(folder.root, "rooted.preferences_pb") },
        )
        // Detection is on, no external properties are given and the build type has only isDevelop
        // set. RootBeer is built on the Robolectric application.
        val repository = RootedDeviceDetectionRepository.createRootedDeviceDetectionRepository(
            supportsRootedDeviceDetection = HasConfigurationChecker { true },
            rootBeer = RootBeer(RuntimeEnvironment.getApplication()),
            rootedDeviceDataStore = store,
            mockExternalProperties = null,
            mockInternalProperties = Properties().apply { setProperty("isDeviceRooted", "true") },
            getBuildTypeUseCase = { BuildType(isRelease = false, isInternal = false, isDevelop = true, isReleaseCandidate = false) },
        )
        // The use case reports whether the warning is still due; it is read before and after
        // continue.
        val isWarningDue = IsDeviceRootedUseCase.createIsDeviceRootedUseCase(repository)
        // Only navigateTo and navigateUp are recorded, each by its first argument, and every other
        // method does nothing. Returning null suits void or object returns, but a method with a
        // primitive return type would throw NullPointerException when unboxing.
        val navigationController = Proxy.newProxyInstance(
            NavigationController::class.java.classLoader, arrayOf(NavigationController::class.java),
        ) { _, method, args ->
            when (method.name) {
                "navigateTo" -> navigated += args?.first()
                "navigateUp" -> upBundles += args?.first() as Bundle?
            }
            null
        } as NavigationController
        // With Dispatchers.Unconfined, work started on the view scope begins on the test thread.
        // After it suspends, it resumes on whichever thread resumes it.
        val orchestrator = RootedDeviceWarningViewOrchestrator.createOrchestrator(
            presentable = RootedDeviceWarningContract.createWarningState(),
            navigation = RootedDeviceWarningNavigation(navigationController, ScreenCloser { }),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
            acknowledgeRootedDeviceWarningUseCase = AcknowledgeRootedDeviceWarningUseCase.createAcknowledgeRootedDeviceWarningUseCase(repository),
        )

        // Before continue, the warning is due.
        assertTrue(isWarningDue())
        // True means the screen handled the press itself.
        assertTrue(orchestrator.onBackPressed())

        orchestrator.onContinueButtonClicked()
        // The acknowledgement is stored on DataStore's own thread before the screen returns.
        for (i in 0 until 200) if (upBundles.isEmpty()) Thread.sleep(25)
        // The poll above waits at most 200 × 25 ms, or 5 s. Exactly one navigateUp is expected.
        assertEquals(1, upBundles.size)
        // getBoolean's default of false makes a missing key fail the check, just as a false value
        // would.
        assertTrue(upBundles.single()!!.getBoolean("NAVIGATION_CONTINUE_ACTION_KEY", false))
        assertTrue(store.isWarningAcknowledged())
        // Once the acknowledgement is stored, the same use case reports the warning as no longer
        // due.
        assertFalse(isWarningDue())

        orchestrator.quit()
        // Quit is the only navigateTo call in the test, so the list must hold it alone.
        assertEquals(listOf<Any?>(Quit), navigated)
    }
}
