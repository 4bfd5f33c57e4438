/*
 * A Throwable with a fixed message saying the product does not apply to the market.
 */
package se.evtanor.vcc.servicebooking.domain.model

class ProductDoNotApplyThrowable : Throwable("This product do not apply to this market")
