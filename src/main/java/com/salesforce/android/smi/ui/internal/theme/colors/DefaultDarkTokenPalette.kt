/*
 * Holds the fixed dark-mode colors as Compose Color constants built from ARGB literals, where the
 * top byte is alpha and FF means fully opaque.
 */
package com.salesforce.android.smi.ui.internal.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Defines default Dark Mode colors
 */
object DefaultDarkTokenPalette {
    val White0 = Color(0xFFFFFFFF)
    val White10 = Color(0xFFECEBEA)
    val Grey10 = Color(0xFFC9C7C5)
    val Grey20 = Color(0xFFB0ADAB)
    /**
     * Grey30, Grey40 and Grey50 have partial alpha (0x99, 0x80), so their shade depends on what is
     * drawn beneath them.
     */
    val Grey30 = Color(0x99FFFFFF)
    val Grey40 = Color(0x80FFFFFF)
    val Grey50 = Color(0x80B0ADAB)
    val Grey55 = Color(0xFF66676B)
    val Grey70 = Color(0xFF30373D)
    val Grey80 = Color(0xFF2B2826)
    val Black85 = Color(0xFF1A1B1E)
    val Black95 = Color(0xFF080707)
    val Black100 = Color(0xFF000000)
    val Blue10 = Color(0xFF6EC4FA)
    val Blue30 = Color(0xFF007ADD)
    val Blue80 = Color(0xFF16325C)
    val Red50 = Color(0xFFD4504C)
    val Yellow50 = Color(0xFFFFB75D)
    val Green50 = Color(0xFF4BCA81)
    val Yellow30 = Color(0xFFFCC003)
}
