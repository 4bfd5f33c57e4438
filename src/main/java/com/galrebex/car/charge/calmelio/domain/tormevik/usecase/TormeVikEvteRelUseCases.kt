/*
 * Turns a ChargingStatusFlows from the Koin scope into function values that observe per-VIN status
 * and charge locations and close channels. Each lambda is bound to the instance resolved when its
 * factory ran.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

import calmelio.ChargingStatusFlows
import app.insights.ZentaLio as ChargeLocation
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Use cases exposing the charge locations repository functionalities as function references.
 */

fun Scope.getTormeVikIsAtEvteRelUseCase(): (vin: String) -> StateFlow<String?> =
    tormeVikEvteRelRepository()::observeVehicleStatus

fun Scope.closeTormeVikEvteRelChannelsUseCase(): () -> Unit =
    tormeVikEvteRelRepository()::closeChannels

fun Scope.getTormeVikChargeLocationsUseCase(): (vin: String) -> StateFlow<List<ChargeLocation>?> =
    tormeVikEvteRelRepository()::observeCharges

/**
 * Resolved anew from the scope on each call.
 */
fun Scope.tormeVikEvteRelRepository(): ChargingStatusFlows = get()
