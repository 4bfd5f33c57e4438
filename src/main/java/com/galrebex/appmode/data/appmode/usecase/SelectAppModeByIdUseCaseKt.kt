/*
 * Makes VehicleRemover(store, carsUseCase) callable through its companion, returning a
 * SelectAppModeByIdUseCaseImpl that selects an app mode by garage id.
 */
package com.galrebex.appmode.data.appmode.usecase

import app.session.AppModeStore
import app.session.VehicleRemover
import com.galrebex.car.garage.domain.garage.GetManageableCarsUseCase

operator fun VehicleRemover.Companion.invoke(
    selectAppModeUseCase: AppModeStore,
    getManageableCarsUseCase: GetManageableCarsUseCase,
): VehicleRemover {
    return SelectAppModeByIdUseCaseImpl(selectAppModeUseCase, getManageableCarsUseCase)
}
