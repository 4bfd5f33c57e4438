/*
 * Fragment that renders the topics list in Compose inside VolvoAppTheme, handing the orchestrator
 * and the topics provider to TopicsListComposeView. The group id travels in the fragment
 * arguments: newInstance stores it under one key and getGroupId reads it back.
 */
package com.galrebex.communication.educational.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class TopicsListView : BaseToolbarFragment<
  TopicsListView2,
  TopicsListContract.TopicsProvider,
  >() {
  @Composable
  override fun renderContent(
    orchestrator: TopicsListView2,
    viewData: TopicsListContract.TopicsProvider,
  ) {
    VolvoAppTheme {
      TopicsListComposeView(
        orchestrator = orchestrator,
        presentable = viewData,
      )
    }
  }

  override fun refreshToolbar() {
    super.refreshToolbar()
    // Each toolbar refresh also switches the loader off.
    loader.setLoading(false)
  }

  companion object {
    private const val GROUP_ID_KEY: String = "groupId"

    fun newInstance(groupTitle: String): TopicsListView = TopicsListView().apply {
      arguments = bundleOf(GROUP_ID_KEY to groupTitle)
    }

    /**
     * Throws IllegalArgumentException with "Missing Group Id" when the bundle lacks the key.
     */
    fun getGroupId(arguments: Bundle): String = requireNotNull(arguments.getString(GROUP_ID_KEY)) {
      "Missing Group Id"
    }
  }
}
