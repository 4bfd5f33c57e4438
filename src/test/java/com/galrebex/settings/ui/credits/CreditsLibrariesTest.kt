/*
 * Starts Koin with the credits module over the Robolectric application. It builds the credits
 * orchestrator with that use case, a mocked browser navigation and a fresh view model. The test
 * then checks what onStart loads, and what selecting a library and clicking its first licence link
 * do. Launched work runs on Unconfined, so the view model holds the results right after each call.
 */
package com.galrebex.settings.ui.credits

import app.licenses.createCreditsModule
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.settings.credits.domain.usecase.getOpenSourceLibrariesUseCase
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
 * Credits (job 25.15): the screen, with the use case as the credits module binds it (the app's credits.json
 * asset read by the credits repository), lists the open-source libraries with their licences; a library
 * tapped is selected and its licence link opens in the browser.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class CreditsLibrariesTest {

    /**
     * Created with the test instance and stopped in tearDown. JUnit makes a new instance per test,
     * so each test gets its own Koin.
     */
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(createCreditsModule())
    }.koin
    private val browser = mockk<WebBrowserNavigation>(relaxed = true)
    private val viewModel = CreditsContract.createViewModel()
    /**
     * The use case is resolved from the root scope through scopeRegistry, which is why the class
     * opts in to KoinInternalApi.
     */
    private val orchestrator = CreditsOrchestrator.createOrchestrator(
        presentable = viewModel,
        navigation = CreditsNavigator(mockk(relaxed = true), browser),
        analytics = ScreenAnalytics("credits", mockk(relaxed = true)),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        getOpenSourceLibrariesUseCase = koin.scopeRegistry.rootScope.getOpenSourceLibrariesUseCase(),
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun startListsTheLibrariesAndALicenceOpensInTheBrowser() {
        orchestrator.onStart()

        val libraries = viewModel.libraries.value
        // The list comes from the app's own data, so the checks ask only that it is non-empty and
        // that each entry has a title and a licence, not for particular libraries.
        assertTrue(libraries.isNotEmpty())
        assertTrue(libraries.all { it.title.isNotBlank() && it.licenses.isNotEmpty() })

        val library = libraries.first()
        orchestrator.onLibrarySelected(library)
        orchestrator.onLinkClicked(library.licenses.first().url)

        // Selection and link are checked separately. onLibrarySelected must update
        // selectedLibrary, and the link must reach the browser navigation, with any headers and
        // flags.
        assertEquals(library, viewModel.selectedLibrary.value)
        verify { browser.openWebBrowser(library.licenses.first().url, any(), any()) }
    }
}
