/*
 * Narrows ScreenCloser so the repair note navigation can be injected by its own type.
 */
package app.weldelix

import com.galrebex.presentation.ScreenCloser

interface WeldeLixNavigation : ScreenCloser {
}
