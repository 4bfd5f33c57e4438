/*
 * Turns credits screen events into view-model updates and navigation. On start it loads the
 * library list into the presentable. Selections are forwarded unchanged, and link clicks open the
 * browser through CreditsNavigator.
 */
package com.galrebex.settings.ui.credits

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.licenses2.OpenSourceLibrary

internal class CreditsOrchestratorImpl(
    private val presentable: CreditsContract.CreditsPresentable,
    navigation: CreditsNavigator,
    private val analytics: ScreenAnalytics,
    private val getOpenSourceLibrariesUseCase: () -> List<OpenSourceLibrary>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CreditsOrchestrator {

    /**
     * Kept as a typed field so that openLink is reachable; otherwise the base class only receives
     * navigation as a constructor argument.
     */
    private val navigation = navigation

    override fun onLibrarySelected(library: OpenSourceLibrary) {
        presentable.selectLibrary(library)
    }

    override fun onLinkClicked(link: String) {
        navigation.openLink(link)
    }

    override fun onStart() {
        // The base start logic runs first. After it, the list is fetched synchronously on every
        // start and replaces the previous list.
        super.onStart()

        presentable.showLibraries(getOpenSourceLibrariesUseCase())
    }

}
