/*
 * Single-method interface that turns the old dependency value into a new one.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentDependency

fun interface UpdateDependencyUseCase<T : PaymentDependency> {
    fun update(block: (T) -> T)

    companion object
}
