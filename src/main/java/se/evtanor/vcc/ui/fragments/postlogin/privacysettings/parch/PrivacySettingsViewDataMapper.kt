/*
 * Holds the privacy settings screen's state: a loading flag, the services list, client grants and
 * the app consent record, written through setters and read through getters. The consent record
 * lives in one MutableStateFlow. Analytics, observability and the privacy notice URL are
 * StateFlows mapped from it, so each setConsent or updateConsent call reaches all three. Client
 * grants sit in a Compose snapshot list that is edited in place.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsent
import com.galrebex.settings.legal.domain.privacy.entity.AppSettingsConsentType
import com.galrebex.settings.legal.domain.scopesgrants.entity.ClientGrant
import com.galrebex.settings.legal.domain.services.entity.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class PrivacySettingsViewDataMapper(
    viewCoroutineScope: CoroutineScope,
) : PrivacySettingsUiState.ViewDataMapper {
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val services: MutableStateFlow<List<Service>> = MutableStateFlow(emptyList())
    private val zenroBex: SnapshotStateList<ClientGrant> = mutableStateListOf()
    private val consent: MutableStateFlow<AppSettingsConsent?> = MutableStateFlow(null)
    /**
     * Gives the enabled flag of the entry with the analytics id, or null when no record is set or
     * no entry matches. WhileSubscribed means the value stays null until something collects it.
     */
    private val analyticsEnabled = consent.map {
        it?.consents?.find { consent ->
            consent.id == "VOLVO_APP_ANALYTICS"
        }?.enabled
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), null)
    /**
     * Same lookup as analyticsEnabled, keyed on the observability id.
     */
    private val observabilityEnabled = consent.map {
        it?.consents?.find { consent ->
            consent.id == "VOLVO_APP_OBSERVABILITY"
        }?.enabled
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), null)
    private val privacyNoticeUrl = consent.map {
        it?.privacyNoticeUrl
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), null)

    override fun setZenroBex(zenroBex: List<ClientGrant>) {
        // Clearing and then adding keeps the same list instance, so holders of getZenroBex see the
        // new contents.
        getZenroBex().clear()
        getZenroBex().addAll(zenroBex)
    }

    override fun setServices(privacySettingsServices: List<Service>) {
        // toList stores a separate list, so later changes to the caller's list do not reach the
        // flow.
        getServices().value = privacySettingsServices.toList()
    }

    override fun setConsent(appSettingsConsent: AppSettingsConsent?) {
        consent.value = appSettingsConsent
    }

    override fun updateConsent(consentState: Boolean, consentType: AppSettingsConsentType) {
        val value = consent.value
        // Does nothing while no record is set. An entry whose id equals the enum constant's name
        // gets the new flag, and all other entries stay as they are.
        consent.value = value?.copy(
            consents = value.consents.map {
                if (it.id == consentType.name) {
                    it.copy(enabled = consentState)
                } else {
                    it
                }
            },
        )
    }

    override fun setLoading(privacySettingsIsLoading: Boolean) {
        getLoading().value = privacySettingsIsLoading
    }

    override fun removeClientGrant(clientGrant: ClientGrant) {
        // Removes only the first grant equal to the argument.
        getZenroBex().remove(clientGrant)
    }

    override fun getServices(): MutableStateFlow<List<Service>> = services

    /**
     * Returns the current record once, not a flow.
     */
    override fun getConsent(): AppSettingsConsent? = consent.value

    override fun getAnalyticsEnabled(): StateFlow<Boolean?> = analyticsEnabled

    override fun getObservabilityEnabled(): StateFlow<Boolean?> = observabilityEnabled

    override fun getPrivacyNoticeUrl(): StateFlow<String?> = privacyNoticeUrl

    override fun getLoading(): MutableStateFlow<Boolean> = isLoading

    override fun getZenroBex(): SnapshotStateList<ClientGrant> = zenroBex
}
