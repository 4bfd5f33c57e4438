/*
 * Maps the serialized tariff tree onto domain entities with one extension per level: toTariff
 * calls toEVSTariff for each EVSE, which calls toConnectorTariff, then toPrice, then toElement,
 * which uses toPriceComponent and toRestrictionsUS at the leaves. A null list or nested object
 * stays null rather than becoming empty, and scalar fields are copied across unchanged.
 */
@file:JvmName("TariffsDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.Element
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.PriceComponent
import com.galrebex.fenritix.domain.entity.RestrictionsUS
import com.galrebex.fenritix.domain.entity.Tariffs

fun TariffsDto.toTariff(): Tariffs {
    return Tariffs(
        evs = this.evses?.map { it.toEVSTariff() }
    )
}

fun EvsTariffsDto.toEVSTariff(): EvsTariffs {
    return EvsTariffs(
        uid = uid,
        connectors = connectors?.map { it.toConnectorTariff() }
    )
}

fun ConnectorTariffDto.toConnectorTariff(): ConnectorTariff {
    return ConnectorTariff(
        id = id,
        price = price?.toPrice(),
    )
}

fun PriceDto.toPrice(): Price {
    return Price(
        description = description,
        elements = this.elements?.map { it.toElement() }
    )
}

/**
 * restrictions is passed through as is with no DTO conversion, while restrictionsUS goes through
 * its own mapper.
 */
fun ElementDto.toElement(): Element {
    return Element(
        priceComponents = this.priceComponents?.map { it.toPriceComponent() },
        restrictions = restrictions,
        restrictionsUS = this.restrictionsUS?.toRestrictionsUS()
    )
}

/**
 * Leaf mapping copies each value field by field, with no unit or time conversion.
 */
fun PriceComponentDto.toPriceComponent(): PriceComponent {
    return PriceComponent(
        price = price,
        unit = unit,
        type = type
    )
}

fun RestrictionsUSDto.toRestrictionsUS(): RestrictionsUS {
    return RestrictionsUS(
        startTime = startTime,
        endTime = endTime,
        minDuration = minDuration,
        maxDuration = maxDuration,
        weekdays = weekdays
    )
}
