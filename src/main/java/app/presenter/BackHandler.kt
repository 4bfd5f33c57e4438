/*
 * Common type under which the DI modules bind whichever back action a scope uses.
 */
package app.presenter

import com.galrebex.presentation.ScreenCloser

interface BackHandler : ScreenCloser
