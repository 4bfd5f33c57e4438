/*
 * Adds a companion factory that builds the presentable bound to the caller's coroutine scope.
 */
package com.galrebex.subscriptions.expiredbanner

import kotlinx.coroutines.CoroutineScope

fun ExpiredBannerContract.Companion.create(
    coroutineScope: CoroutineScope,
): ExpiredBannerContract.ExpiredBannerPresentable = ExpiredBannerPresentableImpl(coroutineScope = coroutineScope)
