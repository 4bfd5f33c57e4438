/*
 * Pairs an optional sales link with a required partner and a list of terms.
 */
package app.insurance

data class MarketConfig(val sales: MarketConfigLink?, val partner: Partner, val terms: List<TermsAndConditions>)
