package sessionstate

import app.flow.state.SetupState
import app.loadstate.LoadState

/**
 * Holds no state, so any two instances map states identically.
 */
internal class StateMapperImpl() : StateMapper {
    // Every state other than Configuring counts as loaded
    override fun mapState(internalState: SetupState): LoadState = when(internalState){
        is SetupState.Configuring -> LoadState.Loading
        else -> LoadState.Loaded
    }
}
