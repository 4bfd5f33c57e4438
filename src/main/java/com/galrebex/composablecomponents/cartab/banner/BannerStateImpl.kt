/*
 * Holds the banner in a MutableStateFlow that starts at null, so collectors see null until
 * setBanner is called.
 */
package com.galrebex.composablecomponents.cartab.banner

import com.galrebex.composablecomponents.cartab.banner.BannerStateContract.BannerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BannerStateImpl : BannerState {

    override val banner: MutableStateFlow<String?> = MutableStateFlow(null)

    override fun setBanner(banner: String) {
        // The lambda ignores the previous value and replaces it with the given text; the parameter
        // shadows the property, so `this` is required.
        this.banner.update { banner }
    }
}
