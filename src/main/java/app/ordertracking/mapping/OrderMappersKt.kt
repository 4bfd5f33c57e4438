/*
 * Converts order query results into the app's content models by copying them field by field.
 * mapOrder builds a full Order from one GetOrderQuery.Order and sends each nested part through the
 * mappers below. mapOrderIdentity builds the shorter LimitedOrder from a GetOrdersQuery.Order. No
 * function keeps state, so the order in which they are called does not matter. Step statuses go
 * through toStepState, and a timestamp that fails to parse becomes null instead of an error.
 */
package app.ordertracking.mapping

import app.content.model.Car
import app.content.model.Category
import app.content.model.Cta
import app.content.model.CustomerDetails
import app.content.model.DealershipDetails
import app.content.model.DeliveryDate
import app.content.model.LimitedCar
import app.content.model.LimitedOrder
import app.content.model.Order
import app.content.model.OrderShipment
import app.content.model.Step
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.ordertracking.data.type.TimelineStepStatus
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId
import com.galrebex.ordertracking.ordertrackingv2.model.StepState
import java.time.ZonedDateTime
import order.query.GetOrderQuery
import order.query.GetOrdersQuery

/**
 * Copies every car field across unchanged, including the images list.
 */
fun GetOrderQuery.Car.mapAddress(): Car {
    return Car(
        name = name,
        model = model,
        modelYear = modelYear,
        market = market,
        trim = trim,
        interior = interior,
        color = color,
        engine = engine,
        mainImage = mainImage,
        images = images,
    )
}

/**
 * A null vin stays null, and any other value is wrapped in Vin.
 */
fun GetOrdersQuery.Car.mapTalneTec(): LimitedCar {
    return LimitedCar(
        vin = vin?.let { Vin(it) },
        model = model,
        modelYear = modelYear,
        market = market,
        garageImage = garageImage,
    )
}

/**
 * The raw id is wrapped in OrderId, and the car goes through mapTalneTec.
 */
fun GetOrdersQuery.Order.mapOrderIdentity(): LimitedOrder {
    return LimitedOrder(
        id = OrderId(this.id),
        displayOrderId = this.displayOrderId,
        car = this.car.mapTalneTec(),
    )
}

fun GetOrderQuery.Order.mapOrder(): Order {
    // mapOrder uses this local helper for the remaining timeline groups and also for the
    // cancellation and change groups.
    fun GetOrderQuery.Timeline.mapEventGroup(): Category {
        return Category(
            isActive = isActive,
            title = categoryTitle,
            steps = steps.map { step -> step.mapTimelineStep() },
        )
    }

    // Applies the same status and timestamp rules as mapTimelineStep, but to the current-step
    // type, so a change to one should be made in both.
    fun GetOrderQuery.CurrentStep.mapStep(): Step {
        return Step(
            title = title,
            state = status.toStepState(),
            message = message,
            updatedAt =
                updatedAt?.let {
                    // ZonedDateTime.parse needs a zone offset, so a value such as a bare local
                    // date throws here. The exception is turned into null instead of failing the
                    // whole order.
                    try {
                        ZonedDateTime.parse(it)
                    } catch (exception: Exception) {
                        null
                    }
                },
            cta = cta?.let { cta -> Cta(cta.title, cta.value, cta.action) },
        )
    }

    // The timeline is read three times. For cancellation and change, only the first matching event
    // is kept, and a category matches only on the exact uppercase string.
    return Order(
        displayOrderId = displayOrderId,
        car = this.car.mapAddress(),
        // Cancellation and change events are exposed separately, not as part of the timeline.
        timeline =
            this.timeline
                .filter { event ->
                    event.category != "ORDER_CANCELLATION" && event.category != "ORDER_CHANGE"
                }.map { event ->
                    event.mapEventGroup()
                },
        currentStep = currentStep?.mapStep(),
        deliveryDates = deliveryDates.map { order -> order.mapItem() },
        subscriptionDetails = subscription?.mapSummary(),
        customerDetails = customer?.mapDeliveryInfo(),
        dealershipDetails = dealership?.mapPaymentInfo(),
        orderCancellation =
            this.timeline
                .firstOrNull { it.category == "ORDER_CANCELLATION" }
                ?.mapEventGroup(),
        orderChanged =
            this.timeline.firstOrNull { it.category == "ORDER_CHANGE" }?.mapEventGroup(),
    )
}

/**
 * phoneNumber is copied into the phone field, and mapOrder calls this only for a non-null
 * customer.
 */
fun GetOrderQuery.Customer.mapDeliveryInfo(): CustomerDetails {
    return CustomerDetails(
        name = name,
        email = email,
        phone = phoneNumber,
        address = address,
    )
}

/**
 * Only the dealership name and address are carried over.
 */
fun GetOrderQuery.Dealership.mapPaymentInfo(): DealershipDetails {
    return DealershipDetails(
        name = name,
        address = address,
    )
}

fun GetOrderQuery.DeliveryDate.mapItem(): DeliveryDate {
    return DeliveryDate(
        title = title,
        value = value,
    )
}

/**
 * Used for every step inside a timeline group, where a bad timestamp also gives null.
 */
fun GetOrderQuery.Step.mapTimelineStep(): Step {
    return Step(
        title = title,
        state = status.toStepState(),
        message = message,
        updatedAt =
            updatedAt?.let {
                try {
                    ZonedDateTime.parse(it)
                } catch (exception: Exception) {
                    null
                }
            },
        cta = cta?.let { cta -> Cta(cta.title, cta.value, cta.action) },
    )
}

/**
 * Every step and the current step pass through here outside any try. An unrecognised status
 * is shown as not started.
 */
fun TimelineStepStatus.toStepState(): StepState =
    when (this) {
        TimelineStepStatus.COMPLETED -> StepState.COMPLETED
        TimelineStepStatus.ACTIVE -> StepState.ACTIVE
        TimelineStepStatus.NOT_STARTED -> StepState.NOT_STARTED
        else -> StepState.NOT_STARTED
    }

/**
 * Carries the subscription's order number, yearly distance and monthly cost into an OrderShipment,
 * whose type is inferred from the call.
 */
fun GetOrderQuery.Subscription.mapSummary() =
    OrderShipment(
        orderNumber = orderNumber,
        yearlyDistanceIncluded = yearlyDistanceIncluded,
        monthlyCost = monthlyCost,
    )
