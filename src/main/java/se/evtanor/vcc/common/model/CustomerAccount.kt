package se.evtanor.vcc.common.model

/**
 * The signed-in customer's TSP account: its vehicle relations, as VehicleDtoMapper reads them
 * from the account answer.
 */
class CustomerAccount(val accountVehicleRelations: List<VehicleAccountRelation>)
