/*
 * Supplies a Koin factory that builds a new DataSharingLocalDataSource on every lookup, resolving
 * the device ID from the container.
 */
package se.evtanor.vcc.servicelayer.misc.servicesapi

import com.galrebex.car.datasharing.data.datasource.DataSharingLocalDataSource
import org.koin.dsl.module

val dataSharingRepositoryModule =
    module(createdAtStart = false) {
        factory {
            DataSharingLocalDataSource(
                deviceID = get(),
                logger = com.galrebex.logger.Logger2,
            )
        }
    }
