/*
 * Default mapping from state flags to a view state.
 */
package com.galrebex.subscriptions.ui.activeservices

internal class ActiveServicesStateMapperImpl : ActiveServicesStateMapper {
    override fun toViewState(data: ActiveServicesStateData): ActiveServicesViewState {
        // Loading is checked first, so loading plus error maps to Loading.
        return when {
            data.isLoading -> ActiveServicesViewState.Loading
            data.isError -> ActiveServicesViewState.Error
            else -> ActiveServicesViewState.Data
        }
    }
}
