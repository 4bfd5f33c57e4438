/*
 * Error variants for catalogue operations, each carrying a message and an optional VocmoError
 * cause so that failures can be chained.
 */
package com.galrebex.vocmosdk.business.catalog

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class CatalogueError: VocmoError {
    data class Fatal(override val message: String, override val cause: VocmoError? = null) : CatalogueError()
    data class ServerError(override val message: String = "Server error", override val cause: VocmoError? = null) : CatalogueError()
    data class ConnectionError(override val message: String = "Connection error", override val cause: VocmoError? = null) : CatalogueError()
    /**
     * The default message signals that a catalogue operation is already running.
     */
    data class BusyError(override val message: String = "Catalogue already in progress", override val cause: VocmoError? = null) : CatalogueError()
}
