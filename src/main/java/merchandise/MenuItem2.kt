package merchandise

/**
 * Not a data class, so equality is by reference; isLastElement stays mutable.
 */
open class MenuItem2(
    open val id: String = "",
    open val enabled: Boolean = true,
    open var isLastElement: Boolean = false,

    )

/** The name most callers give the menu item. */
typealias MenuItem = MenuItem2
