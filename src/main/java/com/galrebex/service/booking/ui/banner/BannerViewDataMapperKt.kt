/*
 * Factory returning ServiceBookingBannerViewDataMapper, built on the given coroutine scope, as the
 * banner's combined state-and-actions view model.
 */
package com.galrebex.service.booking.ui.banner

import kotlinx.coroutines.CoroutineScope

fun BannerContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): BannerContract.BannerViewModel {
    return ServiceBookingBannerViewDataMapper(coroutineScope)
}
