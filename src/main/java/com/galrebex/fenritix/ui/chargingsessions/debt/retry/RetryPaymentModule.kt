/*
 * Registers the retry-payment screen's Koin bindings inside the fragment's view scope. It wires
 * navigation, the initial view state and the orchestrator. The orchestrator's session ids and VIN
 * come from the fragment's arguments bundle.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun retryPaymentDialogModule(): Module {
    return module {
        viewScope<ChargingSessionsRetryPaymentFragment> {
            // Named arguments let this call differ from the constructor's parameter order without
            // swapping the two dependencies.
            navigation {
                RetryPaymentNavigation(
                    navigation = get(),
                    backNavigation = get(),
                )
            }

            viewDataMapper {
                RetryPaymentContract.createRetryPaymentState()
            }

            orchestrator {
                // Both argument reads use requireArguments, which throws IllegalStateException if
                // the fragment was created without arguments. navigation = get() resolves a
                // RetryPaymentNavigation by type from this scope.
                ChargingSessionsRetryPaymentViewOrchestrator.createOrchestrator(
                    presentable = resolvePresentable(),
                    navigation = get(),
                    viewCoroutineScope = get(),
                    retryPaymentUseCase = get(),
                    sessionsIds = ChargingSessionsRetryPaymentFragment.getSessionsIds(get<Fragment>().requireArguments()),
                    vin = Vin(ChargingSessionsRetryPaymentFragment.getVinValue(get<Fragment>().requireArguments())),
                )
            }
        }
    }
}
