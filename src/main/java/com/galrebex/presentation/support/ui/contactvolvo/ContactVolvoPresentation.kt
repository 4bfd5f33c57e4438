/*
 * Combines the observable view data and the presentable update methods in one type.
 */
package com.galrebex.presentation.support.ui.contactvolvo

internal interface ContactVolvoPresentation :
    ContactVolvoViewData,
    ContactVolvoPresentable
