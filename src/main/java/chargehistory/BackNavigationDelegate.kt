/*
 * Forwards both close() and goBack() to the wrapped ScreenCloser's close().
 */
package chargehistory

import com.galrebex.presentation.ScreenCloser

class BackNavigationDelegate(val navigation: ScreenCloser) : ScreenCloser {

    override fun close() = goBack()

    fun goBack() {
        navigation.close()
    }
}
