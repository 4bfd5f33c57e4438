/*
 * A function object that, when invoked, asks the host fragment to navigate to the given fragment
 * under the given tag.
 */
package se.evtanor.vcc.servicebooking.view.fragments

internal class ManageNavigationAfterConsentLambda1(
    private val host: BaseFragment,
    private val withFragment: BaseFragment,
    private val withFragmentTag: String?
) : () -> Unit {

    override fun invoke() {
        host.navigateToFragment(
            fragment = withFragment,
            fragmentTag = withFragmentTag
        )
    }
}
