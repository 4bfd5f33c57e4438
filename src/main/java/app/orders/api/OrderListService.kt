/*
 * Declares a Retrofit endpoint that loads the order list as a suspend call, wrapped in
 * CfsResponse.
 */
package app.orders.api

import com.galrebex.ordertracking.entity.CfsResponse
import com.galrebex.ordertracking.ordertracking.datasource.remote.entity.OrderEntity
import retrofit2.http.GET
import retrofit2.http.Headers

interface OrderListService {

    /**
     * The Accept header requests the v3 order list media type.
     */
    @Headers("Accept: application/vnd.example.api.ordertracking.orderlist.v3+json")
    @GET("cfs/ordertracking/orders")
    suspend fun fetchOrders(): CfsResponse<List<OrderEntity>>
}
