/*
 * Holds the support tab visibility as two Boolean state flows, both starting at true.
 * setSupportsSupportTab only rewires supportsSupportTabController to a new source flow.
 * supportsSupportTab exposes a private MutableStateFlow as read-only.
 */
package com.galrebex.root.tabs.bottomtabs.support

import com.galrebex.root.tabs.bottomtabs.support.SupportContract.SupportPresentable
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class SupportPresentableImpl(
    coroutineScope: CoroutineScope,
) : SupportPresentable {
    private val supportsSupportTabFlow = MutableStateFlow(true)

    override val supportsSupportTab: StateFlow<Boolean> =
        supportsSupportTabFlow

    /**
     * The mediator is created with the view model's coroutine scope and with true as its value
     * before any source is set.
     */
    override val supportsSupportTabController: MediatorStateFlow<Boolean> =
        MediatorStateFlowFactory.create(initialValue = true, coroutineScope = coroutineScope)

    override fun setSupportsSupportTab(supportsSupportTab: Flow<Boolean>) {
        // The orchestrator calls this from onStart, so each start supplies a fresh source.
        supportsSupportTabController.setSource(source = supportsSupportTab)
    }
}
