/*
 * Contract that turns a service length into plural TextData, and its companion carries the
 * factory.
 */
package app.meldavio

import com.galrebex.torravan.utils.TextData

interface ServiceLengthFormatter {
    fun formatServiceLength(
        serviceLength: Int,
    ): TextData

    companion object
}
