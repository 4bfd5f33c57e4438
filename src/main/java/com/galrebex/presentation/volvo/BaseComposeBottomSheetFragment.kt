package com.galrebex.presentation.volvo

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import com.galrebex.parch.ComposeBottomSheetFragment
import com.galrebex.presentation.BottomTabsDecorator
import com.galrebex.presentation.ToolbarManager

internal abstract class BaseComposeBottomSheetFragment<Orchestrator :
    ViewOrchestrator, Observable : Any> : ComposeBottomSheetFragment<Orchestrator, Observable>() {

    val toolbarManager: ToolbarManager by scope.inject()
    /**
     * Null when the scope binds no bottom tabs decorator, so every use must handle absence.
     */
    val bottomTabsManager: BottomTabsDecorator? by scope.injectOrNull()

    override fun gb() {
        orchestrator.onBackPressed()
    }

    override fun onPause() {
        super.onPause()

        // Zero animation resources suppress the activity transition as this sheet pauses.
        requireActivity().overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; full size and a transparent background leave only
        // the Compose content visible.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }
}
