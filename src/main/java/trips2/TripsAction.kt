/*
 * Four singleton trips-screen actions, compared by identity in an exhaustive `when`.
 */
package trips2

sealed class TripsAction {
    object RefreshAction : TripsAction()

    object ClearAction : TripsAction()

    object SelectAction : TripsAction()

    object CloseAction : TripsAction()
}
