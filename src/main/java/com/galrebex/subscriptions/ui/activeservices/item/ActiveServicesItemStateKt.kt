/*
 * Creates a fresh visibility state on each call, so no state is shared.
 */
package com.galrebex.subscriptions.ui.activeservices.item

internal fun ActiveServicesItemContract.Companion.createViewState(): ActiveServicesItemContract.ActiveServicesViewState {
    return ActiveServicesVisibilityState()
}
