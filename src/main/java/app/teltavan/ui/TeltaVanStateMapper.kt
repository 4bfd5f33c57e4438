package app.teltavan.ui

import teltavan.state.TeltaVanArticleState
import teltavan.state.TeltaVanState

interface TeltaVanStateMapper {
    fun mapState(stateData: TeltaVanArticleState): TeltaVanState

    /**
     * Empty companion so the mapper can be built with TeltaVanStateMapper.createStateMapper.
     */
    companion object
}
