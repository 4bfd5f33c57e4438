/*
 * Attaches the presenter factory to the contract's companion and returns the presenter typed as
 * the combined binding.
 */
package com.galrebex.communication.messages.ui.templates.html

fun HtmlTemplateContract.HtmlTemplateContractHolder.createPresenter(): HtmlTemplateContract.HtmlTemplateBinding {
    return HtmlTemplatePresenter()
}
