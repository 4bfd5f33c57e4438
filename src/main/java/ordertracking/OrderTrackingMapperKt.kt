/*
 * Converts limited order and car data between the cache DTO form and the domain entity form, in
 * both directions. The order mappers hand the nested car to the matching car mapper, so a round
 * trip keeps every field.
 */
package ordertracking

import app.content.model.LimitedCar
import app.content.model.LimitedOrder
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.LimitedCarDto
import com.galrebex.ordertracking.ordertrackingv2.cache.entity.LimitedOrderDto
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

/**
 * A null vin stays null. A present string is wrapped in Vin.
 */
fun LimitedCarDto.toCarEntity(): LimitedCar = LimitedCar(
    vin = vin?.let { Vin(it) },
    model = model,
    modelYear = modelYear,
    market = market,
    garageImage = garageImage,
)

/**
 * Reverses toCarEntity by unwrapping the Vin back to its raw value, keeping null as null.
 */
fun LimitedCar.toLimitedCarDto(): LimitedCarDto = LimitedCarDto(
    vin = vin?.value,
    model = model,
    modelYear = modelYear,
    market = market,
    garageImage = garageImage,
)

/**
 * The raw id is wrapped in OrderId, and the car goes through toCarEntity.
 */
fun LimitedOrderDto.toOrderEntity(): LimitedOrder = LimitedOrder(
    id = OrderId(id),
    displayOrderId = displayOrderId,
    car = car.toCarEntity()
)

fun LimitedOrder.toLimitedOrderDto(): LimitedOrderDto = LimitedOrderDto(
    id = id.value,
    displayOrderId = displayOrderId,
    car = car.toLimitedCarDto()
)
