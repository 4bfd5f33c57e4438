/*
 * Callback that takes a URL string and calls outer's block.
 */
package se.evtanor.vcc.carsharing

private class AccessDelegationCallback(private val outer: AccessDelegationPerform) : (String) -> Unit {
    override fun invoke(tspUrl: String) {
        outer.block()
    }
}
