package com.galrebex.presentation

/**
 * Provides a standardized way to handle back press interception
 * from ViewModels without exposing platform-specific implementation.
 */

interface BackPressHandler{
  /**
   * The returned Boolean tells the caller whether the back press was intercepted.
   */
  fun onBackPressed(): Boolean
}
