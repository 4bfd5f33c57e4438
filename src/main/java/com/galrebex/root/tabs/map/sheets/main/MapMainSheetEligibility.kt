/*
 * Turns a FenriTix user status into eligibility and registration checks, and supplies the factory
 * that builds the sheet presenter as a MapMainSheetViewDataMapper for a vehicle and scope.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import kotlinx.coroutines.CoroutineScope

internal fun isEligibleUser(status: UserStatus) = status.isEligible()

internal fun isRegisteredUser(status: UserStatus) = status.isRegistered()

/**
 * Exact match only, so REGISTERED does not count as eligible.
 */
internal fun UserStatus.isEligible() = this == UserStatus.ELIGIBLE

internal fun UserStatus.isRegistered() = this == UserStatus.REGISTERED

fun MapMainContract.Default.createPresenter(
    vin: Vin,
    coroutineScope: CoroutineScope,
): MapMainContract.MapMainSheetPresenter = MapMainSheetViewDataMapper(vin, coroutineScope)
