/*
 * Empty view data, because this screen shows only fixed content.
 */
package com.galrebex.auth.ui.noconnectionerror

class DefaultViewData : NoConnectionErrorContract.ViewData
