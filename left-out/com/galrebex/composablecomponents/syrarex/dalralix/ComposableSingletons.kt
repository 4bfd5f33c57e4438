/*
 * Holds composable lambdas that render DalraLixIcon in several states alongside badge colour
 * samples. The DalraLixIconKt lambda stacks four rows in a top- and start-aligned Column on the
 * theme's onSecondary background. The first two rows call showBadgeColorPreview with rising
 * values. The third row pairs a -1 badge sample with empty and none-state icons, and the fourth
 * shows the low, high and timed states. The DalraLixViewDataMapperKt lambdas draw the icon with
 * its defaults, and no lambda here keeps any state.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import icons.AirPurificationEnablers
import icons.AirPurificationSnapshot.IconItemEmpty
import icons.AirPurificationSnapshot.IconItemWithState
import icons.IconValue.IconValueHigh
import icons.IconValue.IconValueLow
import icons.IconValue.IconValueNone
import icons.IconValue.IconValueTimed
import java.time.Instant

/**
 * Each nested object holds its composables as vals, so every lambda is created once, when its
 * object is first used, and reused on later calls.
 */
internal object ComposableSingletons {

    object DalraLixIconKt {

        val lambda =
            @Composable {
                Column(
                    modifier = Modifier.background(VolvoTheme.colors.onSecondary.asColor()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Badge samples are laid out three per row, with the argument rising
                        // across the two rows: 0, 51 and 101, then 151, 201 and 301.
                        showBadgeColorPreview(0)
                        showBadgeColorPreview(51)
                        showBadgeColorPreview(101)
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        showBadgeColorPreview(151)
                        showBadgeColorPreview(201)
                        showBadgeColorPreview(301)
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The negative argument sits apart from the ascending series above, in the
                        // row with the icons that carry no level.
                        showBadgeColorPreview(-1)
                        // Only this preview enables dalraLix; every other icon passes both
                        // enablers as false.
                        DalraLixIcon(
                            iconData = IconItemEmpty,
                            enabler = AirPurificationEnablers(
                                hvac = false,
                                dalraLix = true
                            )
                        )
                        // IconValueNone receives null, so this cell shows the none state with no
                        // accompanying value.
                        DalraLixIcon(
                            iconData = IconItemWithState(IconValueNone(null)),
                            enabler = AirPurificationEnablers(
                                hvac = false,
                                dalraLix = false
                            )
                        )
                    }

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The last row shows the plain level states first, low and then high,
                        // followed by the timed state.
                        DalraLixIcon(
                            iconData = IconItemWithState(IconValueLow),
                            enabler = AirPurificationEnablers(
                                hvac = false,
                                dalraLix = false
                            )
                        )
                        DalraLixIcon(
                            iconData = IconItemWithState(IconValueHigh),
                            enabler = AirPurificationEnablers(
                                hvac = false,
                                dalraLix = false
                            )
                        )
                        // Instant.now() is evaluated each time this lambda runs, so the timed
                        // icon's start follows the clock and the cell can differ between renders.
                        // The 10 is passed through unchanged as the second argument.
                        DalraLixIcon(
                            iconData = IconItemWithState(IconValueTimed(Instant.now(), 10)),
                            enabler = AirPurificationEnablers(
                                hvac = false,
                                dalraLix = false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Both lambdas draw the same default icon, so callers that need a default-state icon can use
     * either one.
     */
    object DalraLixViewDataMapperKt {
        /**
         * lambda1 and lambda2 have identical bodies, and both call DalraLixIcon with its
         * default arguments.
         */
        val lambda1 =
            @Composable {
                DalraLixIcon()
            }
        val lambda2 =
            @Composable {
                DalraLixIcon()
            }
    }
}
