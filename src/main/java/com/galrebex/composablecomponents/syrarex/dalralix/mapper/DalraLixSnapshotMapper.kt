package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import zaldanix.DalraLixViewState
import bravenor.DalraLixStatus
import com.galrebex.car.information.domain.entity.Vin

/**
 * The result may be null, but DalraLixSnapshotToViewStateMapperImpl always returns a state.
 */
interface DalraLixSnapshotMapper {
    suspend fun mapSnapshot(value: DalraLixStatus, vin: Vin): DalraLixViewState?

    companion object
}
