/*
 * Registers the screen's parts: a fresh ScreenViewData, and a presenter built from the view data
 * that resolvePresentable returns.
 */
package screen

import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewData

val screenModule = mvp<ScreenFragment> {
    viewData {
        ScreenViewData()
    }
    presenter {
        ScreenPresenter(resolvePresentable())
    }
}
