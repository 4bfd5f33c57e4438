package screen

import app.di.mvp
import app.di.presenter
import app.di7.resolvePresentable
import app.di.viewData

val screenModule = mvp<ScreenFragment> {
    viewData {
        ScreenViewData()
    }
    presenter {
        // resolvePresentable() must yield ScreenViewData, the presenter's constructor type.
        ScreenPresenter(resolvePresentable())
    }
}
