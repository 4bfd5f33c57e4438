package app.insurance

/**
 * The market's sales disclaimer link.
 */
data class MarketConfigLink(val url: String)
