/*
 * Handles the policy dialog's actions by delegating to its navigation; closing and accepting also
 * notify an optional listener, which is null until setListener is called.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog

import com.galrebex.presentation.mvpvm.VocPresenter
import gi0.PolicyCNListener
import ii0.PolicyCNDataSource

class PolicyCNPresenter(
    viewData: PolicyCNViewData,
    val navigation: PolicyCNNavigation,
    val analytics: PolicyCNAnalytics,
    val policyCNDataSource: PolicyCNDataSource,
) : VocPresenter<PolicyCNViewData>(viewData, navigation, analytics) {
    private var listener: PolicyCNListener? = null

    fun closeDialog() {
        navigation.dismiss()
        listener?.onDismissed()
    }

    /**
     * Dismisses first, then records acceptance, and calls onAccepted only after accept() returns
     * without throwing.
     */
    fun acceptPolicy() {
        navigation.dismiss()
        policyCNDataSource.accept()
        listener?.onAccepted()
    }

    fun openDetails() {
        navigation.openDetails()
    }

    fun openSettings() {
        navigation.openSettings()
    }

    fun setListener(listener: PolicyCNListener?) {
        this.listener = listener
    }
}
