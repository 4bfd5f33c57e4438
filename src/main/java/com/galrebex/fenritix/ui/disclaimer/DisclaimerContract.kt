/*
 * Splits the disclaimer screen into setter actions and readable state flows, and the orchestrator
 * interface joins both into one type. The named companion is the receiver for the createViewModel
 * factory extension.
 */
package com.galrebex.fenritix.ui.disclaimer

import kotlinx.coroutines.flow.MutableStateFlow

internal interface DisclaimerContract {

    companion object DisclaimerContractCompanion

    interface DisclaimerActions {
        fun setVisible(visible: Boolean)
        fun setUrl(url: String)
        fun setState(state: DisclaimerAction)
    }

    interface DisclaimerViewData {
        val visible: MutableStateFlow<Boolean>
        val reloadVisible: MutableStateFlow<Boolean>
        val state: MutableStateFlow<DisclaimerAction>
        val url: MutableStateFlow<String>
    }

    interface DisclaimerOrchestrator :
        DisclaimerViewData,
        DisclaimerActions
}
