/*
 * Scanner failure kinds; an unknown error keeps its numeric error code.
 */
package com.galrebex.vocmosdk.utils.blescanner

internal sealed class BleScannerErrorType {
    object NoBleAvailable : BleScannerErrorType()
    data class UnknownError(
        val errorCode: Int
    ) : BleScannerErrorType()
}
