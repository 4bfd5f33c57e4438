/*
 * Builds one cached StateFlow of AppLinkStatus per VIN for two kinds of status: the entry point
 * and the app link. Each flow first checks the feature flag. It then checks whether the car is an
 * active car on which the user is operator and responsible. Only after both pass does it follow
 * that VIN's digital-services consent status. Every flow runs eagerly in a scope owned by the
 * repository, so it keeps updating after first use. startFollowingSelectedCar builds the
 * entry-point flow ahead of time for each selected VIN.
 */
package com.galrebex.remotesetup.data.digitalservices

import selectedcar.GetSelectedVinUseCase
import digitalservicesconsent.GetDigitalServicesConsentStatusFlowUseCase
import digitalservicesentrypoint.AppLinkStatus
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.FeatureFlags
import com.galrebex.remotesetup.domain.digitalservices.model.MnoConsentStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class DigitalServicesEntryPointRepositoryImpl(
    private val supportsActivateHuanfuIITC: FeatureFlags,
    private val getDigitalServicesConsentStatusFlowUseCase: GetDigitalServicesConsentStatusFlowUseCase,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    ioDispatcher: CoroutineDispatcher,
    private val getSelectedVin: GetSelectedVinUseCase,
) : DigitalServicesEntryPointRepository {

    /**
     * SupervisorJob keeps one failing VIN flow from cancelling the others. The scope is never
     * cancelled here, so started flows live as long as the repository.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())

    /**
     * Entries are only added, never removed, so this map holds one flow for every VIN ever
     * requested.
     */
    private val entryPointStatusFlows = mutableMapOf<Vin, StateFlow<AppLinkStatus>>()

    private val appLinkStatusFlows = mutableMapOf<Vin, StateFlow<AppLinkStatus>>()

    /**
     * Locking the map makes the check and insert in getOrPut one step. Two callers asking for the
     * same VIN at once then share a single flow instead of starting two collectors.
     */
    override fun getEntryPointStatusFlow(vin: Vin): StateFlow<AppLinkStatus> = synchronized(entryPointStatusFlows) {
        entryPointStatusFlows.getOrPut(vin) {
        // transformLatest cancels the running car-information collection whenever the flag emits
        // again, so only the latest flag value drives the result.
        supportsActivateHuanfuIITC()
            .transformLatest { supported ->
                if (supported) {
                    // Emits a pair of eligibility and display name. A null car gives false,
                    // because isOperator == true fails before the other checks run.
                    emitAll(
                        getCarInformationFlowUseCase(vin)
                            .map { car ->
                                Pair(
                                    car?.isOperator == true && car.isResponsible && car.isActive,
                                    car?.displayName,
                                )
                            },
                    )
                } else {
                    // With the flag off, the car is treated as not eligible and has no name.
                    emitAll(flowOf(Pair(false, null)))
                }
            }
            .distinctUntilChanged()
            .transformLatest { (flowEnabledAndSupportedForCar, selectedCar) ->
                if (flowEnabledAndSupportedForCar) {
                    // For an eligible car, only NOT_ACCEPTED produces ConsentRequired. Any other
                    // status, including null, maps to Idle.
                    emitAll(
                        getDigitalServicesConsentStatusFlowUseCase(vin = vin).map { status ->
                            if (status?.mnoConsentStatus == MnoConsentStatus.NOT_ACCEPTED) {
                                AppLinkStatus.ConsentRequired(status.payload, selectedCar)
                            } else {
                                AppLinkStatus.Idle
                            }
                        },
                    )
                } else {
                    // A car that is not eligible never subscribes to consent status.
                    emit(AppLinkStatus.Idle)
                }
            }
            .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = AppLinkStatus.Idle)
        }
    }

    override fun startFollowingSelectedCar() {
        // Collects selected VINs in the repository scope for as long as the scope lives. Null VINs
        // are skipped.
        scope.launch {
            getSelectedVin().collect { vin ->
                if (vin != null) {
                    // Creates and caches the shared status flow for the selected car.
                    getEntryPointStatusFlow(vin)
                }
            }
        }
    }

    /**
     * One StateFlow per VIN: the first call builds and eagerly starts it in the repository scope,
     * later calls for the same VIN get the cached instance.
     */
    override fun getAppLinkStatusFlow(vin: Vin): StateFlow<AppLinkStatus> = synchronized(appLinkStatusFlows) {
        // Uses the same flag and car-eligibility steps as getEntryPointStatusFlow, but keeps its
        // own cache.
        appLinkStatusFlows.getOrPut(vin) { supportsActivateHuanfuIITC()
        .transformLatest { supported ->
            if (supported) {
                emitAll(
                    getCarInformationFlowUseCase(vin)
                        .map { car ->
                            Pair(
                                car?.isOperator == true && car.isResponsible && car.isActive,
                                car?.displayName,
                            )
                        },
                )
            } else {
                emitAll(flowOf(Pair(false, null)))
            }
        }
        .distinctUntilChanged()
        .transformLatest { (flowEnabledAndSupportedForCar, selectedCar) ->
            if (flowEnabledAndSupportedForCar) {
                // Here every consent emission becomes ConsentRequired, whatever the status. A null
                // status yields a null payload.
                emitAll(
                    getDigitalServicesConsentStatusFlowUseCase(vin = vin).map { status ->
                        AppLinkStatus.ConsentRequired(status?.payload, selectedCar)
                    },
                )
            } else {
                // Idle is emitted once, and stays until the flag or the car eligibility changes.
                emit(AppLinkStatus.Idle)
            }
        }
        .stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = AppLinkStatus.Idle)
        }
    }
}
