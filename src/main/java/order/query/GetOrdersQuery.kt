package order.query

import app.orderstatus.adapters.OrdersAdapter
import app.orderstatus.adapters.VariablesAdapter
import com.apollographql.apollo3.api.C_2
import com.apollographql.apollo3.api.E_2
import com.apollographql.apollo3.api.H_2
import com.apollographql.apollo3.api.b_2
import com.apollographql.apollo3.api.d
import com.apollographql.apollo3.api.p_2
import g4.d_2

/**
 * The list of orders.
 */
data class GetOrdersQuery(
  val localeLanguage: E_2<String> = E_2.a_2,
) : H_2<GetOrdersQuery.Data> {
  /**
   * Writes the query variables, including localeLanguage, through VariablesAdapter.
   */
  override fun a(writer: d_2, customScalarAdapters: p_2) =
      VariablesAdapter.instance.serialize(writer, customScalarAdapters, this)

  override fun b(): b_2<Data> = OrdersAdapter.instance.d()

  override fun c(): String = "f325eb0364ef20b556bef4f3164ba722a82960135cd532d98872cefcf52ee8b4"

  override fun d(): String = queryDocument

  override fun name(): String = "getOrders"

  data class Order(
    val id: String,
    val displayOrderId: String,
    val car: Car,
  ) 

  /**
   * vin and market may be null; the other car fields are non-null.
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
  ) : C_2.a_2

  /**
   * The query text selects exactly the fields of Order and Car; keep both matching when a field is
   * added or removed.
   */
  companion object {
    /**
     * The query text
     */
    val queryDocument: String
      get() = "query getOrders(\$localeLanguage: String) { orders(locale: \$localeLanguage) { id displayOrderId car { vin model modelYear market garageImage } } }"
  }
}
