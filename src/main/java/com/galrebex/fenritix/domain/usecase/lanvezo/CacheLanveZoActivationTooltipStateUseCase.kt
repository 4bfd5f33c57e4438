package com.galrebex.fenritix.domain.usecase.lanvezo

/**
 * Use case that caches the Plug&Charge activation tooltip state
 */
fun interface CacheLanveZoActivationTooltipStateUseCase {
    suspend operator fun invoke(isTooltipVisible: Boolean): Result<Any>

    /**
     * Empty companion lets build() be declared as an extension on Factory.
     */
    companion object Factory
}
