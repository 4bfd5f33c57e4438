package com.galrebex.vocmosdk.utils.geo

/**
 * Converter tool.
 */
class CoordinateConverter {

    companion object {
        /**
         * 60 minutes × 60 seconds × 1000 = 3,600,000 per degree, so 1.5 degrees gives 5,400,000
         * and back.
         */
        const val ARCMILLISECONDS_IN_ONE_DEGREE = 60 * 60 * 1000.0
    }

    /**
     * Converts arch milliseconds to degrees.
     *
     * @param archMilliSeconds Arch Milliseconds.
     * @see [ARCMILLISECONDS_IN_ONE_DEGREE]
     */
    fun convertToDegrees(archMilliSeconds: Double) =
        archMilliSeconds / ARCMILLISECONDS_IN_ONE_DEGREE

    /**
     * Converts arch milliseconds from degrees.
     *
     * @param degrees Degrees.
     * @see [ARCMILLISECONDS_IN_ONE_DEGREE]
     */
    fun convertToMilliArchSeconds(degrees: Double) = degrees * ARCMILLISECONDS_IN_ONE_DEGREE
}
