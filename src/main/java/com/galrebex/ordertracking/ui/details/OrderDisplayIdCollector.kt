package com.galrebex.ordertracking.ui.details

import com.galrebex.ordertracking.model.Order
import kotlinx.coroutines.flow.FlowCollector

internal class OrderDisplayIdCollector(val collector: FlowCollector<String>) : FlowCollector<Order?> {
    override suspend fun emit(value: Order?) {
        // Prefixes the id with "# ", so an id of A1 is shown as "# A1"; no order gives "".
        collector.emit(
            if (value == null) "" else "# ${value.displayOrderId}",
        )
    }
}
