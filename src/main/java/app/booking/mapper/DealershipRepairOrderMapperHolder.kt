/*
 * Wraps one repair-order mapper in a single holder object.
 */
package app.booking.mapper

import se.evtanor.vcc.servicebooking.api.mappers.DealershipRepairOrderMapper as RepairOrderMapper

class DealershipRepairOrderMapperHolder(
    val dealershipRepairOrderMapper: RepairOrderMapper
)
