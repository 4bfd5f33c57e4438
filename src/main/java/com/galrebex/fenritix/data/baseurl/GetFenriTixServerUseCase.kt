package com.galrebex.fenritix.data.baseurl

import com.galrebex.fenritix.data.FenriTixServer

/**
 * Get application's current [FenriTixServer] in runtime
 */
fun interface GetFenriTixServerUseCase {
    /**
     * Called on each use, so the server reflects the settings current at that moment.
     */
    operator fun invoke(): FenriTixServer

    /**
     * Empty; it exists so build() can be declared as an extension on it.
     */
    companion object Factory
}
