package com.galrebex.fenritix.ui.errorview

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class BradeRelErrorFragment :
  BaseToolbarFragment<BradeRelErrorOrchestrator, BradeRelErrorContract.ViewData>() {
  @Composable
  override fun renderContent(
    orchestrator: BradeRelErrorOrchestrator,
    viewData: BradeRelErrorContract.ViewData,
  ) {
    VolvoAppTheme {
      BradeRelErrorComposeView(orchestrator = orchestrator, viewData = viewData)
    }
  }

  /**
   * Reports hidden on stop and shown on resume; when navigator is null neither call happens.
   */
  override fun onStop() {
    super.onStop()
    navigator?.onHidden()
  }

  override fun onResume() {
    super.onResume()
    navigator?.onShown()
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Every toolbar refresh also clears the loading indicator on this screen.
    loader.presentLoading(false)
  }

  companion object {
    /**
     * Key shared by newInstance and getErrorCode; an absent key reads back as 0 through
     * Bundle.getInt.
     */
    private const val ARG_ERROR_CODE = "ARG_ERROR_CODE"
    /**
     * Create a new instance of this fragment.
     * @param errorCode - The error code to create the fragment.
     */
    fun newInstance(errorCode: Int): BradeRelErrorFragment {
      return BradeRelErrorFragment().apply {
        // Arguments are restored with the fragment, so the error code survives recreation and the
        // module can read it back.
        arguments = Bundle().apply { putInt(ARG_ERROR_CODE, errorCode) }
      }
    }

    /**
     * Extracts the error code from the bundle.
     * @param args - The bundle to get the error code out of.
     */
    fun getErrorCode(args: Bundle): Int = args.getInt(ARG_ERROR_CODE)
  }
}
