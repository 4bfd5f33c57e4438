package com.galrebex.marketing.consent.ui.error

import kotlinx.coroutines.flow.e0_2

public interface ViewDataContract {
  /**
   * Named companion so the mapper factory reads as ViewDataContract.createViewDataMapper.
   */
  public companion object ViewDataMapping

  public interface TextFlows {
    public val title: e0_2<String>
    public val description: e0_2<String>
  }

  public interface ErrorState
  /**
   * One object serves both as text flows for rendering and as state for the orchestrator.
   */
  public interface ErrorViewData : TextFlows, ErrorState
}
