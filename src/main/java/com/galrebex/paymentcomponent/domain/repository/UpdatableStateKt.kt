/*
 * Generic factory creating the state-flow implementation seeded with the given dependency value.
 */
package com.galrebex.paymentcomponent.domain.repository

import app.flow.state.PaymentDependency

internal fun <T : PaymentDependency> UpdatableState.Companion.createUpdatableState(initialPaymentDependency: T): UpdatableState<T> =
    UpdatableStateImpl(initialPaymentDependency)
