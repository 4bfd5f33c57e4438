package navigation.tormevik

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/**
 * Delegates closing to backNavigation and exposes web browser and email navigation as public
 * properties for callers.
 */
class TormeVikNavigation(
    private val backNavigation: ScreenCloser,
    val webBrowserNavigation: WebBrowserNavigation,
    val emailNavigation: EmailNavigation
) : ScreenCloser by backNavigation
