/*
 * Drives a card tied to one order: on start it logs a view and shows whether the card was clicked
 * before, and on click it may open one of several screens. The click path reads the VIN from the
 * order's car, waits for the first available car information for it, and checks four conditions in
 * a fixed order to pick a screen. Analytics and the seen-status save run on every click, whether
 * or not a screen opens.
 */
package com.galrebex.composablecomponents.connectyourapp.ui

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.parch.BaseOrchestrator
import connectyourapp.IsConnectYourAppClickedUseCase
import connectyourapp.SaveConnectYourAppSeenStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import orderusecase.GetOrderUseCase

internal class ConnectYourAppViewOrchestratorImpl(
    private val presentable: CarSelectNavigation.ConnectYourAppPresentable,
    private val navigation: ConnectYourAppNavigation,
    private val analytics: DalraLixScreenNavigatorOrchestrator,
    private val orderId: OrderId,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val supportsHuanfuAsAccountLinking: CarToolingSupportFlag,
    private val saveConnectYourAppSeenStatusUseCase: SaveConnectYourAppSeenStatusUseCase,
    private val isConnectYourAppClickedUseCase: IsConnectYourAppClickedUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ConnectYourAppViewOrchestrator {

    /**
     * The nested launch lets the analytics call and seen-status save below run without waiting for
     * car information; if the order, car or VIN is missing, no navigation happens but both still
     * run.
     */
    override fun onCardClick() = launchInViewScope {
        val vin = getOrderUseCase(orderId).getOrNull()?.getCar()?.getVinOrNull()

        if (vin != null) {
            // Only the first non-null emission runs the navigation checks, so later updates do not
            // trigger another navigation. Null emissions are skipped.
            launchInViewScope {
                handleCarInformation(getCarInformationFlowUseCase(vin).filterNotNull().first())
            }
        }

        analytics.trackCardClicked()
        saveConnectYourAppSeenStatusUseCase(orderId)
    }

    /**
     * Calls super first, then records the view and starts the asynchronous status lookup, whose
     * result is presented when it completes.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackCardViewed()
        presentConnectYourAppCardClickedStatus()
    }

    private fun handleCarInformation(carInformation: CarInformation) {
        // Checks run top to bottom and only the first match navigates, so car state takes priority
        // over order details and so on down; if no check matches, nothing opens.
        when {
            shouldOpenCarState(carInformation) -> {
                navigateToCarState()
            }

            shouldOpenOrderDetails(carInformation) -> {
                navigateToOrderDetails()
            }

            shouldOpenAccountLinking(carInformation) -> {
                navigateToAccountLinking()
            }

            shouldOpenAccountLinkingBySupport(carInformation) -> {
                navigateByAccountLinkingSupport()
            }
        }
    }

    private fun navigateByAccountLinkingSupport() {
        // Flag off opens the general app linking; flag on opens the Huanfu account linking.
        if (!supportsHuanfuAsAccountLinking()) {
            navigation.openAppLinking()
        } else {
            navigation.openHuanfuAccountLinking()
        }
    }

    private fun navigateToAccountLinking() {
        navigation.openAccountLinking()
    }

    private fun navigateToCarState() {
        navigation.openCarState()
    }

    private fun navigateToOrderDetails() {
        navigation.openOrderDetails()
    }

    /**
     * A failed lookup is shown as not clicked rather than leaving the status unset.
     */
    private fun presentConnectYourAppCardClickedStatus() = launchInViewScope {
        isConnectYourAppClickedUseCase(orderId)
            .onSuccess { isClicked ->
                presentable.presentCardClickedStatus(isClicked)
            }.onFailure {
                presentable.presentCardClickedStatus(false)
            }
    }
}
