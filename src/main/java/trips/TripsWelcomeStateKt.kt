/*
 * Creates the state holder and returns it as the public contract type, hiding the internal
 * implementation.
 */
package trips

public fun TripsWelcomeStateContract.Companion.createTripsWelcomeState(tripsWelcomeViewUiMapper: TripsWelcomeViewUiMapper): TripsWelcomeStateContract.TripsWelcomeState =
    TripsWelcomeStateImpl(tripsWelcomeViewUiMapper)
