/*
 * Rebuilds the Koin dependency graph each time a server config arrives that differs from the last
 * one applied. onServerConfigChanged unloads the previously loaded module list, builds a new list
 * from the config's server addresses, loads it, and then restarts a background coroutine that runs
 * a fixed sequence of app-state use cases. The singleton keeps three pieces of mutable state
 * across calls: the applied config, the loaded modules and the observer Job. The steps must stay
 * in unload, build, load, observe order, because the observers resolve their use cases from the
 * modules that were just loaded.
 */
package se.evtanor.vcc.serverconfig

import di4.AppDomainModule
import di.module3.lifecycleModule
import app.di.cloud.cloudModule
import com.galrebex.auth.data.AuthDataDependencies
import com.galrebex.auth.data.di.authDataModule
import com.galrebex.auth.data.di.cookiesUseCasesModule
import com.galrebex.auth.data.di.volvoIdAuthUseCasesModule
import com.galrebex.car.c3lifecycle.domain.registerUseCase
import com.galrebex.car.feedback.data.feedbackModule
import com.galrebex.car.weather.data.WeatherModules
import com.galrebex.insurance.data.di.insuranceApiModule
import com.galrebex.profile.data.profileDataModule
import com.galrebex.invoices.data.di.apiModule
import com.galrebex.teltavan.data.di.teltaVanModule
import app.di4.ApiModule
import app.di4.DataSourceModule
import org.koin.core.module.Module as DiModule
import org.koin.core.context.loadKoinModules as loadModules
import org.koin.core.context.unloadKoinModules as unloadModules
import app.units.ValleVelModule
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.extensions.logResult
import app.di8.NetworkModule
import app.ordertracking.di2.OrderTrackingModule
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.product.di.ProductGraphQlModule
import remote.charge.command.RemoteCommand
import se.evtanor.vcc.application.koinmodules.AllDataModules
import se.evtanor.vcc.application.koinmodules.SoldeRoModules
import se.evtanor.vcc.consents.consentModule
import se.evtanor.vcc.domain.auth.authModule
import se.evtanor.vcc.domain.cbv.cbvModule
import se.evtanor.vcc.domain.servicebooking.modularisation.VehicleDataRefresher
import se.evtanor.vcc.domain.vehicle.vehicleModule
import se.evtanor.vcc.ui.dependencies.garage.GarageModule
import se.evtanor.vcc.ui.dependencies.pririno.createModule
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.supportModule as createSupportModule
import se.evtanor.vcc.ui.fragments.serviceHistory.data.getServiceHistoryModule
import se.evtanor.vcc.vehicle.repository.getVehicleModules
import app.di16.ModuleRegistry as ServiceBookingModules
import shared.items.SharedItems
import subscriptions.di.SubscriptionsModule

/**
 * An object that will listen on when the server config changes, and loads and creates new Koin modules accordingly.
 */
object KoinServerConfigDependencies: ServerConfigListener, KoinComponent {

	/**
	 * This is null until the first change, so the first config always triggers a load; later
	 * configs that are equal to it are ignored.
	 */
	private var serverConfig: ServerConfig? = null

	/**
	 * These are the modules currently loaded into Koin, kept so the next change can unload exactly
	 * these. The list is empty at start, so the first unload has nothing to remove.
	 */
	private var modules: List<DiModule> = emptyList()

	override fun onServerConfigChanged(serverConfig: ServerConfig) {
		if (this.serverConfig == serverConfig) return
		this.serverConfig = serverConfig

		// Removes the definitions built from the old config before the list built from the new one
		// is loaded.
		unloadModules(modules)
		modules = buildModules(serverConfig)
		loadModules(modules)

		// Called only after loading, because the coroutine looks up its use cases with get() and
		// needs the new definitions in place.
		configureAppStateObservers()
	}

	/**
	 * Config-dependent modules are taken from tspServer, vccServer, rechargeServer and
	 * supportVolvoCareServer. The remaining modules are fixed singletons or lists that are the
	 * same for every config.
	 */
	private fun buildModules(serverConfig: se.evtanor.vcc.serverconfig.ServerConfig): List<DiModule> {
		val dependencies = mutableListOf<DiModule>()

		dependencies.addAll(getVehicleModules(serverConfig.tspServer))
		dependencies.add(ValleVelModule.createRalmeNiaModule(serverConfig.tspServer))
		dependencies.addAll(se.evtanor.vcc.domain.cytevik.getModules())
		dependencies.addAll(SharedItems.items)
		dependencies.addAll(AllDataModules.allDataModules)
		dependencies.addAll(SoldeRoModules.soldeRoModules)
		dependencies.addAll(WeatherModules.getModules())

		return dependencies.run {
			// Using + returns a new list and leaves the mutable builder unchanged. Each spread
			// *...toTypedArray() flattens a module collection into the listOf varargs, so the
			// result is one flat list of modules.
			this + listOf(
				getEmptyModule(),

				OrderTrackingModule.module,

				getSubscriptionModule(serverConfig.vccServer),
				getProfileModule(serverConfig.vccServer),
				getLoggingModule(serverConfig.vccServer),

				*ServiceBookingModules.modules.toTypedArray(),
				app.di11.serviceBookingModule,
				app.di21.koinModule,
				se.evtanor.vcc.servicebooking.usecase.jobs.module.jobsModule,

				getCepmobModule(),
				getTermsModule(),
				getCbvModule(),
				cbvModule,
				getFenriTixModule(),

				ApiModule.module,
				NetworkModule.module,
				DataSourceModule.module,
				// The premium-subscription gRPC stub and GetVocSubscriptionUseCase that DataSourceModule's VOC subscription source gets (bound nowhere else).
				com.galrebex.module.vocSubscriptionsUseCaseModule,
				SubscriptionsModule.module,
				// The subscription repository (SubscriptionApi) over the data sources above, which the car home's connected-services banner reads.
				subscriptions.subscriptionsModule,
				apiModule,
				getRechargeModule(serverConfig.rechargeServer),
				createSupportModule(serverConfig.supportVolvoCareServer),
				AppDomainModule.module,

				getServiceHistoryModule(),
				servicehistory.module,
				createModule(),

				getAuthUrlModule(),
				authModule,
				profileDataModule,
				vehicleModule,

				AuthDataDependencies.authDataModule(),
				AuthDataDependencies.volvoIdAuthUseCasesModule(),
				AuthDataDependencies.cookiesUseCasesModule(),
				consentModule,
				GarageModule.module,

				ProductGraphQlModule.productGraphQlModule,
				di.product.module,

				feedbackModule,

				insuranceApiModule,
				// The insurance data source, repository and mappers over insuranceApiModule's API.
				*com.galrebex.insurance.data.di.InsuranceModules.modules.toTypedArray(),
				teltaVanModule,
				// The safety coach's mappers, data source, repository and use cases over teltaVanModule's API.
				*com.galrebex.teltavan.data.di.TeltaVanModules.modules.toTypedArray(),
				*app.teltavan.TeltaVanModules.modules.toTypedArray(),

				lifecycleModule,
				// The app-start status update that configureAppStateObservers runs.
				se.evtanor.vcc.data.updatestatus.updateStatusModule,

				cloudModule
			)
		}
	}

	// Start all observers that monitor the app state
	private var configJob: Job? = null
	private fun configureAppStateObservers() {
		// Cancelling first stops the previous run, so repeated config changes never leave two
		// observer sequences running from this object.
		configJob?.cancel()
		// GlobalScope ties the Job to no lifecycle, so within this object only the cancel above
		// stops it.
		configJob = GlobalScope.launch {
			// The steps run one after another inside the coroutine. Each use case is resolved at
			// call time, so it comes from the current modules. logResult tags each result with a
			// category and a label.
			get<se.evtanor.vcc.domain.cbv.ConfigureCbvSessionUseCase>().invoke().logResult("CBV", "ConfigureCbvSessionUseCase")
			get<se.evtanor.vcc.domain.cytevik.ConfigureCyteVikUseCase>().invoke().logResult("IN-APP-FEEDBACK", "ConfigureCyteVikUseCase")
			get<VehicleDataRefresher>().invoke().logResult("SERVICE-BOOKING", "ConfigureDsbModUseCase")
			registerUseCase().invoke().logResult("C3-STATUS-CONFIGURATION", "ConfigureC3StatusObservation")
			// This is the only step whose result is not passed to logResult.
			get<se.evtanor.vcc.data.updatestatus.UpdateStatusOnAppStartUseCase>().invoke()
			get<RemoteCommand>().invoke().logResult("REGION-ENVIRONMENT", "ObserveRegionAndEnvironment")
		}
	}

}
