/*
 * Backs the manage-car contract with one MutableStateFlow per view-data field, each written by
 * exactly one setter. Initial state is no car, an empty image URL, no driver count and both flags
 * false. Because StateFlow conflates equal values, setting the value a flow already holds does not
 * notify collectors.
 */
package com.galrebex.car.garage.ui.managecar

import com.galrebex.car.garage.domain.garage.ManageableCar
import kotlinx.coroutines.flow.MutableStateFlow

internal class ManageCarViewModelImpl : ManageCarContract.ManageCarViewModel {

    override val car: MutableStateFlow<ManageableCar?> = MutableStateFlow(null)

    override val carImageUrl: MutableStateFlow<String> = MutableStateFlow("")

    override val driversCount: MutableStateFlow<Int?> = MutableStateFlow(null)

    override val loadingLambda: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val backIconLambda: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The support flag is stored in backIconLambda.
     */
    override fun setSupported(isSupported: Boolean) {
        backIconLambda.value = isSupported
    }

    override fun setCarImageUrl(carImageUrl: String) {
        this.carImageUrl.value = carImageUrl
    }

    override fun setCar(car: ManageableCar) {
        this.car.value = car
    }

    /**
     * The selecting flag is stored in loadingLambda.
     */
    override fun setSelecting(isSelecting: Boolean) {
        loadingLambda.value = isSelecting
    }

    override fun setDriversCount(driversCount: Int?) {
        this.driversCount.value = driversCount
    }
}
