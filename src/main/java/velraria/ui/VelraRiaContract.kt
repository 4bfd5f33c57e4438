/*
 * Marker interfaces for this screen; the empty companion anchors extension factories.
 */
package velraria.ui

interface VelraRiaContract {

    interface Presentable

    interface ViewData

    interface ViewDataPresentable : ViewData, Presentable {
    }

    companion object
}
