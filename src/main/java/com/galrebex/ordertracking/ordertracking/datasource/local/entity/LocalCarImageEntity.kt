/*
 * Serializable local copy of CarImageDTO. fromDTO and toDTO copy the three image fields
 * one-to-one, so a stored DTO is rebuilt unchanged.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.CarImageDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalCarImageEntity(
    val exteriorUrls: List<String>? = null,
    val exteriorBannerUrl: String? = null,
    val interiorUrls: List<String>? = null
) {
    companion object {
        fun fromDTO(dto: CarImageDTO): LocalCarImageEntity = LocalCarImageEntity(
            exteriorUrls = dto.exteriorUrls,
            exteriorBannerUrl = dto.exteriorBannerUrl,
            interiorUrls = dto.interiorUrls
        )
    }

    fun toDTO(): CarImageDTO = CarImageDTO(
        exteriorUrls = exteriorUrls,
        exteriorBannerUrl = exteriorBannerUrl,
        interiorUrls = interiorUrls
    )
}
