package se.evtanor.vcc.servicebooking.api.source.vida.data.models

import g.i.d.q.c

/**
 * Amount and currency are independent nullables; either may be present alone.
 */
data class Price(
    @c("amount")
    val amount: Double? = null,
    @c("currency")
    val currency: String? = null,
)
