package navigation

/**
 * A child screen that runs its own action when its root hands one down.
 */
interface ChildActionHandler {
    fun handleChildAction()
}
