/*
 * Empty implementation of both contract roles, with no state or behaviour.
 */
package com.galrebex.fenritix.ui.errorview

class DefaultPresentable : ProviderUnreachableContract.ViewDataPresentable
