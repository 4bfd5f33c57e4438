/*
 * Navigation destination whose type also keys the component's Koin scope.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import Uo.NavigationDestination

data class InsurancePoliciesIdentifier(
    val vin: String,
    val previousRoute: String,
) : NavigationDestination
