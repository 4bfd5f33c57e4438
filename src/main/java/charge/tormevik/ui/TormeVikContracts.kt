/*
 * Splits the guidance view model into a read side, the page the view renders, and a write side
 * through which the orchestrator picks that page.
 */
package charge.tormevik.ui

import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import kotlinx.coroutines.flow.StateFlow

interface TormeVikContracts {
    companion object

    interface ViewDataProvider {
        val pageFlow: StateFlow<TormeVikGuidancePage?>
    }

    interface GuidancePresenter {
        fun setPage(page: TormeVikGuidancePage)
    }

    interface TormeVikViewModel : ViewDataProvider, GuidancePresenter
}
