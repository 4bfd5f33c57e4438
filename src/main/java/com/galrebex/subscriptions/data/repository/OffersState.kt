package com.galrebex.subscriptions.data.repository

/**
 * Empty2 always yields an empty list; Loaded may also hold an empty list.
 */
sealed interface OffersState<T> {
    val offers: List<T>

    /**
     * An empty state.
     */
    class Empty2<T> : OffersState<T> {
        override val offers: List<T>
            get() = emptyList()
    }

    /**
     * A loaded state with data.
     *
     * @property offers the list of offers
     */
    data class Loaded<T>(override val offers: List<T>) : OffersState<T> {
        override fun toString(): String = "Data(offers=$offers)"
    }
}
