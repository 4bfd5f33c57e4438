/*
 * Serializable field set of a menu section, carrying its categories, default-selection flag,
 * display texts, link and tracking label, each of which may be null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuSectionFields(

	@SerialName("carsMenuCategories")
	val carsMenuCategories: List<CarsMenuCategory>?,

	@SerialName("defaultSelected")
	val defaultSelected: Boolean?,

	@SerialName("description")
	val description: String?,

	@SerialName("link")
	val link: String?,

	@SerialName("sectionTitle")
	val sectionTitle: String?,

	@SerialName("title")
	val title: String?,

	@SerialName("trackEventLabel")
	val trackEventLabel: String?
)
