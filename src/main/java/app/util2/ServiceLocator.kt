/*
 * Keeps one lazily created locator in the companion and uses java.util.ServiceLoader to find
 * TransactionListener providers.
 */
package app.util2

import java.util.ServiceLoader

class ServiceLocator {
    companion object {
        private var instance: ServiceLocator? = null

        fun getOrCreate(): ServiceLocator {
            val serviceLocatorInstance = instance
            val `this` = serviceLocatorInstance ?: ServiceLocator()
            if (instance == null) {
                instance = `this`
            }
            return `this`
        }
    }

    private val loader: ServiceLoader<TransactionListener> = ServiceLoader.load(TransactionListener::class.java)

    fun firstService(): TransactionListener? {
        // Provider lookup is lazy, so classes are found and created here rather than at
        // construction. Returns null when no provider is registered.
        return if (loader.iterator().hasNext()) loader.iterator().next() else null
    }
}
