/*
 * Gathers the modules for the message screen and the HTML, video-with-text and image-with-text
 * templates into a single list.
 */
package com.galrebex.communication.messages.ui

import com.galrebex.communication.messages.ui.templates.html.htmlTemplateModule

val templates = listOf(
    inAppMessageModule(),
    htmlTemplateModule(),
    com.galrebex.communication.messages.ui.templates.videotext
        .VideoWithTextDiModule(),
    com.galrebex.communication.messages.ui.templates.imagetext
        .imageWithTextTemplateViewModule(),
)
