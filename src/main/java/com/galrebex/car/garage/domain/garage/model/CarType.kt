/*
 * Car kinds, each mapped to a fixed lowercase analytics string.
 */
package com.galrebex.car.garage.domain.garage.model

enum class CarType {
    Classic,

    ICup,

    AccountLinking,

    Huanfu,

    None,

    Order,

    Unknown,
    ;

    /**
     * Exhaustive when with no else: adding a constant won't compile until it is mapped here.
     */
    fun toAnalyticsValue(): String = when (this) {
        Classic -> "classic"
        ICup -> "icup"
        AccountLinking -> "account_linking"
        Huanfu -> "huanfu"
        None -> "none"
        Order -> "order"
        Unknown -> "unknown"
    }
}
