/*
 * Converts a decoded tariff DTO tree into domain entities, with one extension function per type.
 * toDanaosTariff is the entry point and calls the nested converters for the price identifier,
 * elements and alt texts. toDElement in turn converts its price components and restrictions. Every
 * function only copies fields and passes nulls through, without checking or changing any value.
 */
@file:JvmName("DanaosTariffDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.DElement
import com.galrebex.fenritix.domain.entity.DPriceComponent
import com.galrebex.fenritix.domain.entity.DanaosTariff
import com.galrebex.fenritix.domain.entity.PriceIdentifier
import com.galrebex.fenritix.domain.entity.Restrictions
import com.galrebex.fenritix.domain.entity.TariffAltText

fun DanaosTariffDto.toDanaosTariff(): DanaosTariff {
    // The safe call keeps an absent nested DTO as null, so the converter is never called on null.
    val priceIdentifier = this.price_identifier?.toPriceIdentifier()
    // A null list stays null rather than becoming empty, and an empty list maps to an empty list
    // in the same order.
    val elements = this.elements?.map { it.toDElement() }
    val tariffAltText = this.tariff_alt_text?.map { it.toTariffAltText() }

    return DanaosTariff(
        priceIdentifier = priceIdentifier,
        chargePoints = this.charge_points,
        currency = this.currency,
        elements = elements,
        id = this.id,
        lastUpdated = this.last_updated,
        powerType = this.power_type,
        tariffAltText = tariffAltText,
        tariffAltUrl = this.tariff_alt_url,
        tariffDescriptor = this.tariffDescriptor
    )
}

fun PriceIdentifierDto.toPriceIdentifier(): PriceIdentifier {
    return PriceIdentifier(
        chargePoint = this.charge_point,
        powerType = this.power_type,
        power = this.power
    )
}

/**
 * Names shift here: the DTO's priceComponents feeds the entity's priceComponent, and descriptor
 * feeds dprescriptor.
 */
fun DElementDto.toDElement(): DElement {
    val priceComponents = this.priceComponents?.map { it.toDPriceComponent() }
    val restrictions = this.restrictions?.toRestrictions()

    return DElement(
        priceComponent = priceComponents,
        restrictions = restrictions,
        dprescriptor = this.descriptor
    )
}

fun DPriceComponentDto.toDPriceComponent(): DPriceComponent {
    return DPriceComponent(
        price = this.price,
        type = this.type,
        stepSize = this.stepSize
    )
}

/**
 * Both end_Time/start_Time and endTime/startTime are copied independently, and neither pair is
 * derived from the other.
 */
fun RestrictionsDto.toRestrictions(): Restrictions {
    return Restrictions(
        end_Time = this.end_Time,
        start_Time = this.start_Time,
        dayOfWeek = this.dayOfWeek,
        endDate = this.endDate,
        endTime = this.endTime,
        maxDuration = this.maxDuration,
        maxKwh = this.maxKwh,
        maxPower = this.maxPower,
        minDuration = this.minDuration,
        minKwh = this.minKwh,
        minPower = this.minPower,
        startDate = this.startDate,
        startTime = this.startTime
    )
}

/**
 * toDanaosTariff calls this once per alt-text entry, so the language and text pairs keep their
 * list order.
 */
fun TariffAltTextDto.toTariffAltText(): TariffAltText {
    return TariffAltText(
        language = this.language,
        text = this.text
    )
}
