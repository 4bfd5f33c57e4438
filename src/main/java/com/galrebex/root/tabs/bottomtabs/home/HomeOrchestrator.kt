package com.galrebex.root.tabs.bottomtabs.home

import com.galrebex.parch.Orchestrator

/**
 * Acts on UI actions of the home tab (for instance a click on it).
 */
internal interface HomeOrchestrator : Orchestrator {
    /**
     * Empty companion so create() can be added as an extension.
     */
    companion object

    fun onHomeTabClicked()
}
