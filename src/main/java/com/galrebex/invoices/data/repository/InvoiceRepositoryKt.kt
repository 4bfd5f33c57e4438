/*
 * Adds a factory on VehicleService's companion that builds the invoice-backed implementation and
 * returns it typed only as VehicleService, wiring both dependencies by name.
 */
package com.galrebex.invoices.data.repository

import com.galrebex.car.information.domain.entity.CarInformation
import app.invoice.InvoiceApi
import vehicleservice.VehicleService

fun VehicleService.Companion.createInvoiceRepository(
    carInformationUseCase: suspend (String) -> Result<CarInformation>,
    invoiceDataSource: InvoiceApi,
  ): VehicleService {
    return InvoiceRepositoryImpl(
      invoiceDataSource = invoiceDataSource,
      carInformationUseCase = carInformationUseCase,
    )
  }
