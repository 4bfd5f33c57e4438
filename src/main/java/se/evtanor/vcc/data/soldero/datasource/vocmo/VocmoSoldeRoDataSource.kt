/*
 * Builds the Vocmo remote-start data source behind the SoldeRoDataSource interface, so callers
 * depend only on that interface.
 */
package se.evtanor.vcc.data.soldero.datasource.vocmo

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import remotestart.engine.SoldeRoErrorMapper
import remotestart.engine.StartResultMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Passes the vehicle repository and both mappers by name to the implementation and returns it
 * typed as the interface.
 */
fun SoldeRoDataSource.Companion.createVocmoDataSource(
    vehicleRepository: VehicleRepository2,
    remoteToDataSoldeRoStatusMapper: StartResultMapper,
    vocmoErsErrorToDomainExceptionMapper: SoldeRoErrorMapper,
): SoldeRoDataSource = VocmoSoldeRoDataSourceImpl(
    vehicleRepository = vehicleRepository,
    remoteToDataSoldeRoStatusMapper = remoteToDataSoldeRoStatusMapper,
    vocmoErsErrorToDomainExceptionMapper = vocmoErsErrorToDomainExceptionMapper,
)
