/*
 * Parses and writes the order object of GetOrderQuery by sending each field to its own adapter:
 * displayOrderId to StringAdapter and the nested objects to CarDetailsAdapter,
 * DeliveryDateAdapter, TimelineStepAdapter, TimelineAdapter, SubscriptionAdapter, ContactAdapter
 * and DealershipAdapter. obj() wraps each nested adapter so it reads or writes the object braces,
 * list() applies it to every array element, and nullable() lets a JSON null pass through as Kotlin
 * null. fromJson gathers fields into locals and checks the required ones only at the end, and
 * toJson writes all eight keys in the order of responseNames.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import order.query.GetOrderQuery
import order.query.GetOrderQuery.Car as Car2
import order.query.GetOrderQuery.CurrentStep
import order.query.GetOrderQuery.Customer as Customer2
import order.query.GetOrderQuery.Dealership
import order.query.GetOrderQuery.DeliveryDate
import order.query.GetOrderQuery.Order as Order2
import order.query.GetOrderQuery.Subscription
import order.query.GetOrderQuery.Timeline

internal object OrderAdapter : Adapter<GetOrderQuery.Order> {
    /**
     * Indices 0..7 in fromJson's when follow this order, so adding or moving a name needs the
     * matching branch changed too.
     */
    private val responseNames = listOf(
        "displayOrderId",
        "car",
        "deliveryDates",
        "currentStep",
        "timeline",
        "subscription",
        "customer",
        "dealership",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Order2 {
        var displayOrderId: String? = null
        var car: Car2? = null
        var deliveryDates: List<DeliveryDate>? = null
        var currentStep: CurrentStep? = null
        var timeline: List<Timeline>? = null
        var subscription: Subscription? = null
        var customer: Customer2? = null
        var dealership: Dealership? = null

        // Fields may arrive in any order, and any index outside 0..7 ends the loop.
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> displayOrderId = StringAdapter.fromJson(reader, customScalarAdapters)
                // car, deliveryDates and timeline have no nullable() wrapper and are read as
                // non-null values, while currentStep, subscription, customer and dealership may
                // come back null.
                1 -> car = CarDetailsAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> deliveryDates = DeliveryDateAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                3 -> currentStep = TimelineStepAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                4 -> timeline = TimelineAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                5 -> subscription = SubscriptionAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                6 -> customer = ContactAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                7 -> dealership = DealershipAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // displayOrderId, car, deliveryDates and timeline must all have been seen, since each is
        // forced with !! and a missing one throws NullPointerException; the four nullable fields
        // pass through as read.
        return Order2(
            displayOrderId = displayOrderId!!,
            car = car!!,
            deliveryDates = deliveryDates!!,
            currentStep = currentStep,
            timeline = timeline!!,
            subscription = subscription,
            customer = customer,
            dealership = dealership
        )
    }

    /**
     * Each write builds the same adapter chain as the matching read in fromJson, and null optional
     * fields are still written as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOrderQuery.Order
    ) {
        writer.name("displayOrderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.displayOrderId)
        writer.name("car")
        CarDetailsAdapter.obj().toJson(writer, customScalarAdapters, value.car)
        writer.name("deliveryDates")
        DeliveryDateAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.deliveryDates)
        writer.name("currentStep")
        TimelineStepAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.currentStep)
        writer.name("timeline")
        TimelineAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.timeline)
        writer.name("subscription")
        SubscriptionAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.subscription)
        writer.name("customer")
        ContactAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.customer)
        writer.name("dealership")
        DealershipAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.dealership)
    }
}
