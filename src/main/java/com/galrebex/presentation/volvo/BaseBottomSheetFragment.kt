/*
 * Serves as a base for Compose bottom-sheet fragments. renderContent forwards to ComposeView,
 * which subclasses override. Dismissing the sheet goes to the orchestrator's back handling, and
 * onStart stretches the dialog window to full size with a transparent background.
 */
package com.galrebex.presentation.volvo

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.parch.ComposeBottomSheetFragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.ScreenEvents
import com.galrebex.presentation.ToolbarController

/**
 * This is a base class to provide functionality and behaviour that is common to
 * all fragments in this module.
 */
abstract class BaseBottomSheetFragment<
        Orchestrator : LifecycleScreen,
        Observable : Any> : ComposeBottomSheetFragment<Orchestrator, Observable>() {

    /**
     * Resolved from the fragment's Koin scope on first access; Koin's get throws if no
     * ToolbarController is bound.
     */
    private val loaderLazy: ToolbarController by lazy { scope.get<ToolbarController>() }

    /**
     * getOrNull yields null when no ScreenEvents is bound, hence the nullable type.
     */
    private val navigatorLazy: ScreenEvents? by lazy { scope.getOrNull<ScreenEvents>() }

    val navigator: ScreenEvents? get() = navigatorLazy

    /**
     * The sheet's content; subclasses override this or [renderContent].
     */
    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    open fun ComposeView(modalBottomSheetState: ModalBottomSheetState, orchestrator: Orchestrator, viewData: Observable) {
    }

    @Composable
    @OptIn(ExperimentalMaterialApi::class)
    override fun renderContent(state: ModalBottomSheetState, orchestrator: Orchestrator, viewDataObservable: Observable) =
        ComposeView(state, orchestrator, viewDataObservable)

    /**
     * Requires the orchestrator to implement BackPressHandler or the cast throws; its Boolean
     * result is dropped.
     */
    override fun onDismissed() {
        (orchestrator as BackPressHandler).onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Zero for both animation ids turns off the activity transition animation.
        requireActivity().overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart; if the dialog or its window is null, both calls are skipped.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Replaces the window's default background with a transparent one behind the Compose
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
