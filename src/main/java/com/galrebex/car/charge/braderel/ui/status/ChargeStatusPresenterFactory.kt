/*
 * Creates the presenter by passing the scope and both mappers by name to
 * ChargeStatusViewDataMapper, which is returned as ChargeStatusPresentation.Presenter. Being
 * internal, it can be called only from inside this module.
 */
package com.galrebex.car.charge.braderel.ui.status

import app.charging.mapping.ChargeAmountMapper
import app.charging.mapping.ChargingInfoMapper
import kotlinx.coroutines.CoroutineScope

internal fun ChargeStatusPresentation.Companion.createPresenter(
    coroutineScope: CoroutineScope,
    domainToViewChargeStatusMapper: ChargingInfoMapper,
    domainToViewChargeLimitMapper: ChargeAmountMapper
): ChargeStatusPresentation.Presenter {
    return ChargeStatusViewDataMapper(
        coroutineScope = coroutineScope,
        domainToViewChargeStatusMapper = domainToViewChargeStatusMapper,
        domainToViewChargeLimitMapper = domainToViewChargeLimitMapper
    )
}
