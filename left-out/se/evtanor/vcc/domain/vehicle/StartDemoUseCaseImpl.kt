/*
 * Starts a demo session. It fetches the customer account, takes the first vehicle relation, builds
 * an already started TSP vehicle repository from it, installs that repository and then triggers a
 * widget update. runCatching turns any exception into a failed Result, including a relation
 * without a vehicle.
 */
package se.evtanor.vcc.domain.vehicle

import adapters.TspAccountAdapter
import adapters.TspVehicleAdapter
import se.evtanor.vcc.common.model.CustomerAccount
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.TspVehicleImpl
import se.evtanor.vcc.managers.vehicle.cas.CasVehicleManager
import se.evtanor.vcc.servicelayer.weather.WeatherService
import se.evtanor.vcc.ui.fragments.hometab.util.HomeTabHelper
import se.evtanor.vcc.vehicle.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.VehicleRepository2
import se.evtanor.vcc.widgets.WidgetRepository
import timezone.TimezoneAdapter
import tsp.TspRepository

class StartDemoUseCaseImpl(
   private val vehicleRepository: VehicleRepository2,
   private val settings: Settings,
   private val repository: TspRepository,
   private val weatherProvider: WeatherService,
   private val timezoneAdapter: TimezoneAdapter,
   private val tspAccountAdapter: TspAccountAdapter,
   private val tspVehicleAdapter: TspVehicleAdapter,
   private val fetchCASTspCarImagePathUseCase: CasVehicleManager,
   private val sendUpdateWidgetsBroadcastUseCase: WidgetRepository,
   private val climateUtil: HomeTabHelper,
   private val ersModel: ERSModel
) : StartDemoUseCase {

   override suspend fun invoke(): Result<Unit> = runCatching {
      // waitFor hands a response handler to the account adapter and returns the CustomerAccount
      // that arrives through it.
      val customerAccount = waitFor<CustomerAccount> { response ->
         tspAccountAdapter.getCustomerAccount(response)
      }
      // Only the first relation is used. An empty list makes this index throw, and runCatching
      // returns that as a failure.
      val vehicleAccountRelation = customerAccount.accountVehicleRelations[0]
      // The relation gets a fixed nickname before the vehicle is built from it.
      vehicleAccountRelation.setNickName("MLB060")
      // A null result means the relation had no nested vehicle, and that case surfaces as
      // NoDemoVehicleException.
      val repository = createTspVehicleRepository(
         vehicleAccountRelation as VehicleAccountRelation
      ) ?: throw NoDemoVehicleException()

      // The new repository is installed before widgets are told to update.
      vehicleRepository.setVehicleRepository(newVehicleRepository = repository)

      sendUpdateWidgetsBroadcastUseCase()
   }

   /**
    * Returns null unless both the relation's vehicle and its inner vehicle are non-null.
    */
   private fun createTspVehicleRepository(vehicleAccountRelation: VehicleAccountRelation) =
      if (vehicleAccountRelation.vehicle?.vehicle != null) {
         TspVehicleRepositoryImpl(
            TspVehicleImpl(
               repository,
               tspVehicleAdapter,
               vehicleAccountRelation,
               settings,
               weatherProvider,
               timezoneAdapter,
               fetchCASTspCarImagePathUseCase = fetchCASTspCarImagePathUseCase,
               sendUpdateWidgetsBroadcastUseCase = sendUpdateWidgetsBroadcastUseCase,
               climateUtil = climateUtil,
               ersModel = ersModel
            ).apply {
               // These three calls run in this order on the new instance before it is wrapped, so
               // the repository receives a vehicle that has already started updating.
               setUp()
               restoreState()
               startUpdates()
            }
         )
      } else {
         null
      }
}
