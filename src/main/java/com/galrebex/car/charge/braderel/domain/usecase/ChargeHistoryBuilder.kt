/*
 * Builds a ChargeHistory whose getErrors forwards each vin to the repository's
 * observeChargeLimits.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.remotecontrol.api.ChargeSettingsApi

fun ChargeHistory.Companion.create(
    evteRelRepository: ChargeSettingsApi,
): ChargeHistory = ChargeHistory(evteRelRepository::observeChargeLimits)
