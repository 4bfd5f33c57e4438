package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import Uo.NavigationDestination

/**
 * Key of the order tracking insurance banner's scope; the banner's orchestrator loads the
 * insurance state of this order.
 */
data class OrderTrackingBannerParams(val displayOrderId: String) : NavigationDestination
