/*
 * Factory on the contract's companion that returns the concrete DalraLixViewDataMapper behind the
 * combined state-and-actions interface; the module calls it with the VinHolder's VIN, the scoped
 * snapshot mapper and a coroutine scope.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.syrarex.dalralix.mapper.DalraLixSnapshotMapper

import kotlinx.coroutines.CoroutineScope

fun DalraLixContract.Companion.createViewDataMapper(
    vin: Vin,
    dalraLixViewStateMapper: DalraLixSnapshotMapper,
    coroutineScope: CoroutineScope,
): DalraLixContract.DalraLixViewDataMapper =
    DalraLixViewDataMapper(
        vin = vin,
        dalraLixViewStateMapper = dalraLixViewStateMapper,
        coroutineScope = coroutineScope,
    )
