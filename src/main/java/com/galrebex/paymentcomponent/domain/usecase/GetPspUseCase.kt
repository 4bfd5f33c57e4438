/*
 * Single-method contract that yields a flow of nullable Psp values.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.entity.Psp
import kotlinx.coroutines.flow.Flow

fun interface GetPspUseCase {
    operator fun invoke(): Flow<Psp?>

    companion object
}
