package se.evtanor.vcc.servicebooking.view.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.dsl.ScopeDSL as DefinitionContext
import resources.R

fun DefinitionContext.declareFragmentNavigation() {
    scoped<FragmentNavigator> {
        val screenHelper = get<AndroidScreenHelper>()

        return@scoped object : FragmentNavigator {
            override fun navigateTo(fragment: Fragment, tag: String) {
                // Forward navigation slides in from the right. Popping uses the mirrored
                // animations, so going back slides the other way.
                screenHelper.showFragment(
                    fragment,
                    tag,
                    enterAnimation = R.anim.pull_in_right,
                    exitAnimation = R.anim.push_out_left,
                    popEnterAnimation = R.anim.pull_in_left,
                    popExitAnimation = R.anim.push_out_right,
                )
            }

            override fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
                screenHelper.showFragment(fragment, addToBackStack = addToBackStack)
            }

            override fun finishWithResult(resultCode: Int) {
                val activity = screenHelper.getActivity()
                // The result is set before finish() so that it is there when the activity closes.
                activity.setResult(resultCode)
                activity.finish()
            }

            override fun popBackStack(backStackName: String) {
                // INCLUSIVE also pops the named entry itself, along with everything above it. If
                // no entry has that name, nothing is popped.
                screenHelper.fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            // True only for exactly one entry. An empty back stack returns false.
            override fun hasSingleBackStackEntry(): Boolean =
                screenHelper.fragmentManager.backStackEntryCount == 1
        }
    }
}
