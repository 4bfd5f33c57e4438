/*
 * Describes one GraphQL query that fetches a single order by its id, with an optional locale, and
 * the typed result it yields. The query object carries the variables, which OrderVariablesAdapter
 * writes out, while OrderDataAdapter reads the response into the nested data classes, whose shape
 * follows the selection set in getQuery. The operation name, document text and fixed id are
 * returned as constants so the client can send and identify the request.
 */
package order.query

import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.ordertracking.data.type.TimelineStepStatus
import com.apollographql.apollo3.api.json.JsonWriter
import app.orderstatus.adapters.OrderDataAdapter
import app.orderstatus.adapters.OrderVariablesAdapter

/**
 * Operation: "getOrder"
 */
data class GetOrderQuery(
  val orderId: String,
  val localeLanguage: Optional<String?>,
) : Query<GetOrderQuery.Data> {
  /**
   * Passes the whole query to the adapter, which writes orderId and localeLanguage; how an absent
   * Optional is emitted is decided there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    OrderVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps OrderDataAdapter so that it reads the response's data as one JSON object.
   */
  override fun adapter(): Adapter<Data> = OrderDataAdapter.obj()

  /**
   * The Id of this operation.
   */
  override fun id(): String = "62cf3496e8720eba8c0ff7d0c4a693566e628f5d6c1a2763e9e607ea4cbfb207"

  override fun document(): String = getQuery()

  /**
   * Must equal the operation name declared in getQuery, which is getOrder.
   */
  override fun name(): String = "getOrder"

  /**
   * The data field of the Query root type, without a selection set: the network path reads
   * responses through adapter() and needs no more.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * order is null when the response carries no order for the given id.
   */
  data class Data(
    val order: Order?,
  ) : Query.Data

  data class Order(
    val displayOrderId: String,
    val car: Car,
    val deliveryDates: List<DeliveryDate>,
    val currentStep: CurrentStep?,
    val timeline: List<Timeline>,
    val subscription: Subscription?,
    val customer: Customer?,
    val dealership: Dealership?,
  )

  data class Car(
    val name: String,
    val model: String,
    val modelYear: String,
    val market: String?,
    val trim: String?,
    val interior: String?,
    val color: String?,
    val engine: String?,
    val mainImage: String,
    val images: List<String>,
  )

  data class DeliveryDate(
    val title: String,
    val value: String,
  )

  /**
   * Mirrors the fields `status title message updatedAt cta` of currentStep; Step below repeats the
   * same shape for each timeline step.
   */
  data class CurrentStep(
    val status: TimelineStepStatus,
    val title: String,
    val message: String?,
    val updatedAt: String?,
    val cta: Cta?,
  )

  data class Cta(
    val title: String,
    val value: String,
    val action: String,
  )

  data class Timeline(
    val isActive: Boolean,
    val category: String,
    val categoryTitle: String,
    val steps: List<Step>,
  )

  data class Step(
    val status: TimelineStepStatus,
    val title: String,
    val message: String?,
    val updatedAt: String?,
    val cta: Cta1?,
  )

  /**
   * The cta selection appears a second time under timeline.steps, so it gets its own class with
   * the same fields as Cta.
   */
  data class Cta1(
    val title: String,
    val value: String,
    val action: String,
  )

  data class Subscription(
    val orderNumber: String,
    val yearlyDistanceIncluded: String,
    val monthlyCost: String,
  )

  data class Customer(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
    val address: String?,
  )

  data class Dealership(
    val name: String?,
    val address: String?,
  )

  /**
   * The variable names $orderId and $localeLanguage in this text must match those the variables
   * adapter writes, and localeLanguage is sent as the locale argument.
   */
  companion object {
    /**
     * GraphQL document of this operation.
     */
    fun getQuery(): String = "query getOrder(\$orderId: String!, \$localeLanguage: String) { order(orderId: \$orderId, locale: \$localeLanguage) { displayOrderId car { name model modelYear market trim interior color engine mainImage images } deliveryDates { title value } currentStep { status title message updatedAt cta { title value action } } timeline { isActive category categoryTitle steps { status title message updatedAt cta { title value action } } } subscription { orderNumber yearlyDistanceIncluded monthlyCost } customer { name email phoneNumber address } dealership { name address } } }"
  }
}
