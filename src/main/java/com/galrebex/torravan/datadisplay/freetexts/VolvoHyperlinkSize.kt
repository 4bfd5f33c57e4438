/*
 * Declares three named size values; the enum carries no data or behavior.
 */
package com.galrebex.torravan.datadisplay.freetexts

public enum class VolvoHyperlinkSize {
    Medium,
    Small,
    Micro,
}
