/*
 * Keeps the not-linked flag in a mediator state flow that starts at false and is fed by whichever
 * source flow the writer supplies. It is exposed read-only as notLinked.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.createMediatorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class NotLinkedStateImpl(
    coroutineScope: CoroutineScope,
) : AccountLinkingPresentable.NotLinkedStateHolder {
    private val notLinkedState: MediatorStateFlow<Boolean> = createMediatorStateFlow(false, coroutineScope)

    /**
     * Typed as plain StateFlow, so readers cannot call setSource.
     */
    override val notLinked: StateFlow<Boolean> = notLinkedState

    override fun setNotLinked(isNotLinked: Flow<Boolean>) {
        notLinkedState.setSource(isNotLinked)
    }
}
