/*
 * Holds the screen's loading flag and service list in state flows, and each setter replaces its
 * value wholesale.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.settings.legal.domain.services.entity.Service
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class PrivacySettingsStore : CarPrivacySettingsContract.ViewModel {
    /**
     * Starts as true, so the screen counts as loading until setLoading(false) is called.
     */
    override val loading = MutableStateFlow(true)

    override val services = MutableStateFlow(emptyList<Service>().toImmutableList())

    override fun setLoading(isLoading: Boolean) {
        loading.update { isLoading }
    }

    override fun setServices(privacySettingsServices: List<Service>) {
        // Converted so the flow holds the ImmutableList type that ViewData declares.
        services.update { privacySettingsServices.toImmutableList() }
    }
}
