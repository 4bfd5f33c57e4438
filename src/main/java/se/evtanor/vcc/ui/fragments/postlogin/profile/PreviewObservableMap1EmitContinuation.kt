/*
 * Holds the state of one suspended emit to the outer flow collector: a pending value, a label and
 * the resumption result. Resuming stores the result and sets label's sign bit. The suppression
 * allows extending the standard library's internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package se.evtanor.vcc.ui.fragments.postlogin.profile

internal class PreviewObservableMap1EmitContinuation(val outer: kotlinx.coroutines.flow.FlowCollector<kotlin.Any?>, completion: kotlin.coroutines.Continuation<kotlin.Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    internal var value: kotlin.Any? = null

    internal var label: kotlin.Int = 0

    internal var result: kotlin.Any? = null

    override fun invokeSuspend(result: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }

}
