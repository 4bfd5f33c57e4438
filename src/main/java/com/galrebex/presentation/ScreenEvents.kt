/*
 * Declares two hooks, onShown and onHidden, for changes in screen visibility.
 */
package com.galrebex.presentation

interface ScreenEvents {

    fun onShown()

    fun onHidden()
}
