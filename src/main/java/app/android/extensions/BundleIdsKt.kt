/*
 * Stores Vin and OrderId in a Bundle as their plain string value and wraps the string again on
 * read, giving null when the key holds no string.
 */
package app.android.extensions

import android.os.Bundle
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.ordertracking.ordertrackingv2.model.OrderId

fun Bundle.putVin(key: String, vin: Vin) {
    putString(key, vin.value)
}

fun Bundle.getVin(key: String): Vin? = getString(key)?.let(::Vin)

fun Bundle.putOrderId(key: String, orderId: OrderId) {
    putString(key, orderId.value)
}

fun Bundle.getOrderId(key: String): OrderId? = getString(key)?.let(::OrderId)
