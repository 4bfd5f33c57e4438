/*
 * Lists the two button ranks, primary and secondary.
 */
package com.galrebex.uicompose.button

public enum class ButtonType { Primary, Secondary }
