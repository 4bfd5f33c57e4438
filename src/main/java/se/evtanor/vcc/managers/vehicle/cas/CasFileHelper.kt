package se.evtanor.vcc.managers.vehicle.cas

import java.io.File
import java.io.InputStream

/**
 * The stored CAS car images of each vin: one "<profile>.png" per CASTopView profile.
 */
interface CasFileHelper {
    fun resolveFile(vin: String, fileName: String): File?

    fun hasAllFiles(vin: String): Boolean

    fun storeFile(vin: String, fileName: String, inputStream: InputStream): File?
}
