/*
 * Builds a fresh BannerStateImpl from the contract's companion, so callers see only the
 * BannerState interface.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.composablecomponents.cartab.banner.BannerStateContract.BannerState
import com.galrebex.composablecomponents.cartab.banner.BannerStateContract.BannerStateFactory

fun BannerStateFactory.createBannerState(): BannerState =
    BannerStateImpl()
