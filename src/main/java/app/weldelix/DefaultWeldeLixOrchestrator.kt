/*
 * Coordinates the repair note screen. Typed text goes into the presentable. On save, the
 * presentable's current content is passed to the save use case and the screen is then closed
 * through navigation. The stored note is fetched from the get use case when onStart first runs,
 * and both use cases are called as functions.
 */
package app.weldelix

import booking.usecases.ActionTextProvider
import booking.usecases.ReparationNoteHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class DefaultWeldeLixOrchestrator(
    private val presentable: WeldeLixContract.WeldeLixPresentable,
    private val navigation: WeldeLixNavigation,
    private val analytics: WeldeLixAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val saveWeldeLixUseCase: ReparationNoteHandler,
    private val getWeldeLixUseCase: ActionTextProvider
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), WeldeLixOrchestrator {

    /**
     * Set by the first onStart and never reset, so it lasts as long as this orchestrator instance.
     */
    private var contentLoaded = false

    override fun setContent(value: String) {
        presentable.updateContent(value)
    }

    override fun saveNote() {
        // Reads the flow at save time, so whatever setContent or the initial load wrote last is
        // what gets saved.
        saveWeldeLixUseCase(presentable.contentFlow.value)
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // Loads the stored note on the first start only, keeping any content set since then.
        if (!contentLoaded) {
            contentLoaded = true
            presentable.updateContent(getWeldeLixUseCase())
        }
    }
}
