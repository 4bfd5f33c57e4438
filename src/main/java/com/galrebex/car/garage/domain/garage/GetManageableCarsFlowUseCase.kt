/*
 * Non-suspending supplier of a Flow of manageable-car lists, where an emission may be null.
 */
package com.galrebex.car.garage.domain.garage

import kotlinx.coroutines.flow.Flow

fun interface GetManageableCarsFlowUseCase {
    fun getManageableCarsFlow(withEX30: Boolean): Flow<List<ManageableCar>?>
}
