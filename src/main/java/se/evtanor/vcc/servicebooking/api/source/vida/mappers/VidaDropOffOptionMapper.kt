/*
 * Builds domain drop-off option models, either from an e_2.d value through the ModelMapper
 * contract or from a DropOffOption through mapGeneric; both paths leave the option unselected.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.mappers

import g.q.a.e_2
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.DropOffOption
import se.evtanor.vcc.servicebooking.domain.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.ModelMapper

class VidaDropOffOptionMapper : ModelMapper<e_2.d, DropOffOptionModel> {

    override fun map(from: e_2.d): DropOffOptionModel {
        return DropOffOptionModel(
                from.a(),
                from.b(),
                from.f(),
                from.d(),
                from.e(),
                isSelected = false)
    }

    /**
     * Carries over only the id, so every other field falls back to the DropOffOptionModel
     * defaults.
     */
    fun mapGeneric(from: DropOffOption): DropOffOptionModel {
        return DropOffOptionModel(
                id = from.id,
                isSelected = false)
    }

}
