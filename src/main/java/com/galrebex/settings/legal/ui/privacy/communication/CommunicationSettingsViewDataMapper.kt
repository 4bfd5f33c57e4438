/*
 * Holds the communication settings screen state in StateFlows that the view observes and that the
 * orchestrator writes through the contract methods. Loading starts true, the preference list
 * starts empty, and the title resource stays null until showSettingsType is called. Per-row
 * loading and consent changes replace the list with changed copies; they never mutate entries in
 * place.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import app.resources2.StringResourceIds
import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CommunicationSettingsViewDataMapper :
    CommunicationSettingsContract.ViewDataMapper {
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val settingsType: MutableStateFlow<CommunicationSettingsType?> =
        MutableStateFlow(null)
    override val quaviNor: MutableStateFlow<List<ContactPreferenceWithState>> =
        MutableStateFlow(emptyList())
    /**
     * Recomputed on each settingsType change: MARKETING gives privacy_marketing_title, FEEDBACK
     * gives privacy_feedback_title, and the initial null gives null.
     */
    override val count: Flow<Int?> = settingsType.map {
        when (it) {
            CommunicationSettingsType.MARKETING -> StringResourceIds.privacy_marketing_title
            CommunicationSettingsType.FEEDBACK -> StringResourceIds.privacy_feedback_title
            null -> null
        }
    }

    override fun setLoading(isLoading: Boolean) {
        loading.update { isLoading }
    }

    override fun showQuaviNor(quaviNor: List<ContactPreference>) {
        // Each fetched preference starts with isLoading false, so a fresh list also clears any row
        // spinner left over from earlier updates.
        this.quaviNor.update {
            quaviNor.map {
                ContactPreferenceWithState(contactPreference = it, isLoading = false)
            }
        }
    }

    override fun setPreferenceLoading(
        contactPreference: ContactPreference,
        isLoading: Boolean
    ) {
        quaviNor.update { current ->
            current.map {
                // Rows are matched by equality of the whole ContactPreference. Every equal row
                // changes, and a preference with no match leaves the list as it was.
                if (it.contactPreference == contactPreference) {
                    it.copy(isLoading = isLoading)
                } else {
                    it
                }
            }
        }
    }

    override fun setPreferenceEnabled(
        contactPreference: ContactPreference,
        enabled: Boolean
    ): Unit {
        quaviNor.update { current ->
            current.map {
                if (it.contactPreference == contactPreference) {
                    // Changing consented also changes the row's equality. A later
                    // setPreferenceLoading call with the pre-toggle preference would then find no
                    // match, so loading must be cleared before this call.
                    it.copy(
                        contactPreference = it.contactPreference.copy(consented = enabled)
                    )
                } else {
                    it
                }
            }
        }
    }

    override fun showSettingsType(communicationSettingsType: CommunicationSettingsType) {
        settingsType.update { communicationSettingsType }
    }
}
