/*
 * Decides whether a software-download consent banner is shown, as a `StateFlow<Boolean>` built
 * from two inputs the caller binds in: privacy settings and the list of dismissed widget ids.
 * Settings become a `ConsentStatus`, the current widget id is checked against the dismissed list,
 * and both join with a feature flag into `bannerVisible`. Every derived flow uses
 * `WhileSubscribed`, so each holds its initial value until something collects `bannerVisible`.
 */
package com.galrebex.car.software.ui.consent.banner

import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.galrebex.car.datasharing.ui.PrivacySettingsStatus

internal class CarSoftwareDownloadConsentBannerViewDataMapper(
    private val supportsOtaDownloadConsentInCloud: CarToolingSupportFlag,
    coroutineScope: CoroutineScope,
) : CarSoftwareDownloadConsentBannerPresentation.ProtoMapper {

    private val dismissedWidgetIds = MutableStateFlow<String>("")
    private val privacySettingsStatus = StateFlowFactory(PrivacySettingsStatus(true), coroutineScope)

    /**
     * A null consent maps to `NOT_KNOWN`, which `bannerVisible` treats like `GRANTED`, so the
     * banner stays hidden while consent is undetermined.
     */
    private val consentStatus =
        privacySettingsStatus
            .map { status ->
                when (status.softwareDownloadConsent) {
                    null -> ConsentStatus.NOT_KNOWN
                    true -> ConsentStatus.GRANTED
                    false -> ConsentStatus.NOT_GRANTED
                }
            }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ConsentStatus.NOT_KNOWN,
            )

    private val dismissedStatusWidgetIds = StateFlowFactory<List<String>>(emptyList(), coroutineScope)

    // Starts as dismissed so the banner stays hidden until the dismissed ids are known.
    private val hasDismissedWidget =
        dismissedStatusWidgetIds
            .combine(dismissedWidgetIds) { ids, id -> ids.contains(id) }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = true,
            )

    /**
     * The flag is called each time either input emits, so a flag change shows up only on the next
     * emission. Example: flag on, consent false, id not in list gives true; consent null gives
     * false.
     */
    override val bannerVisible =
        combine(consentStatus, hasDismissedWidget) { status, hasDismissed ->
            supportsOtaDownloadConsentInCloud() &&
                status == ConsentStatus.NOT_GRANTED &&
                !hasDismissed
        }
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = false,
            )

    /**
     * Despite the name, nothing is dismissed here; this only supplies the source of the
     * dismissed-ids list.
     */
    override fun dismissStatusWidget(dismissedStatusWidgetIds: Flow<List<String>>) {
        this.dismissedStatusWidgetIds.bind(dismissedStatusWidgetIds)
    }

    /**
     * Replaces the single id checked against that list, and re-evaluates `hasDismissedWidget`.
     */
    override fun setDismissedWidgetId(id: String) {
        dismissedWidgetIds.value = id
    }
    override fun setPrivacySettingsStatus(privacySettingsStatus: StateFlow<PrivacySettingsStatus>) {
        this.privacySettingsStatus.bind(privacySettingsStatus)
    }

    internal enum class ConsentStatus {
        GRANTED,
        NOT_GRANTED,
        NOT_KNOWN,
    }
}
