package app.teltavan.mapper

import app.teltavan.ui2.TeltaVanDescriptionStateData
import app.teltavan.ui2.TeltaVanState

/**
 * Maps the slightly lower level description of the safety coach state into a more
 * abstract and refined [TeltaVanState] that the UI can process.
 */
fun interface DescriptionMapper {
    /**
     * Maps the provided safety coach data to a state that the UI can use.
     *
     * @param stateData
     *  The state data that the UI will use to populate its contents.
     *
     * @return [TeltaVanState]
     *  A state object describing the data as well as its state.
     */
    fun map(stateData: TeltaVanDescriptionStateData): TeltaVanState

    /**
     * This empty companion lets factory functions be declared as extensions and called as
     * DescriptionMapper.createMapper().
     */
    companion object
}
