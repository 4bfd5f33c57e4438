/*
 * Raw loading and error flags that ActiveServicesStateMapper turns into a view state.
 */
package com.galrebex.subscriptions.ui.activeservices

data class ActiveServicesStateData(
    val isLoading: Boolean,
    val isError: Boolean,
) {
    companion object {
        val loadingState: ActiveServicesStateData = ActiveServicesStateData(
            isLoading = true,
            isError = false,
        )
    }
}
