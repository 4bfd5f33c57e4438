/*
 * Maps integer error codes to known QR errors; unknown or null codes give null.
 */
package com.galrebex.fenritix.ui.qrcodescanner

internal enum class QrErrorCode(val code: Int) {
    INVALID_QR_CODE(code = 422),
    ;

    companion object {
        fun findByCode(code: Int?): QrErrorCode? = QrErrorCode.entries.find { it.code == code }
    }
}
