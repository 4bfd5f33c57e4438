/*
 * Marker interfaces; the empty companion is a receiver for extension factory functions.
 */
package com.galrebex.fenritix.ui.errorview

interface ProviderUnreachableContract {

    interface Presentable

    interface ViewData

    interface ViewDataPresentable : ViewData, Presentable

    companion object
}
