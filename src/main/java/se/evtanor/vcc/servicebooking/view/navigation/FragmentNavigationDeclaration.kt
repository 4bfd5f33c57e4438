/*
 * Registers in a Koin scope a fragment navigator built on the screen helper, which is resolved
 * once when the scoped instance is created and then shared by every method. It can swap content
 * fragments with slide animations or a back stack flag, end the host activity with a result code,
 * pop named back stack entries and report whether exactly one entry remains.
 */
package se.evtanor.vcc.servicebooking.view.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.navigation.Navigator2 as FragmentNavigator
import org.koin.dsl.ScopeDSL as DefinitionContext
import se.evtanor.vcc.R

fun DefinitionContext.declareFragmentNavigation() {
    scoped<FragmentNavigator> {
        val screenHelper = get<AndroidScreenHelper>()

        return@scoped object : FragmentNavigator {
            // Forward navigation slides the new screen in from the right and the old one out to
            // the left, and a pop reverses both directions.
            override fun showFragment(fragment: Fragment, tag: String) {
                screenHelper.loadContentFragment(
                    fragment,
                    tag,
                    enter = R.anim.pull_in_right,
                    exit = R.anim.push_out_left,
                    popEnter = R.anim.pull_in_left,
                    popExit = R.anim.push_out_right,
                )
            }

            // Passes no animations, so the helper's defaults apply, and the caller decides whether
            // the swap can be undone with back.
            fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
                screenHelper.loadContentFragment(fragment, addToBackStack = addToBackStack)
            }

            override fun finishWithResult(withResult: Int) {
                val activity = screenHelper.activity
                // The result must be set before finish so the launching activity receives it.
                activity.setResult(withResult)
                activity.finish()
            }

            override fun popBackStack(backStackName: String) {
                // The inclusive flag removes the named entry as well as every entry above it, and
                // a name not on the stack pops nothing.
                screenHelper.fragmentManager.popBackStack(backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }

            // True only for a count of exactly one, so both an empty stack and a deeper one give
            // false.
            fun hasSingleBackStackEntry(): Boolean =
                screenHelper.fragmentManager.backStackEntryCount == 1
        }
    }
}
