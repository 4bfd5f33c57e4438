package com.galrebex.torravan.datadisplay.listheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.theme.DlsTheme

@Preview
@Composable
fun VolvoListHeaderPreview() = DlsTheme {
    // Minimal preview rendering the core header with only its text.
    VolvoCoreListHeader(text = "Header")
}
