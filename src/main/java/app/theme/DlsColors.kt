package app.theme

/**
 * Complete palette for one theme; isLight tells light palettes from dark ones.
 */
data class DlsColors(
    val aqi: AqiColors,
    val background: BackgroundColors,
    val elevation: ElevationColors,
    val foreground: ForegroundColors,
    val global: GlobalColors,
    val ornament: OrnamentColors,
    val state: StateColors,
    val isLight: Boolean,
)
