package com.galrebex.ordertracking.ordertracking.datasource.remote.cbv

import kotlinx.serialization.json.JsonBuilder

// Json builder settings used when decoding the mock order list.
internal object OrderListJsonConfig : Function1<JsonBuilder, Unit> {
    /**
     * Supplied where a JsonBuilder configuration block is expected; sets g to true, then f to
     * false.
     */
    override fun invoke(p1: JsonBuilder) {
        p1.g(true)
        p1.f(false)
    }
}
