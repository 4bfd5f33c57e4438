package com.galrebex.vocmosdk.business.pairing.utils

import com.galrebex.vocmosdk.business.pairing.entities.CarInfo

/**
 * A class that parses the car info
 */
internal interface CarInfoParser {
    companion object {
        // TCAM 1
        const val TCAM1 = "TCAM1"

        // TCAM 2
        const val TCAM2 = "TCAM2"

        // BDAK key size
        const val BDAK_SIZE = 16
    }

    /**
     * Parse the car info
     * @param carInfo the car info
     * */
    fun parse(carInfo: ByteArray): CarInfo?
}
