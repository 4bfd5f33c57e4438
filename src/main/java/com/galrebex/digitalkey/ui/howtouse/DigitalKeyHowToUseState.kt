/*
 * The outer interface only groups the presentable, whose calls set up the guide for a usage type,
 * close it, or leave it.
 */
package com.galrebex.digitalkey.ui.howtouse

import com.galrebex.digitalkey.domain.model.DigitalKeyUsageType

/** The how-to-use guide's contract: what DigitalKeyHowToUseViewOrchestratorImpl presents. */
interface DigitalKeyHowToUseState {
    interface GuidesItemPresentable {
        fun initGuide(modelVersion: DigitalKeyUsageType)
        fun close()
        fun navigateToDigitalKeyPage()
    }
}
