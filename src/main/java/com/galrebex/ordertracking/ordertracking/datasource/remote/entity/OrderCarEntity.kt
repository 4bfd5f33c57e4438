/*
 * Holds a car as decoded from remote order-tracking data and turns it into an OrderCarDTO. toDTO
 * copies the text fields across and builds the image data, preferring supplied tracking image URLs
 * over ones derived from the visualization.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.cas.getExteriorBannerUrl
import app.cas.getExteriorImageUrls
import app.dto.CarImageDTO
import app.dto.OrderCarDTO
import app.dto.OrderTrackingCarImagesDTO
import com.galrebex.cas.CasConfiguration
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrderCarEntity(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val visualization: CasConfiguration? = null,
    val images: List<CarImageEntity> = listOf(),
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val valiant: String? = null,
    val vin: String? = null,
    val type: String? = null,
) {
    fun toDTO(orderTrackingCarImages: OrderTrackingCarImagesDTO?): OrderCarDTO {
        // The tracking URLs, with nulls dropped, are used whenever imageUrls is non-null, even if
        // empty. Only a null argument or null imageUrls falls back to visualization. The banner
        // always comes from visualization.
        val carImages = CarImageDTO(
            orderTrackingCarImages?.imageUrls?.filterNotNull() ?: visualization?.getExteriorImageUrls(),
            visualization?.getExteriorBannerUrl(),
            null,
        )

        // Arguments are positional, so their order must match OrderCarDTO's constructor.
        return OrderCarDTO(
            color,
            engine,
            gearbox,
            carImages,
            modelYear,
            model,
            pno34PlusOptionCodes,
            salesVersion,
            upholstery,
            valiant,
            vin,
            type,
        )
    }
}
