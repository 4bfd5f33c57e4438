/*
 * An error type whose fixed message reports that the product does not apply to this market.
 */
package com.galrebex.servicebooking.domain.errors

class ProductDoNotApplyThrowable : Throwable("This product do not apply to this market")
