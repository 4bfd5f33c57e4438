/*
 * Supplies a new SelectVinPresenter as the presentable, hiding the concrete type behind the
 * contract.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinPresentable

fun SelectVinContract.ContractCompanion.createPresentable(): SelectVinPresentable =
    SelectVinPresenter()
