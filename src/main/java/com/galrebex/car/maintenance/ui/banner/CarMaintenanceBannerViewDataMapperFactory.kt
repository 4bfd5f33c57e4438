/*
 * Exposes the view-data mapper only as a CarMaintenanceBannerPresenter through an extension on the
 * contract's empty companion, passing on the vin, the unsupported-warning lookup and the coroutine
 * scope unchanged.
 */
package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.GetUnsupportedWarningTypes
import kotlinx.coroutines.CoroutineScope

fun CarMaintenanceBannerContract.Companion.createViewDataMapper(
    vin: Vin,
    getUnsupportedWarningTypes: GetUnsupportedWarningTypes,
    coroutineScope: CoroutineScope
): CarMaintenanceBannerContract.CarMaintenanceBannerPresenter =
    CarMaintenanceBannerViewDataMapper(
        vin,
        getUnsupportedWarningTypes,
        coroutineScope
    )
