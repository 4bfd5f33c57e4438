package com.galrebex.composablecomponents.accountlinking.guide

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * Source of one account linking guide entry point scope: the car it is shown for. The component
 * also declares it as the scope's NavigationDestination.
 */
data class AccountLinkingGuideArgs(val vin: Vin) : NavigationDestination
