/*
 * Subclasses FileProvider without adding any behavior, giving the app its own provider class.
 */
package com.galrebex.presentation.support.ui.dalrilia.helpers

import androidx.core.content.FileProvider

class ChatFileProvider: FileProvider() {

}
