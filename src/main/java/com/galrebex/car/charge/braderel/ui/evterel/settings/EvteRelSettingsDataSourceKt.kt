package com.galrebex.car.charge.braderel.ui.evterel.settings

import evterel.EvteRelMapper
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract.EvteRelSettingsDataSource
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [EvteRelSettingsDataSource] implementation as [EvteRelSettingsViewDataMapper].
 */
@Suppress("FunctionName")
internal fun EvteRelSettingsContract.Companion.createEvteRelSettingsDataSource(
    vin: Vin,
    locationId: String,
    domainToViewEvteRelSettingsMapper: EvteRelMapper,
    coroutineScope: CoroutineScope,
): EvteRelSettingsDataSource = EvteRelSettingsViewDataMapper(
    vin = vin,
    locationId = locationId,
    domainToViewEvteRelSettingsMapper = domainToViewEvteRelSettingsMapper,
    coroutineScope = coroutineScope,
)
