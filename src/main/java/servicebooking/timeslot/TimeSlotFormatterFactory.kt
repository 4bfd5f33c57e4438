/*
 * Returns a TimeSlotFormatter backed by TimeSlotFormatterImpl, passing the context and title
 * supplier straight through.
 */
package servicebooking.timeslot

import android.content.Context
import app.common.functional.TitleSupplier

internal fun create(
    context: Context,
    getVehicleMarketUseCase: TitleSupplier,
): TimeSlotFormatter {
    return TimeSlotFormatterImpl(
        context = context,
        getVehicleMarketUseCase = getVehicleMarketUseCase,
    )
}
