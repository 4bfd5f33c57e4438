/*
 * Maps a DealershipRepairOrderSource to the domain DealershipRepairOrder, copying its ids, enabled
 * flag and timestamps and delegating the embedded repair order type to the injected
 * RepairOrderTypeMapper.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.DealershipRepairOrderSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.DealershipRepairOrder

class DealershipRepairOrderMapper(private val repairOrderTypeMapper: RepairOrderTypeMapper) :
    ModelMapper<DealershipRepairOrderSource, DealershipRepairOrder> {

    override fun map(from: DealershipRepairOrderSource): DealershipRepairOrder {

        // repairOrderTypeId is always copied, but repairOrderType is filled only when the source
        // embeds the type object; otherwise it is null.
        return DealershipRepairOrder(
            id = from.id,
            dealershipId = from.dealershipId,
            repairOrderTypeId = from.repairOrderTypeId,
            enabled = from.enabled,
            repairOrderType = from.repairOrderTypeSource?.let { roTypeSource ->
                repairOrderTypeMapper.map(
                    roTypeSource
                )
            },
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
