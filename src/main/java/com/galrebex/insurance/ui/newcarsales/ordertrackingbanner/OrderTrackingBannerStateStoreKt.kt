/*
 * Builds a new, separate store on every call.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

fun OrderTrackingBannerContract.Companion.createBannerStateStore(): OrderTrackingBannerContract.BannerStateStore = OrderTrackingBannerStateStoreImpl()
