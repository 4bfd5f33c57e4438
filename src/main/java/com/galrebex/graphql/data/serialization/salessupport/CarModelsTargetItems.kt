/*
 * Describes one car model entry by combining name, starting price, link and image objects for
 * kotlinx serialization.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so entries missing any of these keys still decode.
 */
@Keep
@Serializable
data class CarModelsTargetItems(
    val name: Name? =null,
    val startingPrice: StartingPrice? = null,
    val link1: Link1? =null,
    val images: Images? = null,
)
