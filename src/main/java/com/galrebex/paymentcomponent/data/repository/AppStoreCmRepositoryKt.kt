/*
 * Internal factory that wraps the given PspRepository in a new AppStoreCmRepositoryImpl and
 * exposes it only as a PaymentSetupRepository.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.repository.PspRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentSetupRepository

internal fun PaymentSetupRepository.Companion.createAppStoreCmRepository(
    appStoreCMRemoteDataSource: PspRepository
): PaymentSetupRepository = AppStoreCmRepositoryImpl(appStoreCMRemoteDataSource)
