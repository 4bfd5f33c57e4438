package com.galrebex.insurance.domain.usecase

import insurancequote.QuoteSectionItem
import insurancedata.InsuranceRepository
import selectedvin.GetSelectedVinUseCase
import kotlinx.coroutines.flow.first

/**
 * Implementation of PostQuoteSectionUseCase using the data layer.
 * Gets the current VIN and posts quote section to the repository.
 */
public fun PostQuoteSectionUseCase.Builder.createPostQuoteSectionUseCase(
    getSelectedVin: GetSelectedVinUseCase,
    insuranceRepository: InsuranceRepository,
): PostQuoteSectionUseCase =
    object : PostQuoteSectionUseCase {
        override suspend fun invoke(
            sectionName: String,
            items: List<QuoteSectionItem>,
        ): Result<String> {
            // A null VIN fails before anything is posted.
            val vin = getSelectedVin().first() ?: return Result.failure(IllegalStateException("No VIN selected"))
            // The section name and items go through as given. An empty list is not rejected here.
            return insuranceRepository.postQuoteSection(vin.value(), sectionName, items)
        }
    }
