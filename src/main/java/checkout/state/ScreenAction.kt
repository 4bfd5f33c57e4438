package checkout.state

import app.flow.state.ScreenState

/**
 * One-shot actions the checkout screen runs in order when a new list arrives: open a section,
 * scroll to a section, then clear the payment step that asked for them.
 */
sealed interface ScreenAction {
    data class SectionExpanded(val tag: ScreenState) : ScreenAction
    data class ScrollTo(val tag: ScreenState) : ScreenAction
    data object ClearPaymentStep : ScreenAction

    companion object {
        /** Sections open before the screen scrolls to one, and the step is cleared last. */
        val OrderComparator: Comparator<ScreenAction> = compareBy {
            when (it) {
                is SectionExpanded -> 0
                is ScrollTo -> 1
                ClearPaymentStep -> 2
            }
        }
    }
}

/**
 * The customer details section of the checkout screen, as a scroll target.
 */
data object CustomerDetails : ScreenState
