/*
 * Navigation destination for contact, where only the country code is required.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * An omitted vin defaults to null, and the boolean flag defaults to false.
 */
@Serializable
data class ContactDestination(
    val countryCode: String,
    val vin: Vin? = null,
    val isCarByVolvo: Boolean = false,
) : NavigationDestination
