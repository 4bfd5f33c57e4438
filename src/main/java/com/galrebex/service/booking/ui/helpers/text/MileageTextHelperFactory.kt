package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow

/**
 * Creates a MileageTextHelper with the necessary dependencies
 *
 * @param context Application context for string resource access
 * @param getDistanceVolumeUnitSystemUseCase Provider for the current distance unit system
 * @return A configured MileageTextHelper implementation
 */
fun createMileageTextHelper(
    context: Context,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): MileageTextHelper {
    // The unit system is passed as a supplier of a Flow rather than a fixed value, so it can be
    // read after creation.
    return MileageTextHelperImpl(
        context = context,
        getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase
    )
}
