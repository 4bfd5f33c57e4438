/*
 * Lets callers outside the module build the internal implementation while seeing only the
 * interface type.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.cache.typed.ChargeLimits

fun ChargeLocationsStatusDataSource.Companion.createChargeLocationsStatusDataSource(
    chargeLocationsStatusDao: ChargeLimits
): ChargeLocationsStatusDataSource = ChargeLocationsStatusDataSourceImpl(chargeLocationsStatusDao)
