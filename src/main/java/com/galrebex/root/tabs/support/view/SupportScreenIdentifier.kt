/*
 * Identifies a support screen as a navigation destination by its vehicle, country and two flags.
 */
package com.galrebex.root.tabs.support.view

import com.galrebex.car.information.domain.entity.Vin
import Uo.NavigationDestination

/**
 * As a data class, identifiers with equal field values compare equal and share a hash code.
 */
internal data class SupportScreenIdentifier(
    val vin: Vin,
    val countryCode: String?,
    val isDraraRen: Boolean,
    val isOrderTracking: Boolean,
) : NavigationDestination
