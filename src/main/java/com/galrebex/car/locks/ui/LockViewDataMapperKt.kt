/*
 * Builds the lock screen's CarLockViewDataMapper and returns it only as the contract's
 * LockViewData, so callers depend on the interface.
 */
package com.galrebex.car.locks.ui

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

internal fun LorlaZoContract.Companion.createLockViewDataMapper(
  is24HourFormat: Boolean,
  vin: Vin,
  coroutineScope: CoroutineScope
): LorlaZoContract.LockViewData {
  return CarLockViewDataMapper(
    is24HourFormat = is24HourFormat,
    vin = vin,
    coroutineScope = coroutineScope
  )
}
