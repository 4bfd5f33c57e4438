/*
 * Decodes a binary car-info payload into a CarInfo that holds a VIN, an ECU name and a 16-byte BLE
 * key. It returns null whenever the version, sizes or type byte fail a check. Every rejection logs
 * an error, except an unknown type byte.
 */
package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.business.pairing.entities.CarInfo
import com.galrebex.vocmosdk.utils.extensions.tag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.nio.charset.Charset

internal class CarInfoParserImpl : CarInfoParser {

    override fun parse(carInfo: ByteArray): CarInfo? {
        if (carInfo.size < 2) {
            Logger.E(tag, "Couldn't get car info: Invalid payload size")
            return null
        }

        val version = carInfo[0]
        if (version != 1.toByte()) {
            Logger.E(tag, "Couldn't get car info: Version is incompatible")
            return null
        }

        val payloadSize = carInfo[1]
        // Byte 1 is read as a signed byte and must equal the number of bytes after the two header
        // bytes. For example, a 37-byte payload needs 35 here, and only lengths from 0 to 127 can
        // match.
        if (payloadSize + 2 != carInfo.size) {
            Logger.E(tag, "Couldn't get car info: Invalid payload size")
            return null
        }

        val bleKeySize = CarInfoParser.BDAK_SIZE
        val vinStartIndex = 20
        // The type byte (index 2), the 16-byte key (indices 3 to 18) and the VIN length (index 19)
        // must all exist before the VIN, which starts at index 20.
        if (carInfo.size < vinStartIndex) {
            Logger.E(tag, "Couldn't get car info: Invalid payload size")
            return null
        }

        val tcamType = carInfo[2]
        // Any type byte other than 0 or 1 returns null without logging.
        val ecuName = when (tcamType) {
            0.toByte() -> CarInfoParser.TCAM1
            1.toByte() -> CarInfoParser.TCAM2
            else -> return null
        }

        val bleKey = carInfo.copyOfRange(3, 3 + bleKeySize)

        val vinLength = carInfo[19]
        // The signed length byte must not be negative and must fit inside the payload. Bytes after
        // the VIN are ignored. For example, a length of 17 reads indices 20 to 36 as UTF-8.
        if (vinLength < 0 || vinStartIndex + vinLength > carInfo.size) {
            Logger.E(tag, "Couldn't get car info: Invalid VIN length")
            return null
        }
        val vin =
            String(carInfo.copyOfRange(vinStartIndex, vinStartIndex + vinLength), Charset.forName("UTF8"))

        return CarInfo(vin = vin, ecuName = ecuName, bleKey = bleKey)
    }
}
