package backnavigation

import com.galrebex.presentation.ScreenCloser

/**
 * A simple delegate that forwards closing to another [ScreenCloser]
 */
public class BackNavigationDelegate(private val backNavigation: ScreenCloser) : ScreenCloser {

    /**
     * Every close is passed straight to the wrapped closer, adding nothing.
     */
    override fun close() {
        backNavigation.close()
    }
}
