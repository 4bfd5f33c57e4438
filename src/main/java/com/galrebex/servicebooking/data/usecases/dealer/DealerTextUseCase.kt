package com.galrebex.servicebooking.data.usecases.dealer

import com.galrebex.servicebooking.strings.utils.presenter.TextResourcesPresenter
import dealer.TextFetcher

/**
 * Use case for fetching preformatted text for display.
 */
fun TextFetcher.Companion.declare(textPresenter: TextResourcesPresenter) = object : TextFetcher {
    // Always succeeds. The value 15000.0 is fixed and does not depend on market or search details.
    override suspend operator fun invoke(): Result<String> {
        // Fixed distance value
        return Result.success(textPresenter.formatDistance(15000.0))
    }
}
