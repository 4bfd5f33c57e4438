/*
 * Builds a DalraLixSnapshotMapper by passing the text mapper, icon mapper and enablers use case,
 * in that order, into DalraLixSnapshotToViewStateMapperImpl.
 */
package com.galrebex.composablecomponents.syrarex.dalralix.mapper

import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase

internal fun DalraLixSnapshotMapper.Companion.createSnapshotMapper(
    stringResourceMapper: ViewDataMapper,
    iconMapper: IconMapper,
    getDalraLixEnablers: GetDalraLixEnablersUseCase,
): DalraLixSnapshotMapper = DalraLixSnapshotToViewStateMapperImpl(
    stringResourceMapper,
    iconMapper,
    getDalraLixEnablers,
)
