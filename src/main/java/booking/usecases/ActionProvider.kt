/*
 * Single-method functional interface whose invocation returns vehicle info or null.
 */
package booking.usecases

import booking.model.VehicleInfo

fun interface ActionProvider {
    companion object {}

    operator fun invoke(): VehicleInfo?
}
