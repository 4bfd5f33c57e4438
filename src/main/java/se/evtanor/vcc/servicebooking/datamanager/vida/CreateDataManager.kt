package se.evtanor.vcc.servicebooking.datamanager.vida

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.repository.AdditionalServicesRepository
import se.evtanor.vcc.servicebooking.repository.BookingsRepository
import se.evtanor.vcc.servicebooking.repository.DealerServicesRepository
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/** The DataManager over the Customer API repositories. */
fun createDataManager(
    bookingsRepository: BookingsRepository,
    dealerServicesRepository: DealerServicesRepository,
    additionalServicesRepository: AdditionalServicesRepository,
    dropOffOptionRepository: DropOffOptionRepository,
    getVehicleMarketUseCase: GetVehicleMarketUseCase,
    problemModelMapper: Lazy<ModelMapper<Problem, ProblemModel>>,
): DataManager = DataManagerImpl(
    bookingsRepository,
    dealerServicesRepository,
    additionalServicesRepository,
    dropOffOptionRepository,
    getVehicleMarketUseCase,
    problemModelMapper,
)
