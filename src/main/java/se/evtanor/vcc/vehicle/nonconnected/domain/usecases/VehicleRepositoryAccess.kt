/*
 * Interface with no members. The module registers its implementation as a singleton.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

interface VehicleRepositoryAccess {
}
