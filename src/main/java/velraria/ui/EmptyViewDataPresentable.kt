/*
 * Implements the contract's combined view data and presentable interface with no members.
 */
package velraria.ui

internal class EmptyViewDataPresentable : VelraRiaContract.ViewDataPresentable {
}
