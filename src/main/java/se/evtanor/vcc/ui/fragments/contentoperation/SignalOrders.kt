/*
 * Suspends to send CloseOrdersEvent through viewActions, and returns null, sending nothing, when
 * viewActions is null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

internal suspend fun ProfileTabContentOperation.signalOrders(): Unit? =
    viewActions?.sendEvent(CloseOrdersEvent)
