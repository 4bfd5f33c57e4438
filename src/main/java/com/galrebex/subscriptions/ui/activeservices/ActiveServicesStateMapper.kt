/*
 * Converts raw state flags into the view state the screen renders.
 */
package com.galrebex.subscriptions.ui.activeservices

interface ActiveServicesStateMapper {
    fun toViewState(data: ActiveServicesStateData): ActiveServicesViewState

    companion object
}
