/*
 * A single-method interface turns a Vin into a CreateAtTheCarLocationRequest; its empty companion
 * receives the factory extension.
 */
package app.evterel.request

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest

fun interface CreateAtTheCarLocation {
    fun createAtTheCarLocation(
        vin: Vin,
    ): CreateAtTheCarLocationRequest

    companion object
}
