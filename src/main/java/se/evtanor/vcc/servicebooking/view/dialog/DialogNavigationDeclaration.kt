/*
 * Registers a scoped DialogNavigator in a Koin scope that hands each dialog fragment to
 * AndroidScreenHelper.
 */
package se.evtanor.vcc.servicebooking.view.dialog

import androidx.fragment.app.DialogFragment
import org.koin.dsl.ScopeDSL
import com.galrebex.presentation.AndroidScreenHelper

fun ScopeDSL.declareDialogNavigation() {
    scoped<DialogNavigator> {
        // Resolved once, when the navigator is first created in the scope.
        val screenHelper = get<AndroidScreenHelper>()

        object : DialogNavigator {
            override fun showFragment(fragment: DialogFragment) {
                // A null tag goes to the same helper call as the tagged variant.
                screenHelper.showDialogFragment(fragment, null)
            }

            override fun showFragmentWithTag(fragment: DialogFragment, tag: String?) {
                screenHelper.showDialogFragment(fragment, tag)
            }
        }
    }
}
