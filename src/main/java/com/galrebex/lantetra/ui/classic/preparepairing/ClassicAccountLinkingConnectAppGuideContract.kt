/*
 * Groups the screen's contract: Presentable receives the market and MCA values, and Presentation
 * combines it with Marker.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

class ClassicAccountLinkingConnectAppGuideContract {
    companion object

    interface Marker

    interface Presentable {
        fun setCarMarket(carMarket: String)
        fun setMca(isMca: Boolean)
    }

    interface Presentation : Marker, Presentable
}
