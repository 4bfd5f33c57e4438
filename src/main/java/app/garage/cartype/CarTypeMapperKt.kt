/*
 * Maps car type strings to CarType and back. Null or unlisted strings become CarType.Unknown, and
 * Unknown writes "UNKNOWN". For example, "HUANFU" round-trips to Huanfu and back to "HUANFU",
 * while "FOO" becomes Unknown and then "UNKNOWN".
 */
package app.garage.cartype

import com.galrebex.car.garage.domain.garage.model.CarType

internal fun String?.fromRawValue(): CarType = when (this) {
    "NON_CONNECTED" -> CarType.None
    "TSP" -> CarType.Classic
    "ORDER" -> CarType.Order
    "VOCMO" -> CarType.ICup
    "ACCOUNT_LINKED" -> CarType.AccountLinking
    "HUANFU" -> CarType.Huanfu
    else -> CarType.Unknown
}

internal fun CarType.toRawValue(): String = when (this) {
    CarType.AccountLinking -> "ACCOUNT_LINKED"
    CarType.Classic -> "TSP"
    CarType.ICup -> "VOCMO"
    CarType.Huanfu -> "HUANFU"
    CarType.None -> "NON_CONNECTED"
    CarType.Order -> "ORDER"
    else -> "UNKNOWN"
}
