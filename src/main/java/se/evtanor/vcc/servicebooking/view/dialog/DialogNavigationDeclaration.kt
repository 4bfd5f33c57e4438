package se.evtanor.vcc.servicebooking.view.dialog

import androidx.fragment.app.c_2
import ce0.d_2
import com.galrebex.presentation.AndroidScreenHelper

fun d_2.declareDialogNavigation() {
    scoped<DialogNavigator> {
        // The helper is resolved once, when the navigator is built, and is reused for every dialog
        // shown.
        val screenHelper = get<AndroidScreenHelper>()

        object : DialogNavigator {
            override fun showFragment(fragment: c_2) {
                screenHelper.showDialog(fragment)
            }

            override fun showFragmentWithTag(fragment: c_2, tag: String?) {
                screenHelper.showDialogWithTag(fragment, tag)
            }
        }
    }
}
