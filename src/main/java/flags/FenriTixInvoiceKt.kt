package flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Whether public charging supports paying by invoice, read from the configuration entry named here.
 */
fun Scope.supportsFenriTixInvoice(): HasConfigurationChecker = hasConfigurationChecker("SupportsFenriTixInvoice")
