/*
 * Removes options with a loaner pickup request, and for North American markets only, also every
 * pickup option; a null market counts as not North American.
 */
@file:JvmName("TransportOptionsUtilsKt")

package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.utils.isNorthAmericanMarket
import se.evtanor.vcc.servicebooking.utils.isPickUpOption
import se.evtanor.vcc.servicebooking.utils.isPickUpWithLoanerRequested

fun List<DropOffOptionModel>.sortOutValetOptions(market: String?): List<DropOffOptionModel> {
    return filterNot {
        it.isPickUpWithLoanerRequested() || (market?.isNorthAmericanMarket() == true && it.isPickUpOption())
    }
}
