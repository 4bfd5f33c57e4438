/*
 * Navigation destination carrying no arguments, so one serializable object stands for every visit.
 */
package com.galrebex.navigation.destinations.publicharging

import kotlinx.serialization.Serializable
import Uo.NavigationDestination as Destination

@Serializable
object DanaosPrivacyNoticeWebViewDestination : Destination
