/*
 * Turns the selected car's data sharing state into an optional status notification and reports
 * each non-null status to analytics. produceState follows the selected VIN, switches to that VIN's
 * gRPC state flow, maps each state through resolveStatus and then logs it.
 */
package com.galrebex.car.datasharing.data.usecase

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.car.datasharing.domain.usecase.ProducePrivacySettingsStatusNotificationStateUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import privacymodel.ProtoMapper
import selectedvin.GetSelectedVinUseCase
import statusnotification.StatusNotificationAnalytics

internal class ProducePrivacySettingsStatusNotificationStateUseCaseImpl(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getDataSharingThroughGrpc: (String) -> StateFlow<DataSharingState>,
    private val statusNotificationAnalytics: StatusNotificationAnalytics,
    private val supportsTurnOnDataSharingFromStatusNotification: CarToolingSupportFlag,
) : ProducePrivacySettingsStatusNotificationStateUseCase {
    /**
     * flatMapLatest cancels the previous VIN's flow when the selection changes, so a deselected
     * car's states stop arriving; a null VIN emits a single null. Repeated equal statuses are not
     * filtered and are tracked again.
     */
    override fun produceState(): Flow<ProtoMapper?> =
        getSelectedVin.invoke().flatMapLatest { vin ->
            vin?.let { getDataSharingThroughGrpc(it.value) } ?: flowOf(null)
        }.map { dataSharingState ->
            resolveStatus(dataSharingState)
        }.onEach { status ->
            status?.let { logNotificationStatus(it) }
        }

    // Maps the data sharing state to the status notification to show; null when none is needed.
    private fun resolveStatus(dataSharingState: DataSharingState?): ProtoMapper? {
        return dataSharingState?.let {
            // Branch order decides the result: enabled states are settled first, then a read-only
            // synced car gives OffSynced before the flag is checked, and the flag wins over
            // readOnly. Example: isEnabled false, readOnly true, carInSync false, flag on gives
            // OffNotificationEnabled; with the flag off it gives OffReadonly.
            when {
                // An unknown enabled state shows no notification.
                it.isEnabled == null -> null
                it.isEnabled == true && it.carInSync -> null
                it.isEnabled == true && !it.carInSync -> ProtoMapper.NotSynced
                it.readOnly && it.carInSync -> ProtoMapper.OffSynced
                supportsTurnOnDataSharingFromStatusNotification() -> ProtoMapper.OffNotificationEnabled
                it.readOnly -> ProtoMapper.OffReadonly
                else -> ProtoMapper.OffDefault
            }
        }
    }

    private fun logNotificationStatus(status: ProtoMapper) {
        // The when has no else, so a new ProtoMapper subtype must get a label here; three statuses
        // share one label.
        statusNotificationAnalytics.trackStatus(
            when (status) {
                is ProtoMapper.NotSynced -> "data sharing not synced"
                is ProtoMapper.OffSynced,
                is ProtoMapper.OffNotificationEnabled,
                is ProtoMapper.OffDefault -> "data sharing off"
                is ProtoMapper.OffReadonly -> "data sharing off readonly"
            },
        )
    }
}
