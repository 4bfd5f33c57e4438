package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun SearchViewContent() {
    // No-op callbacks keep this preview's field empty; tapping does nothing.
    SearchTextView(
        searchedText = "",
        onClick = {},
        onClearClicked = {},
    )
}
