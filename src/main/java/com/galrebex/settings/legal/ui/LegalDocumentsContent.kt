/*
 * Renders LegalDocumentsComposeView inside a Koin scope, resolving both of its arguments from the
 * receiver scope by their expected types.
 */
package com.galrebex.settings.legal.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.settings.legal.ui.legaldocuments.LegalDocumentsComposeView
import org.koin.core.scope.Scope

@Composable
fun Scope.LegalDocumentsContent(animatedVisibilityScope: AnimatedVisibilityScope) {
  LegalDocumentsComposeView(get(), get())
}
