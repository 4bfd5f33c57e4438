package com.galrebex.remotesetup.ui.applink.digitalservices

import applink.AppLinkStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.timeout
import usecase.ShouldShowDigitalServicesAppLinkUseCase
import kotlin.time.Duration.Companion.seconds

/**
 * Decides whether to open the digital services app link or to go back and continue the setup.
 *
 * Goes back when there is no vin, when the status does not arrive in time, on errors or when
 * no app link could be collected.
 */
class DigitalServicesAppLinkOrchestrator(
    private val vin: Vin?,
    private val navigation: FlowNavigation,
    private val shouldShowDigitalServicesAppLinkUseCase: ShouldShowDigitalServicesAppLinkUseCase,
    viewCoroutineScope: CoroutineScope
) :
    BaseOrchestrator(viewCoroutineScope) {

    override fun onStart() {
        super.onStart()
        launchInScope {
            // With no vin there is nothing to query, so setup continues by going back at once.
            vin?.let { nonNullVin ->
                shouldShowDigitalServicesAppLinkUseCase(nonNullVin)
                    .timeout(3.seconds)
                    .filter { it is AppLinkStatus.Ready }
                    .catch {
                        // Catches upstream errors and the timeout, which fires when the use case
                        // emits nothing for 3 seconds. Non-Ready emissions still reset that timer,
                        // because timeout sits before filter.
                        navigateBack()
                    }.collectStatus { appLinkStatus ->
                        when (appLinkStatus) {
                            is AppLinkStatus.Ready -> navigation.navigateToAppLink(
                                nonNullVin,
                                appLinkStatus.link
                            )

                            else -> {
                                navigateBack()
                            }
                        }
                    }
            } ?: navigateBack()
        }
    }

    private fun navigateBack() {
        navigation.goBack()
    }
}
