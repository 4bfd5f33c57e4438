/*
 * Semantics block that puts the layout's measurer into the designInfoProvider semantics property,
 * where it can be read through the node's semantics.
 */
package com.galrebex.remotesetup.ui.digitalservices

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsConstraintApplier(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
