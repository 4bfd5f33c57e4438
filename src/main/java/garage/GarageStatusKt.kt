/*
 * Labels a car's status; order tracking takes precedence over incomplete pairing.
 */
package garage

import com.galrebex.car.garage.domain.garage.ManageableCar

fun ManageableCar.statusText(): String = when {
    isOrder -> "order tracking"
    isIncompletePairing -> "pairing incomplete"
    else -> "paired"
}
