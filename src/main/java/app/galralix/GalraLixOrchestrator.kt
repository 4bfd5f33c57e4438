/*
 * Handles GalraLix user actions by delegating to navigation. Confirmation and dismiss both just
 * close the screen. An error first invokes the action that clears the preferred dealer and then
 * navigates to the result, so the clear has already been called when navigation starts.
 */
package app.galralix

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import dealer.VoidAction
import kotlinx.coroutines.CoroutineScope

class GalraLixOrchestrator(
    private val presentable: GalraLixContract.GalraLixEvents,
    private val navigation: GalraLixNavigation,
    private val analytics: GalraLixAnalytics,
    private val clearPreferredDealerUseCase: VoidAction,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), GalraLixViewOrchestrator {

    override fun showConfirmation() {
        navigation.close()
    }

    override fun showError() {
        clearPreferredDealerUseCase.invoke()
        navigation.navigateToResult()
    }

    override fun dismiss() {
        navigation.close()
    }
}
