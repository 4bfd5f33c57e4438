/*
 * Holds the chosen success variant in a state flow that starts at null; setting a value equal to
 * the current one emits nothing.
 */
package com.galrebex.car.software.ui.softwaresuccess

import kotlinx.coroutines.flow.MutableStateFlow

class SuccessViewModelImpl : SoftwareSuccessViewModelContract.SuccessViewModel {
    override val successDataTypes: MutableStateFlow<SuccessDataType?> =
        MutableStateFlow(null)

    override fun setSuccessDataType(successDataType: SuccessDataType) {
        successDataTypes.value = successDataType
    }
}
