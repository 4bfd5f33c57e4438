package com.galrebex.privorio.ui.history.list

// Key lambda that maps a session history index to the key of the item at that index
class SessionHistoryKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * An index outside items throws. Keys must stay unique across the list.
     */
    override operator fun invoke(index: Int): Any = key(items[index])
}
