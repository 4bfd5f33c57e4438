/*
 * Holds one preview lambda that shows PrivorioSuccessComposeView in a Column with placeholder
 * title and subtitle text and an empty lambda.
 */
package com.galrebex.privorio.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsPrivorioSucessComposeView {
	public val successViewPreview: @Composable () -> Unit

	init {
		successViewPreview = {
			Column {
				PrivorioSuccessComposeView(Modifier.Companion, "Title", "Subtitle", {})
			}
		}
	}

}
