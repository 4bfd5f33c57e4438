/*
 * Serializable model of one menu section, holding its content fields beside type, naming and sys
 * metadata; every property accepts JSON null.
 */
package com.galrebex.salessupport.data.product.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarsMenuSection(

	@SerialName("contentType")
	val contentType: ContentType?,

	@SerialName("fields")
	val fields: CarsMenuSectionFields?,

	@SerialName("name")
	val name: String?,

	@SerialName("namespace")
	val namespace: String?,

	@SerialName("sys")
	val sys: Sys?
)
