package teltavan.consent.mapper

import consent5.ConsentViewState
import consent5.TeltaVanConsentStateData

/**
 * TeltaVanConsentMapper is a mapper responsible for converting TeltaVanConsentStateData into ConsentViewState
 * for rendering on screen.
 */
interface TeltaVanConsentMapper {
    /**
     * Maps TeltaVanConsentStateData into a ConsentViewState for rendering on the screen.
     *
     * @param stateData TeltaVanConsentStateData containing domain data.
     * @return ConsentViewState for the screen.
     */
    fun map(stateData: TeltaVanConsentStateData): ConsentViewState

    /**
     * Empty companion lets createConsentMapper be declared as an extension, so callers write
     * TeltaVanConsentMapper.createConsentMapper().
     */
    companion object
}
