/*
 * GalraLix navigation: closing, inherited from ScreenCloser, plus moving to a result.
 */
package app.galralix

import com.galrebex.presentation.ScreenCloser

interface GalraLixNavigation : ScreenCloser {
    fun navigateToResult()
}
