/*
 * Invokes the optional completion first, then marks the manager initialized only when fetched is
 * true.
 */
package se.evtanor.vcc.carsharing

private fun notifyInitialized(
    impl: CarSharingManagerImpl,
    completion: ((fetched: Boolean) -> Unit)?,
    fetched: Boolean,
) {
    completion?.invoke(fetched)
    if (fetched) {
        impl.markInitialized()
    }
}
