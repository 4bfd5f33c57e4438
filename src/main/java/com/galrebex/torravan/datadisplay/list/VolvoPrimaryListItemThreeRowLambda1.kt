package com.galrebex.torravan.datadisplay.list

/**
 * No-op click handler for the three row list item preview.
 */
private object VolvoPrimaryListItemThreeRowLambda1 : () -> Unit {
    /**
     * Empty on purpose: the preview needs a handler but reacts to nothing.
     */
    override fun invoke() {
        // Do nothing
    }
}
