/*
 * Converts a car image DTO that may be null into a domain model; a null DTO gives a CarImage with
 * every field null.
 */
package com.galrebex.ordertracking.model

import app.dto.CarImageDTO

data class CarImage(
    val exteriorImageUrls: List<String>? = null,
    val interiorImageUrls: List<String>? = null,
    val exteriorBannerUrl: String? = null
) {
    companion object {
        /**
         * The names change here: exteriorUrls and interiorUrls become exteriorImageUrls and
         * interiorImageUrls.
         */
        fun fromDto(dto: CarImageDTO?): CarImage {
            return CarImage(
                exteriorImageUrls = dto?.exteriorUrls,
                interiorImageUrls = dto?.interiorUrls,
                exteriorBannerUrl = dto?.exteriorBannerUrl
            )
        }
    }
}
