/*
 * Keeps notLinked in a mediator state flow that starts at false in the given coroutine scope and
 * is fed by the source passed to setNotLinked.
 */
package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class AccountLinkingViewModelImpl(coroutineScope: CoroutineScope) :
    AccountLinkingInformationContract.ViewModel {

    private val mutableNotLinked = MediatorStateFlowFactory.create(
        initialValue = false,
        coroutineScope = coroutineScope
    )

    /**
     * Exposed only as a read-only StateFlow, so the view cannot write to it.
     */
    override val notLinked: StateFlow<Boolean> = mutableNotLinked

    override fun setNotLinked(isNotLinked: Flow<Boolean>) {
        mutableNotLinked.setSource(isNotLinked)
    }
}
