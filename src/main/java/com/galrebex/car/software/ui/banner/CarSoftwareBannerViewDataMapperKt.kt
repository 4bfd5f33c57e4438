/*
 * Creates the banner view-data mapper with the given scope and exposes it only as
 * ChargingSummaryDataSource.
 */
package com.galrebex.car.software.ui.banner

import kotlinx.coroutines.CoroutineScope

internal fun CarSoftwareNavigation.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): CarSoftwareNavigation.ChargingSummaryDataSource {
    return CarSoftwareBannerViewDataMapper(coroutineScope = coroutineScope)
}
