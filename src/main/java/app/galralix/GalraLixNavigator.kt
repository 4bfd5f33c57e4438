/*
 * Maps GalraLix navigation onto NavigationController: both actions navigate up, and only
 * navigateToResult passes an empty Bundle.
 */
package app.galralix

import android.os.Bundle
import Uo.NavigationController

class GalraLixNavigator(
    private val navigation: NavigationController
) : GalraLixNavigation {

    override fun navigateToResult() {
        navigation.navigateUp(Bundle())
    }

    override fun close() {
        navigation.navigateUp()
    }

}
