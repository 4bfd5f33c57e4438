package com.galrebex.car.details.ui.edit

import com.galrebex.car.details.ui.edit.CarDetailsEditContract.CarDetailsEditContractCompanion
import com.galrebex.car.details.ui.edit.CarDetailsEditContract.CarDetailsEditViewModel

/**
 * DI State Holder Factory for CarDetailsEditView
 */
internal fun CarDetailsEditContractCompanion.createViewModel(): CarDetailsEditViewModel =
    CarDetailsEditStateHolder()
