package app.weldelix

import booking.usecases.ActionTextProvider
import booking.usecases.ReparationNoteHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a presenter without callers naming DefaultCaretaker. Every call returns a new instance
 * bound to the given viewCoroutineScope and use cases.
 */
fun Caretaker.DefaultHolder.createWeldeLixPresenter(
    presentable: WeldeLixContract.WeldeLixPresentable,
    navigation: WeldeLixNavigation,
    analytics: WeldeLixAnalytics,
    viewCoroutineScope: CoroutineScope,
    saveWeldeLixUseCase: ReparationNoteHandler,
    getWeldeLixUseCase: ActionTextProvider,
): Caretaker = DefaultCaretaker(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    saveWeldeLixUseCase = saveWeldeLixUseCase,
    getWeldeLixUseCase = getWeldeLixUseCase
)
