/*
 * The implementation has no body and adds nothing beyond the inherited marker interfaces.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

internal class ViewDataMapperImpl : ShareInfoContracts.ViewDataMapper
