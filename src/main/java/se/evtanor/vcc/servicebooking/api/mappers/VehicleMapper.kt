/*
 * Turns an API VehicleSource into the domain Vehicle. Scalar fields are copied unchanged, the type
 * and loaner-state strings are parsed into Vehicle enums, and the latest odometer and fuel
 * readings are handed to injected mappers.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import androidx.annotation.VisibleForTesting

import se.evtanor.vcc.servicebooking.api.models.VehicleSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.Vehicle

class VehicleMapper(
    @param:VisibleForTesting private val latestOdometerReadingMapper: LatestOdometerReadingMapper,
    @param:VisibleForTesting private val latestFuelReadingMapper: LatestFuelReadingMapper
) : ModelMapper<VehicleSource, Vehicle> {

    override fun map(from: VehicleSource): Vehicle {
        // Each nullable enum string and nested reading goes through a safe call. A null source
        // value yields null in the Vehicle, so neither parseToEnum nor the reading mappers ever
        // receive null.
        return Vehicle(
            id = from.id,
            vehicleId = from.vehicleId,
            dealershipId = from.dealershipId,
            vin = from.vin,
            licensePlate = from.licensePlate,
            type = from.type?.parseToEnum<Vehicle.Type>(),
            make = from.make,
            loanerState = from.loanerState?.parseToEnum<Vehicle.LoanerState>(),
            model = from.model,
            drive = from.drive,
            engine = from.engine,
            trim = from.trim,
            year = from.year,
            baseColor = from.baseColor,
            color = from.color,
            keyTagCode = from.keyTagCode,
            transmission = from.transmission,
            photoUrl = from.photoUrl,
            latestOdometerReading = from.latestOdometerReadingSource?.run {
                // Inside run, this is the non-null odometer reading source.
                latestOdometerReadingMapper.map(this)
            },
            latestFuelReading = from.latestFuelReadingSource?.run {
                latestFuelReadingMapper.map(this)
            },
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
