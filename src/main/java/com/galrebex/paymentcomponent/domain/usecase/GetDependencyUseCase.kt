/*
 * Single-method interface that supplies a Flow of one PaymentDependency subtype.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentDependency
import kotlinx.coroutines.flow.Flow

fun interface GetDependencyUseCase<T : PaymentDependency> {
    operator fun invoke(): Flow<T>

    companion object
}
