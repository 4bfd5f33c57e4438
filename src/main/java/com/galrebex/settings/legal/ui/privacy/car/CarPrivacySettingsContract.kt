/*
 * Splits the car privacy screen's state into read-only flows for the view and setters for the
 * loader; ViewModel joins both in one object.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.settings.legal.domain.services.entity.Service
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

internal interface CarPrivacySettingsContract {
    interface ViewData {
        val loading: StateFlow<Boolean>
        val services: StateFlow<ImmutableList<Service>>
    }

    interface ViewUpdater {
        fun setLoading(isLoading: Boolean)
        fun setServices(privacySettingsServices: List<Service>)
    }

    interface ViewModel : ViewData, ViewUpdater

    /**
     * Left empty so that factories such as createViewModel can be declared as extensions on it.
     */
    companion object
}
