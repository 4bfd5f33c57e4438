/*
 * Builds the CAS image file helper over the given cache directory, file provider and the file
 * names it expects.
 */
package se.evtanor.vcc.managers.vehicle.cas

import java.io.File

object CASFileHelperFactory {
    fun create(
        cacheDir: File?,
        fileProvider: FileProvider2,
        expectedFileNames: List<String>,
    ): CasFileHelper = CASFileHelperImpl(
        fileProvider = fileProvider,
        parentDirectory = cacheDir,
        expectedFileNames = expectedFileNames,
    )
}
