/*
 * Adapts the price-disclaimer configuration checker into an IsVisibleCheck. Each evaluation of the
 * check calls the checker again and returns its Boolean unchanged, with no caching or inversion.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsVisibleCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsVisibleCheck.Companion.createPriceDisclaimerFlag(
    isDisplayPriceDisclaimerAvailable: HasConfigurationChecker,
): IsVisibleCheck = IsVisibleCheck {
    isPriceDisclaimerAvailable(
        isDisplayPriceDisclaimerAvailable = isDisplayPriceDisclaimerAvailable,
    )
}

private fun isPriceDisclaimerAvailable(
    isDisplayPriceDisclaimerAvailable: HasConfigurationChecker,
): Boolean {
    return isDisplayPriceDisclaimerAvailable.invoke()
}
