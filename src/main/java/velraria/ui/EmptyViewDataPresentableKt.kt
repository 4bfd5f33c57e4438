/*
 * Companion extension that returns a new empty view data presentable on each call.
 */
package velraria.ui

internal fun VelraRiaContract.Companion.createEmpty(): VelraRiaContract.ViewDataPresentable =
    EmptyViewDataPresentable()
