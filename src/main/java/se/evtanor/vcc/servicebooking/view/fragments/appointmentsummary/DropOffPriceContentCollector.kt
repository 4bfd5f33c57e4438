/*
 * Turns each drop-off option into price text through the mapper's text-resource presenter and
 * forwards that text downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

class DropOffPriceContentCollector<T>(
    private val downstream: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val dropOffOption = value as DropOffOptionModel?
        val priceContent = dropOffOption?.let {
            // Price and price info come from the option, and the third argument is passed as null;
            // a null option skips the presenter and yields an empty string.
            mapper.textResourcesPresenter.getPriceContentFrom(
                it.price,
                it.priceInfo,
                null
            )
        } ?: ""
        downstream.emit(priceContent)
    }
}
