/*
 * Holds the fixed light-mode colors as ARGB Color constants; its names only partly match the dark
 * palette's, so the two can't be swapped member for member.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Establishes default light mode colors
 */
object DefaultLightTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFFAFAF9)
    val White20 = Color(0xFFF3F2F2)
    val White30 = Color(0xFFDDDBDA)
    val White40 = Color(0xFFCED0D2)
    val Grey20 = Color(0xFFB3B3B3)
    val Grey30 = Color(0xFF706E6B)
    /**
     * Grey50 is Grey30 at alpha 0x80, so it blends with the surface below.
     */
    val Grey50 = Color(0x80706E6B)
    val Grey80 = Color(0xFF2B2826)
    val Black100 = Color(0xFF000000)
    val Blue20 = Color(0xFF0070D2)
    val Blue50 = Color(0xFF014485)
    val Blue80 = Color(0xFF062680)
    val Red50 = Color(0xFFA61A14)
    val Green50 = Color(0xFF04844B)
    val Yellow50 = Color(0xFFFFB75D)
    val Yellow30 = Color(0xFFFCC003)
}
