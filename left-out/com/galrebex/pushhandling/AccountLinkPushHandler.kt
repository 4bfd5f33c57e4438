/*
 * Handles account-linking pushes and tells the caller through StopPushDisplayException when the
 * push should not be shown. For a "UserAccountLinked" event it stops at once if the car for the
 * VIN is already linked. Otherwise it starts a background reload of linked cars and checks the app
 * state. In the foreground it opens the main activity with the default action's URL and then
 * throws. In the background it returns normally, so the caller goes on to post the notification.
 */
package com.galrebex.pushhandling

import android.content.Context
import android.content.Intent
import android.net.Uri
import applifecycle.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.GetAppLifecycleStateObservableUseCase
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.pushhandling.model.AccountLinkingPush
import com.galrebex.pushhandling.model.IterableActionType
import com.galrebex.pushhandling.model.IterablePayload
import com.galrebex.pushhandling.model.StopPushDisplayException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountLinkPushHandler(
    private val getAppLifecycleObservable: GetAppLifecycleStateObservableUseCase,
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val coroutineScope: CoroutineScope,
    private val mainComposeClass: Class<*>,
    private val context: Context,
) {

    /**
     * Only the "UserAccountLinked" event acts; any other event returns at once, so the caller goes
     * on to show the notification.
     */
    fun handle(event: AccountLinkingPush, payload: IterablePayload) {
        if (event.event == "UserAccountLinked") {
            // Reads the flow's current value once, without waiting; a null value (nothing loaded
            // for this VIN) counts as not linked.
            val carInformation = getCarInformationFlowUseCase.invoke(Vin(event.vin)).value
            if (carInformation?.isLinked == true) {
                throw StopPushDisplayException("Car is already linked")
            }
            // Fire-and-forget: handle does not wait for the reload, and the returned Result is
            // dropped, so a failed reload goes unnoticed here.
            coroutineScope.launch {
                loadLinkedCarsUseCase.invoke()
            }
            // we don't want to notify the user, but, we'll start the appropriate activity if needed
            val value = getAppLifecycleObservable.invoke().value
            // Background and any other lifecycle state return normally, which lets the caller post
            // the notification.
            if (value !is AppLifecycleState.Foreground) return
            val defaultAction = payload.defaultAction
            // Without an OpenUrl default action no activity starts, but the throw below still
            // suppresses the notification.
            if (defaultAction?.type == IterableActionType.OpenUrl) {
                val intent = Intent(context, mainComposeClass).apply {
                    // NEW_TASK is required to start an activity from a non-activity context;
                    // CLEAR_TOP brings back an existing instance by clearing activities above it.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    defaultAction.data?.let {
                        data = Uri.parse(it)
                    }
                }
                context.startActivity(intent)
            }
            throw StopPushDisplayException("App is in foreground, opening deeplink directly")
        }
    }
}
