/*
 * Marker view-data types for force update; the empty companion lets extensions such as
 * createEmptyViewData hang off the contract.
 */
package com.galrebex.forceupdate.ui.forceupdate

interface ForceUpdateContract {
    interface ViewData
    interface ViewDataContent : ViewData
    companion object
}

internal fun ForceUpdateContract.Companion.createEmptyViewData(): ForceUpdateContract.ViewDataContent = EmptyViewData()
