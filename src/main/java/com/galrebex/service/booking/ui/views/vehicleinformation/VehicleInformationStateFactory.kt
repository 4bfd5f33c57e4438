/*
 * Builds the screen state through the contract's companion and returns it typed only as the
 * binding, so callers see the presentable and observable sides but not the concrete class or its
 * mileage hint.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.service.booking.ui.helpers.text.ErrorMessageProvider
import com.galrebex.service.booking.ui.helpers.text.MileageTextHelper

internal fun VehicleInformationContract.Companion.createState(
    mileageTextHelper: MileageTextHelper,
    fieldErrorDetailTextHelper: ErrorMessageProvider,
    supportsComposeNavigation: Boolean,
): VehicleInformationContract.VehicleInformationBinding =
    VehicleInformationState(
        mileageTextHelper = mileageTextHelper,
        fieldErrorDetailTextHelper = fieldErrorDetailTextHelper,
        supportsComposeNavigation = supportsComposeNavigation,
    )
