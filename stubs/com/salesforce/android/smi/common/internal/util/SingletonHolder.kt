// Stand-in for the in-app messaging SDK, which is not served here: the holder its factories
// extend, with the members the callers in src/main/java use.
package com.salesforce.android.smi.common.internal.util

/**
 * Keeps one instance built from an argument. A new instance replaces the held one only when
 * equalParams says the new argument differs from the one the instance was built with
 * (the held argument is null when nothing is held).
 */
open class SingletonHolder<T, A>(
    private val creator: (A) -> T,
    private val destroyer: (T) -> Unit = {},
    private val equalParams: (A?, A) -> Boolean = { existing, newArg -> existing != newArg },
) {
    /** As InternalUIClientFactory builds it: shouldRecreate(held argument, new argument) replaces the instance. */
    constructor(creator: (A) -> T, shouldRecreate: (A, A) -> Boolean) : this(
        creator = creator,
        equalParams = { existing, newArg -> existing == null || shouldRecreate(existing, newArg) },
    )

    private var instance: T? = null
    private var arg: A? = null

    /** The held instance; built from [arg] only when none is held. */
    @Synchronized
    fun getInstance(arg: A): T = instance ?: creator(arg).also {
        instance = it
        this.arg = arg
    }

    @Synchronized
    fun getIdempotentInstance(arg: A): T {
        val held = instance
        if (held != null && !equalParams(this.arg, arg)) return held
        held?.let(destroyer)
        return creator(arg).also {
            instance = it
            this.arg = arg
        }
    }

    @Synchronized
    fun destroyInstance() {
        instance?.let(destroyer)
        instance = null
        arg = null
    }
}
