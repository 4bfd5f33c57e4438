/*
 * Divider styles: light or dark shade, normal or large padding, or none.
 */
package se.evtanor.vcc.plugins.voccomponentframework.viewModel

enum class DividerType {
    LightDividerNormalPadding,
    None,
    LightDividerLargePadding,
    DarkDividerLargePadding
}
