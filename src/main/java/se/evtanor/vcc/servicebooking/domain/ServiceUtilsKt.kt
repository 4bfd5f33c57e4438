/*
 * Keeps, in the full list's order, each disclaimer whose text exactly matches the text of some
 * disclaimer attached to the service.
 */
@file:JvmName("ServiceUtilsKt")

package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.api.models.PriceDisclaimerSource
import se.evtanor.vcc.servicebooking.domain.model.PriceDisclaimerModel

fun fetchLinkedDisclaimers(
    completeDisclaimerList: List<PriceDisclaimerModel>,
    serviceDisclaimerList: List<PriceDisclaimerSource>
): List<PriceDisclaimerModel> =
    completeDisclaimerList.filter { serviceDisclaimerList.any { dis -> dis.text.contentEquals(it.text) } }
