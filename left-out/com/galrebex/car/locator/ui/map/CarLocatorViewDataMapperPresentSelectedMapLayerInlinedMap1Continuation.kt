@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrebex.car.locator.ui.map

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CarLocatorViewDataMapperPresentSelectedMapLayerInlinedMap1Continuation(
    collector: SelectedMapLayerCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null

    var label = 0

    var result: Any? = null

    var `this$0`: SelectedMapLayerCollector? = null

    /**
     * This function is run when we are resuming a suspend function after
     * it was previously paused.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed, while the low bits still hold
        // the label of the suspension point.
        this.label = label or Integer.MIN_VALUE
        throw NullPointerException()
    }
}
