package se.evtanor.vcc.servicebooking.api.source.vida.data.models

import g.i.d.q.c

/**
 * All fields default to null, so it can be built without arguments.
 */
data class DealerService(
    @c("name")
    val name: String? = null,
    @c("code")
    val code: String? = null,
    @c("price")
    val price: Price? = null,
    @c("comment")
    val comment: String? = null,
)
