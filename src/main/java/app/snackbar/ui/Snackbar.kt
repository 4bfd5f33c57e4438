package app.snackbar.ui

import androidx.compose.runtime.Composable

// Snackbar content that renders nothing.
val EmptySnackbar: ComposableContent =
    object : ComposableContent {
        // Use this wherever ComposableContent is required but nothing should be drawn.
        @Composable override fun invoke() {}
    }
