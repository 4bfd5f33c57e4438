/*
 * Splits the view model into a read side, the state flow the screen collects, and a write side
 * that sets the success variant.
 */
package com.galrebex.car.software.ui.softwaresuccess

import kotlinx.coroutines.flow.StateFlow

interface SoftwareSuccessViewModelContract {

    companion object

    interface SuccessDataFlowProvider {
        val successDataTypes: StateFlow<SuccessDataType?>
    }

    interface SuccessDataSetter {
        fun setSuccessDataType(successDataType: SuccessDataType)
    }

    interface SuccessViewModel :
        SuccessDataFlowProvider,
        SuccessDataSetter
}
