/*
 * Defines an Apollo GraphQL query that fetches orders, with an optional locale language variable.
 * VariablesAdapter writes the variables, and OrdersAdapter wrapped by obj() parses the response
 * into Data. Data holds a list of Order, and each Order has one Car.
 */
package order.query

import app.orderstatus.adapters.OrdersAdapter
import app.orderstatus.adapters.VariablesAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The list of orders.
 */
data class GetOrdersQuery(
  val localeLanguage: Optional<String?> = Optional.Absent,
) : Query<GetOrdersQuery.Data> {
  /**
   * Passes this query to VariablesAdapter so it can read localeLanguage.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      VariablesAdapter.instance.serialize(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = OrdersAdapter.obj()

  override fun id(): String = "f325eb0364ef20b556bef4f3164ba722a82960135cd532d98872cefcf52ee8b4"

  override fun document(): String = queryDocument

  override fun name(): String = "getOrders"

  /**
   * The data field of the Query root type, without a selection set: the network path reads
   * responses through adapter() and needs no more.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

  /**
   * Matches the fields selected under orders; id, displayOrderId and car are non-null.
   */
  data class Order(
    val id: String,
    val displayOrderId: String,
    val car: Car,
  ) 

  /**
   * vin and market may be null, while model, modelYear and garageImage may not.
   */
  data class Car(
    val vin: String?,
    val model: String,
    val modelYear: String,
    val market: String?,
    val garageImage: String,
  ) 

  data class Data(
    val orders: List<Order>,
  ) : Query.Data

  /**
   * The \$ escapes stop Kotlin from treating $localeLanguage as string interpolation, so the text
   * keeps the GraphQL variable.
   */
  companion object {
    /**
     * The query text
     */
    val queryDocument: String
      get() = "query getOrders(\$localeLanguage: String) { orders(locale: \$localeLanguage) { id displayOrderId car { vin model modelYear market garageImage } } }"
  }
}
