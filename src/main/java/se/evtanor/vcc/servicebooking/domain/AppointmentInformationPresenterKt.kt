/*
 * Exposes a factory that returns the internal AppointmentInformationPresenterImpl typed as the
 * public interface, so code outside the module depends only on the interface.
 */
@file:JvmName("AppointmentInformationPresenterKt")

package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

fun buildAppointmentInformationPresenter(
    context: Context,
    getVehicleMarketUseCase: GetVehicleMarketUseCase
): AppointmentInformationPresenter = AppointmentInformationPresenterImpl(
    context = context,
    getVehicleMarketUseCase = getVehicleMarketUseCase
)
