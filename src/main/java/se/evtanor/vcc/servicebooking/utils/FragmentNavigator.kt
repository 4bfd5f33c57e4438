package se.evtanor.vcc.servicebooking.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import navigation4.DefaultNavigator
import navigation4.Navigator
import se.evtanor.vcc.servicebooking.view.dialog.ConfirmationDialogFragment
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

/**
 * The fragment navigation of the older service booking screens (BaseFragment): the fragment moves
 * of [Navigator] plus clearing the back stack and the confirmation dialogs.
 */
interface FragmentNavigator : Navigator {
    fun clearBackStack(withFragmentManager: FragmentManager)

    fun showConfirmationDialog(
        withFragmentManager: FragmentManager,
        title: Int?,
        message: Int,
        confirm: Int,
        cancel: Int?,
        screenName: String,
        commitAllowingStateLoss: Boolean?,
        option: ((DialogOption) -> Unit)?
    )

    fun showConfirmationDialog(
        withFragmentManager: FragmentManager,
        title: String?,
        message: String,
        confirm: String,
        cancel: String?,
        screenName: String,
        commitAllowingStateLoss: Boolean?,
        option: ((DialogOption) -> Unit)?
    )

    /**
     * Called once a screen's view stands; the screens need nothing done here.
     */
    fun onFragmentViewCreated(fragment: Fragment) {}

    companion object {
        /** The slide animations that navigateTo uses when it is given none. */
        fun defaultAnimations(): List<Int> = Navigator.horizontalAnimations
    }
}

/**
 * [FragmentNavigator] on top of the [DefaultNavigator] fragment moves.
 */
class FragmentNavigatorImpl : FragmentNavigator, Navigator by DefaultNavigator() {

    override fun clearBackStack(withFragmentManager: FragmentManager) {
        withFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showConfirmationDialog(
        withFragmentManager: FragmentManager,
        title: Int?,
        message: Int,
        confirm: Int,
        cancel: Int?,
        screenName: String,
        commitAllowingStateLoss: Boolean?,
        option: ((DialogOption) -> Unit)?
    ) = show(
        withFragmentManager,
        ConfirmationDialogFragment.createWithResources(title, message, confirm, cancel, screenName)
            .apply { resultCallback = option },
        commitAllowingStateLoss
    )

    override fun showConfirmationDialog(
        withFragmentManager: FragmentManager,
        title: String?,
        message: String,
        confirm: String,
        cancel: String?,
        screenName: String,
        commitAllowingStateLoss: Boolean?,
        option: ((DialogOption) -> Unit)?
    ) = show(
        withFragmentManager,
        ConfirmationDialogFragment.createWithStrings(title, message, confirm, cancel, screenName)
            .apply { resultCallback = option },
        commitAllowingStateLoss
    )

    // Only an explicit true allows the commit after the state is saved.
    private fun show(fragmentManager: FragmentManager, dialog: DialogFragment, commitAllowingStateLoss: Boolean?) {
        if (commitAllowingStateLoss == true) {
            fragmentManager.beginTransaction().add(dialog, CONFIRMATION_DIALOG_TAG).commitAllowingStateLoss()
        } else {
            dialog.show(fragmentManager, CONFIRMATION_DIALOG_TAG)
        }
    }

    private companion object {
        const val CONFIRMATION_DIALOG_TAG = "CONFIRMATION_DIALOG"
    }
}
