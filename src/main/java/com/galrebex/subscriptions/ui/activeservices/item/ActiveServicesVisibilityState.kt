/*
 * Holds the item's visibility in a MutableStateFlow that starts at false, so the item stays hidden
 * until setVisible is called.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import kotlinx.coroutines.flow.MutableStateFlow

internal class ActiveServicesVisibilityState : ActiveServicesItemContract.ActiveServicesViewState {

    override val visibility = MutableStateFlow(false)

    override fun setVisible(isVisible: Boolean) {
        visibility.value = isVisible
    }
}
