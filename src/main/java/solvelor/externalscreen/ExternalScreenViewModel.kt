/*
 * Hands the back navigation and coroutine scope to BaseViewOrchestrator and also takes on the
 * BaseOrchestrator2 interface; the class body adds no members.
 */
package solvelor.externalscreen

import com.galrebex.solvelor.ui.externalscreen.base.BaseOrchestrator as BaseOrchestrator2
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class ExternalScreenViewModel(
    analytics: ExternalScreenAnalytics,
    navigation: ScreenBackNavigation,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope), BaseOrchestrator2
