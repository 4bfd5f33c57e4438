/*
 * Lists the visual style variants a button can be drawn with.
 */
package com.galrebex.uicompose.button

public enum class ButtonStyle { Default, Splash, Feedback, Destructive }
