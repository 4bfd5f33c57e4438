/*
 * Converts order car data between the app's DTO and a serializable entity for local storage,
 * copying each field across unchanged under the same name. The nested car images are converted by
 * LocalCarImageEntity's own fromDTO and toDTO, and stay null when absent.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.OrderCarDTO
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a stored record missing some keys still
 * decodes. Keep stops code shrinking from removing or renaming the class.
 */
@Serializable
@Keep
data class LocalOrderCarEntity(
    val color: String? = null,
    val engine: String? = null,
    val gearbox: String? = null,
    val carImages: LocalCarImageEntity? = null,
    val modelYear: String? = null,
    val model: String? = null,
    val pno34PlusOptionCodes: String? = null,
    val salesVersion: String? = null,
    val upholstery: String? = null,
    val valiant: String? = null,
    val vin: String? = null,
    val type: String? = null
) {
    /**
     * Images pass through only when present; a null carImages skips the nested conversion.
     */
    companion object {
        // Builds the locally stored entity from the order car DTO.
        fun fromDTO(dto: OrderCarDTO): LocalOrderCarEntity = LocalOrderCarEntity(
            color = dto.color,
            engine = dto.engine,
            gearbox = dto.gearbox,
            carImages = dto.carImages?.let { LocalCarImageEntity.fromDTO(it) },
            modelYear = dto.modelYear,
            model = dto.model,
            pno34PlusOptionCodes = dto.pno34PlusOptionCodes,
            salesVersion = dto.salesVersion,
            upholstery = dto.upholstery,
            valiant = dto.valiant,
            vin = dto.vin,
            type = dto.type
        )
    }

    /**
     * Mirrors fromDTO field for field, so any field added to one mapping must also be added to the
     * other or it is lost on the way back.
     */
    fun toDTO(): OrderCarDTO = OrderCarDTO(
        color = color,
        engine = engine,
        gearbox = gearbox,
        carImages = carImages?.toDTO(),
        modelYear = modelYear,
        model = model,
        pno34PlusOptionCodes = pno34PlusOptionCodes,
        salesVersion = salesVersion,
        upholstery = upholstery,
        valiant = valiant,
        vin = vin,
        type = type
    )
}
