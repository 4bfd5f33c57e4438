/*
 * Chooses the text shown under the market row of the information section.
 */
package com.galrebex.payment.ui.common

enum class InfoBoxType {
    Insurance,
    VolvoAddress,
}
