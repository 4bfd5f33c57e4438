/*
 * Declares the error view data: a title and a description as text flows, plus ErrorState, the type
 * the orchestrator receives.
 */
package com.galrebex.marketing.consent.ui.error

import kotlinx.coroutines.flow.Flow

public interface ViewDataContract {
  public companion object ViewDataMapping

  public interface TextFlows {
    public val title: Flow<String>
    public val description: Flow<String>
  }

  public interface ErrorState
  public interface ErrorViewData : TextFlows, ErrorState
}
