/*
 * Navigation destination holding the arguments needed to show one article, in a serializable form.
 */
package com.galrebex.navigation.destinations.support

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.serialization.Serializable
import Uo.NavigationDestination

/**
 * Only articleId is non-null; vin and countryCode have no defaults, so callers must pass both.
 */
@Serializable
data class ArticleDetailsDestination(
    val articleId: String,
    val vin: Vin?,
    val countryCode: String?,
) : NavigationDestination
