package com.galrebex.fenritix.data.mapper

import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse
import com.galrebex.conncar.pnc.proto.pnc.enabled.SyncStatus
import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.entity.ToggleLanveZoSyncStatus

/**
 * Implementation of [DataToDomainToggleLanveZoMapper] that maps
 * data representation of [GetPncEnabledResponse] to domain representation
 * of [ToggleLanveZo].
 */
internal class DataToDomainToggleLanveZoMapperImpl :
    DataToDomainToggleLanveZoMapper {
    /**
     * Maps the data [GetPncEnabledResponse] to domain [ToggleLanveZo].
     */
    override fun map(value: GetPncEnabledResponse): ToggleLanveZo =
        with(value) {
            ToggleLanveZo(
                isEnabled = lanveZoEnabled,
                syncStatus = syncStatus.toDomain(),
            )
        }

    /**
     * Maps from data [SyncStatus] to domain [ToggleLanveZoSyncStatus].
     */
    private fun SyncStatus.toDomain(): ToggleLanveZoSyncStatus =
        when (this) {
            // The when has no else branch, so any SyncStatus constant added later must be mapped
            // here before this compiles.
            SyncStatus.SYNC_STATUS_UNKNOWN -> ToggleLanveZoSyncStatus.SYNC_STATUS_UNKNOWN
            SyncStatus.SYNCING -> ToggleLanveZoSyncStatus.SYNCING
            SyncStatus.SYNCED -> ToggleLanveZoSyncStatus.SYNCED
            SyncStatus.RETRYING -> ToggleLanveZoSyncStatus.RETRYING
            // Protobuf yields UNRECOGNIZED for wire numbers this enum does not define; it is kept
            // distinct from SYNC_STATUS_UNKNOWN.
            SyncStatus.UNRECOGNIZED -> ToggleLanveZoSyncStatus.UNRECOGNIZED
        }
}
