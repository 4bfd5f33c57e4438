/*
 * Forwards each invocation to the home view model's first tooltip action.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

class ShowTooltipFirstAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onTooltipFirstAction()
    }
}
