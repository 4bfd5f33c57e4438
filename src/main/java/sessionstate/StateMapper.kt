/*
 * Maps a setup state to a load state; StateMapperImpl returns Loading for Configuring and Loaded
 * for any other state.
 */
package sessionstate

import app.flow.state.SetupState
import app.loadstate.LoadState

interface StateMapper {
    companion object

    fun mapState(internalState: SetupState):LoadState
}
