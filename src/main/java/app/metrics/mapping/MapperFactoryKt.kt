/*
 * Gives the default ValueMapper, a PercentageMetricMapper, as a companion extension.
 */
package app.metrics.mapping

fun ValueMapper.Companion.createMapper(): ValueMapper =
    PercentageMetricMapper()
