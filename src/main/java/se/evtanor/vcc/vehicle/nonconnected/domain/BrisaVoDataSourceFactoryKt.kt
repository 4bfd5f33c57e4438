package se.evtanor.vcc.vehicle.nonconnected.domain

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import brisavo.NonConnectedVehicleDao

/** Keeps or deletes non-connected cars, which are stored in local database.
 * @param dao DAO interface for non-connected vehicles table
 */
internal fun createBrisaVoDataSource(
    dao: NonConnectedVehicleDao,
    getAuthorizedUserUseCase: GetCurrentUserUseCase
): BrisaVoDataSource =
    BrisaVoDataSourceImpl(dao, getAuthorizedUserUseCase)
