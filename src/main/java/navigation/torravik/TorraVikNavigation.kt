package navigation.torravik

import com.galrebex.presentation.ScreenCloser

/**
 * Implements every ScreenCloser member by delegating it to backNavigation.
 */
class TorraVikNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
