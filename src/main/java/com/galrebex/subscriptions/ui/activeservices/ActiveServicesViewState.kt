/*
 * The three screen states, content, error and loading, each without payload.
 */
package com.galrebex.subscriptions.ui.activeservices

sealed interface ActiveServicesViewState {
    data object Data : ActiveServicesViewState
    data object Error : ActiveServicesViewState
    data object Loading : ActiveServicesViewState
}
