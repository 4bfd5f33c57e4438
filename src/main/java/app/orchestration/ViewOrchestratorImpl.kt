/*
 * Implements ViewOrchestrator on top of BaseViewOrchestrator, which receives the navigation
 * delegate and coroutine scope, and reports an onboarding-shown analytics event when the screen
 * starts.
 */
package app.orchestration

import app.vallevel.ValleVelOnboardingScreen
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import presentation.navigation.BackNavigationDelegate
import typehierarchy.MarkerHierarchy.SecondMarker

internal class ViewOrchestratorImpl(
    private val presentable: SecondMarker,
    private val navigation: BackNavigationDelegate,
    private val analytics: ValleVelOnboardingScreen,
    viewCoroutineScope: CoroutineScope,
) :
  BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
  ), ViewOrchestrator {
  override fun onStart() {
    super.onStart()
    // Runs after super.onStart so the base start handling comes first; it fires on each start
    // callback, not once per screen.
    analytics.trackOnboardingShown()
  }
}
