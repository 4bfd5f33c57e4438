/*
 * Wires the full screen alert dialog's view data, navigation and presenter to
 * FullScreenAlertDialogView, all built from the hosting Fragment, which must implement that view
 * and hold the arguments for the icon, message and confirm label.
 */
package com.galrebex.presentation.dialog.fullscreen

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import org.koin.dsl.module

/**
 * Koin module for the full screen alert dialog.
 */
internal val fullScreenAlertDialogKoinModule = module {
    mvp<FullScreenAlertDialogView> {
        viewData { FullScreenAlertDialogViewData() }

        // A Fragment that does not implement the view fails this cast with ClassCastException.
        navigation { FullScreenAlertDialogNavigation(get<Fragment>() as FullScreenAlertDialogView) }

        presenter {
            // requireArguments throws if the Fragment has no arguments when the presenter is
            // created.
            FullScreenAlertDialogPresenter(
                viewData = viewData(),
                navigation = get(),
                dialogCallback = (get<Fragment>() as FullScreenAlertDialogView).requireCallback(),
                iconRes = FullScreenAlertDialogView.getIconRes(get<Fragment>().requireArguments()),
                messageLabel = FullScreenAlertDialogView.getMessageLabel(get<Fragment>().requireArguments()),
                confirmLabel = FullScreenAlertDialogView.getConfirmLabel(get<Fragment>().requireArguments())
            )
        }
    }
}
