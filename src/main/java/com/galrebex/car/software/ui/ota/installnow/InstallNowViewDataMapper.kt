/*
 * Builds the install-now view data as an OtaInstallNowViewDataMapper bound to one vin and one
 * coroutine scope.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

internal fun InstallNowContract.Defaults.toViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
): InstallNowContract.InstallNowViewData = OtaInstallNowViewDataMapper(vin, coroutineScope)
