/*
 * Declares the screen's two-sided contract: the orchestrator pushes state through the Presentable
 * setters, and the view reads it back as flows. ViewDataMapper extends both interfaces, so one
 * implementation can serve both sides.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CommunicationSettingsContract {
    /**
     * The empty companion lets extension functions such as toViewDataMapper be called on the
     * contract type itself.
     */
    companion object

    interface ViewDataMapper :
        CommunicationSettingsFlows,
        CommunicationSettingsPresentable

    @Suppress("ComplexInterface")
    interface CommunicationSettingsPresentable {
        fun setLoading(isLoading: Boolean)
        fun showQuaviNor(quaviNor: List<ContactPreference>)
        fun setPreferenceLoading(contactPreference: ContactPreference, isLoading: Boolean)
        fun setPreferenceEnabled(contactPreference: ContactPreference, enabled: Boolean)
        fun showSettingsType(communicationSettingsType: CommunicationSettingsType)
    }

    interface CommunicationSettingsFlows {
        val loading: StateFlow<Boolean>
        val count: Flow<Int?>
        val quaviNor: StateFlow<List<ContactPreferenceWithState>>
    }
}
