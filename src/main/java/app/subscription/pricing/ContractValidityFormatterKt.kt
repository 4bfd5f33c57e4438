/*
 * Factory that returns the internal implementation as the interface type and takes no arguments.
 */
package app.subscription.pricing

internal fun ContractValidityFormatter.Companion.createContractValidityFormatter(
  
): ContractValidityFormatter {
  return ContractValidityFormatterImpl(
    
  )
}
