package navigation

/**
 * A child screen that resets itself when its root is popped to the start.
 */
interface ChildNavigable {
    fun onPopToRoot()
}
