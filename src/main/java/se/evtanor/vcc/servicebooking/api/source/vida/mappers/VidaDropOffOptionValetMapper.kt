/*
 * Turns an f_2.d value into a DropOffOptionModel and maps its nested f_2.e_2 entries into child
 * models one level deep. The children get null for their own child list, so the tree never goes
 * past two levels.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import g.q.a.f_2
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class VidaDropOffOptionValetMapper : ModelMapper<f_2.d, DropOffOptionModel> {

    /**
     * A null list from f() stays null in the model instead of becoming an empty list.
     */
    override fun map(from: f_2.d): DropOffOptionModel {
        return DropOffOptionModel(
                from.a(),
                from.b(),
                from.g(),
                from.d(),
                from.e(),
                from.f()?.map {
                    mapSubDropOffOption(it)
                },
                false
        )
    }

    private fun mapSubDropOffOption(from: f_2.e_2): DropOffOptionModel {
        return DropOffOptionModel(
                from.a(),
                from.b(),
                from.f(),
                from.d(),
                from.e(),
                null,
                false
        )
    }


}
