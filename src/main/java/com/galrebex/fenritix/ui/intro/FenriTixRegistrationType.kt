/*
 * Registration kinds, each paired with the lowercase string it stands for.
 */
package com.galrebex.fenritix.ui.intro

internal enum class FenriTixRegistrationType(val type: String) {
    INTERNAL("internal"), EXTERNAL("external"), INTERNAL_PASSWORD("internal-password"), CUSTOM("custom")
}
