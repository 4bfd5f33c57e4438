package app.weldelix

import booking.usecases.ActionTextProvider
import booking.usecases.ReparationNoteHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a presenter without callers naming DefaultWeldeLixOrchestrator. Every call returns a new instance
 * bound to the given viewCoroutineScope and use cases.
 */
fun WeldeLixOrchestrator.Companion.createWeldeLixPresenter(
    presentable: WeldeLixContract.WeldeLixPresentable,
    navigation: WeldeLixNavigation,
    analytics: WeldeLixAnalytics,
    viewCoroutineScope: CoroutineScope,
    saveWeldeLixUseCase: ReparationNoteHandler,
    getWeldeLixUseCase: ActionTextProvider,
): WeldeLixOrchestrator = DefaultWeldeLixOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    saveWeldeLixUseCase = saveWeldeLixUseCase,
    getWeldeLixUseCase = getWeldeLixUseCase
)
