/*
 * Splits the trips welcome screen state into a read side of StateFlows for observers and a write
 * side of setters, which TripsWelcomeState joins. The empty companion holds the factory extension.
 */
package trips

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow

public sealed interface TripsWelcomeStateContract {
    public companion object {}

    public interface TripsWelcomeReadState {
        public val subtitle: StateFlow<TextData>
        public val editTripIconVisible: StateFlow<Boolean>
        public val filterTripsIconVisible: StateFlow<Boolean>
        public val torneFenIconVisible: StateFlow<Boolean>
        public val welcomeButtonVisible: StateFlow<Boolean>
    }

    public interface TripsWelcomeWriteState {
        public fun setTorneFenIconVisible(isTorneFenIconVisible: Boolean)
        public fun setFilterTripsIconVisible(isFilterTripsIconVisible: Boolean)
        /**
         * Takes the inverse flag: passing true sets welcomeButtonVisible to false.
         */
        public fun setWelcomeButtonHidden(isWelcomeButtonHidden: Boolean)
        /**
         * Changes the subtitle text rather than a flag, putting the day count into it.
         */
        public fun setTripsDateRange(days: Int)
        public fun setEditTripIconVisible(isEditTripIconVisible: Boolean)
    }

    public interface TripsWelcomeState : TripsWelcomeReadState, TripsWelcomeWriteState
}
