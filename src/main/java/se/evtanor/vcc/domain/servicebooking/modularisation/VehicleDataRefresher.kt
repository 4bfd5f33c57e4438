/*
 * Contract for a suspending refresh that reports its outcome as Result<Unit>.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

interface VehicleDataRefresher {
    suspend operator fun invoke(): Result<Unit>
}
