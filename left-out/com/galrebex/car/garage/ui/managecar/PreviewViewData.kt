/*
 * Supplies ManageCarViewData with fixed flows for the preview: not loading, no error and one
 * sample primary car.
 */
package com.galrebex.car.garage.ui.managecar

import com.galrebex.car.garage.domain.garage.GarageCar
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.garage.domain.garage.model.UserRole
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Fixed sample data for the manage car preview.
class PreviewViewData : ManageCarViewModel.ManageCarViewData {
    /**
     * These getters read private flows declared below. Getters only run when accessed after
     * construction, so the order of declarations is harmless.
     */
    override val isLoading: StateFlow<Boolean>
        get() = loading
    override val errorMessage: StateFlow<Int?>
        get() = errorRes
    override val garageCar: StateFlow<GarageCar>
        get() = car

    private val loading = MutableStateFlow(false)
    private val car = MutableStateFlow(
        GarageCar(
            id = "1234",
            model = "XC40",
            year = 2012,
            name = "2012 XC40",
            isLocked = false,
            isShared = false,
            isPrimary = true,
            carType = CarType.ICup,
            userRole = UserRole.User
        )
    )
    /**
     * Null means no error message resource. Nothing updates these flows, so the preview state
     * never changes.
     */
    private val errorRes = MutableStateFlow<Int?>(null)
}
