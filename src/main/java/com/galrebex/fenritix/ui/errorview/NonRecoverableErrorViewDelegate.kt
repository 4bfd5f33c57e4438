/*
 * The ViewDelegate contract declares no members, so this class needs no body.
 */
package com.galrebex.fenritix.ui.errorview

internal class NonRecoverableErrorViewDelegate :
  NonRecoverableErrorContract.ViewDelegate
