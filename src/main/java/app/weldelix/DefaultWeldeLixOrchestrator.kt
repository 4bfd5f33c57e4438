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

    override fun setContent(value: String) {
        presentable.updateContent(value)
    }

    override fun saveNote() {
        // Saves the last content set, then closes the screen.
        saveWeldeLixUseCase(presentable.contentFlow.value)
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // Reloads the stored note on every start, replacing any content set since the last save.
        presentable.updateContent(getWeldeLixUseCase())
    }
}
