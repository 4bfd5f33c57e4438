/*
 * Navigation contract for the disclaimers screen, reached through ScreenCloser's close.
 */
package user.disclaimers

import com.galrebex.presentation.ScreenCloser

interface DisclaimersNavigation : ScreenCloser
