/*
 * Factory on the view's companion that builds an AssistanceViewOrchestrator; the orchestrator
 * takes startUrl before the coroutine scope, so the arguments are passed on in a different order.
 */
package app.assistance

import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.CoroutineScope

fun AssistanceView.Companion.createAssistanceView(
    presentable: UrgentlyContract.UrgentlyUrlListener,
    navigation: UrgentlyNavigator,
    analytics: UrgentlyAnalyticsScreen,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
    startUrl: String,
): AssistanceView = AssistanceViewOrchestrator(presentable, navigation, analytics, errorHandler, startUrl, viewCoroutineScope)
