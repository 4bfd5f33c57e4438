package charge.guidance

import com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view.TormeVikGuidancePage
import kotlinx.coroutines.flow.StateFlow

/**
 * Read access (StateFlow) and write access are split so the view only observes and the presenter
 * only sets.
 */
internal interface TormeVikGuidanceContract {
    /**
     * This is empty so factory extensions can be attached to it.
     */
    companion object

    /**
     * State source for the Home Charging guidance page to the view.
     */
    interface GuidanceStateSource {
        /**
         * Current page to show.
         */
        val page: StateFlow<TormeVikGuidancePage?>
    }

    /**
     * Guidance page sink for presenter to the Home Charging guidance page.
     */
    interface GuidancePageSink {
        /**
         * null clears the page.
         */
        fun setPage(value: TormeVikGuidancePage?)
    }

    /**
     * Guidance channel contract.
     */
    interface GuidanceChannel : GuidanceStateSource, GuidancePageSink
}
