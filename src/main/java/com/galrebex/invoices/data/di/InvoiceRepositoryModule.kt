/*
 * Registers the VehicleService singleton, built by createInvoiceRepository from
 * getCarInformationWithLegacySupportUseCase's result and one further dependency that Koin resolves
 * by type.
 */
package com.galrebex.invoices.data.di

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.invoices.data.repository.createInvoiceRepository
import org.koin.dsl.module
import vehicleservice.VehicleService

val invoiceRepositoryModule = module {
    single<VehicleService> {
        VehicleService.createInvoiceRepository(
            getCarInformationWithLegacySupportUseCase(),
            get(),
        )
    }
}
