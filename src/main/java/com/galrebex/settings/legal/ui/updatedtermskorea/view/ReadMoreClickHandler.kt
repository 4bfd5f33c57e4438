/*
 * Adapts an optional no-argument callback into a click handler that takes a character offset and
 * ignores it.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import kotlin.Unit

internal class ReadMoreClickHandler(
    private val onReadMoreClicked: (() -> Unit)?
) : (Int) -> Unit {
    fun onClick(offset: Int) {
        onReadMoreClicked?.invoke()
    }

    override fun invoke(offset: Int) {
        onClick(offset)
    }
}
