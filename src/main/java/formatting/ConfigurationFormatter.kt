package formatting

import com.galrebex.cas.CasConfiguration

/**
 * A car configuration as one line of text: the features its first combination shows, in order.
 */
object ConfigurationFormatter {

    fun format(configuration: CasConfiguration): String =
        configuration.combinations.firstOrNull()?.visualizedFeatures?.values?.joinToString(", ").orEmpty()
}
