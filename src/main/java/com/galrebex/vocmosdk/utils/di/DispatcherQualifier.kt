package com.galrebex.vocmosdk.utils.di

/**
 * Enum for the coroutine dispatchers that exist.
 */
enum class DispatcherQualifier {
    /** Dispatcher for blocking I/O */
    IO,
}
