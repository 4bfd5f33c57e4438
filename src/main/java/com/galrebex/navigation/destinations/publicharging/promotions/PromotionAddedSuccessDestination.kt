/*
 * Serializable destination with no arguments; being an object, a single shared instance stands for
 * the promotion-added success screen.
 */
package com.galrebex.navigation.destinations.publicharging.promotions

import kotlinx.serialization.Serializable
import Uo.NavigationDestination

@Serializable
object PromotionAddedSuccessDestination : NavigationDestination
