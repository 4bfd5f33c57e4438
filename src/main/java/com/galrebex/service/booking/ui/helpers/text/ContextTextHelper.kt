package com.galrebex.service.booking.ui.helpers.text

/**
 * Marker interface for context-related text helpers.
 */
interface ContextTextHelper
