/*
 * Declares a car banner state split into a read side, a write side and a combined type.
 */
package com.galrebex.composablecomponents.cartab.banner

import kotlinx.coroutines.flow.StateFlow

interface BannerStateContract {
    interface BannerReader {
        /**
         * Holds null until a banner is first set.
         */
        val banner: StateFlow<String?>
    }

    interface BannerWriter {
        fun setBanner(banner: String)
    }

    interface BannerState : BannerReader, BannerWriter

    companion object BannerStateFactory
}
