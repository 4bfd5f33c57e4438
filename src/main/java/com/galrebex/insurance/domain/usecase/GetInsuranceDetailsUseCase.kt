/*
 * Suspending lookup of insurance offer details; a success may carry null.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceOfferDetails

fun interface GetInsuranceDetailsUseCase {
    suspend operator fun invoke(): Result<InsuranceOfferDetails?>

    companion object
}
