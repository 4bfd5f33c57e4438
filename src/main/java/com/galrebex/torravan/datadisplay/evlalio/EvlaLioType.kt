package com.galrebex.torravan.datadisplay.evlalio

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/** Defines the type of legal disclaimer */
public sealed class EvlaLioType {
    /** An annotated text string. */
    public class TextDisclaimer(public val text: AnnotatedString) : EvlaLioType()

    /** A composable that describes the ui of the disclaimer. */
    public class CustomDisclaimer : EvlaLioType() {

        /** The composable containing the custom disclaimer. */
        public lateinit var content: @Composable () -> Unit
    }
}
