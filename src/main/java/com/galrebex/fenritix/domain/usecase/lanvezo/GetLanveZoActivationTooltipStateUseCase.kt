package com.galrebex.fenritix.domain.usecase.lanvezo

/**
 * Use case that retrieves the Plug&Charge activation tooltip state
 */
fun interface GetLanveZoActivationTooltipStateUseCase {
    /**
     * On success the value says whether the tooltip is visible.
     */
    suspend operator fun invoke(): Result<Boolean>

    companion object Factory
}
