package com.galrebex.presentation

import androidx.annotation.ColorRes

  /**
   * Controls a custom toolbar that uses the back indicator icon for navigation.
   *
   * Use this interface in your ViewModel or Activity to change the toolbar's title visibility, back icon visibility, and the overall toolbar visibility.
   */
  interface ToolbarController {

    /**
     * Controls title visibility.
     *
     * Set to `false` to prevent any title from displaying.
     */
    fun setTitleDisplayed(displayTitle: Boolean)

    /**
     * Sets the toolbar background color using a color resource ID.
     */
    fun setToolbarColor(@ColorRes colorResource: Int)

    /**
     * Controls toolbar visibility.
     *
     * Set to `true` to show the toolbar, `false` to hide it.
     */
    fun setToolbarVisible(isVisible: Boolean)

    /**
     * Controls close indicator icon visibility.
     *
     * Set to `true` to show the View as a close button, `false` to hide it.
     */
    fun setCloseIndicatorVisible(isVisible: Boolean, @ColorRes colorResource: Int? = null)

    /**
     * Updates the title displayed in the toolbar.
     *
     * @param title The text to display as the title.
     */
    fun setTitle(title: String)

    /**
     * Controls back indicator icon visibility.
     *
     * Set to `true` to show the icon, `false` to hide it.
     */
    fun setBackIndicatorVisible(isVisible: Boolean, @ColorRes colorResource: Int? = null)

    /**
     * Shows or hides the toolbar; the same as [setToolbarVisible].
     */
    fun showToolbar(isVisible: Boolean) = setToolbarVisible(isVisible)

    /**
     * Shows or hides the screen's loading indicator.
     */
    fun setLoading(isLoading: Boolean)

    // The screens call the same loading indicator under these names too.
    fun setVisible(isVisible: Boolean) = setLoading(isVisible)
    fun presentLoading(isLoading: Boolean) = setLoading(isLoading)
    fun setState(isLoading: Boolean) = setLoading(isLoading)
  }
