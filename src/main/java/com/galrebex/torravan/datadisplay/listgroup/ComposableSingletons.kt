/*
 * Holds ready-made composable lambdas that show the bullet and numbered list groups with different
 * numbers of entries, grouped in one nested object per list type. Each group's lambdas pair up.
 * The odd lambda builds the list. The even lambda hands that same lambda to a Material Surface as
 * its content, so the list is drawn over the theme's surface colour. Neither lambda holds state,
 * and they can be invoked in any order.
 */
package com.galrebex.torravan.datadisplay.listgroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Preview content: each even-numbered lambda wraps the one before it in a Surface.
public object ComposableSingletons {
    /**
     * Bullet list samples with one, two, three and five entries. Each list is built from plain
     * string arguments with no modifier.
     */
    public object VolvoBulletListGroupKt {
        public val `lambda-1`: @Composable () -> kotlin.Unit = {
            VolvoBulletListGroup("Option 1")
        }
        /**
         * The even lambda reads the odd lambda only when it is invoked, not when the object is set
         * up. So the order of these declarations doesn't matter.
         */
        public val `lambda-2`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoBulletListGroupKt.`lambda-1`
            )
        }
        public val `lambda-3`: @Composable () -> kotlin.Unit = {
            VolvoBulletListGroup("Option 1","Option 2")
        }
        public val `lambda-4`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoBulletListGroupKt.`lambda-3`
            )
        }
        public val `lambda-5`: @Composable () -> kotlin.Unit = {
            VolvoBulletListGroup("Option 1","Option 2","Option 3")
        }
        public val `lambda-6`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoBulletListGroupKt.`lambda-5`
            )
        }
        /**
         * This sample skips from three entries to five. There is no bullet sample with four
         * entries.
         */
        public val `lambda-7`: @Composable () -> kotlin.Unit = {
            VolvoBulletListGroup("Option 1","Option 2","Option 3","Option 4","Option 5")
        }
        public val `lambda-8`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoBulletListGroupKt.`lambda-7`
            )
        }
    }
    /**
     * Numbered list samples with one to four entries. A last pair then covers long, crowded
     * content.
     */
    public object VolvoNumberedListGroupKt {
        public val `lambda-1`: @Composable () -> kotlin.Unit = {
            VolvoNumberedListGroup("Option 1")
        }
        public val `lambda-2`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoNumberedListGroupKt.`lambda-1`
            )
        }
        public val `lambda-3`: @Composable () -> kotlin.Unit = {
            VolvoNumberedListGroup("Option 1","Option 2")
        }
        public val `lambda-4`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoNumberedListGroupKt.`lambda-3`
            )
        }
        public val `lambda-5`: @Composable () -> kotlin.Unit = {
            VolvoNumberedListGroup("Option 1","Option 2","Option 3")
        }
        public val `lambda-6`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoNumberedListGroupKt.`lambda-5`
            )
        }
        public val `lambda-7`: @Composable () -> kotlin.Unit = {
            VolvoNumberedListGroup("Option 1","Option 2","Option 3","Option 4")
        }
        public val `lambda-8`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoNumberedListGroupKt.`lambda-7`
            )
        }
        /**
         * The first two entries are long sentences, and nine short entries follow, for eleven in
         * all. It passes fillMaxWidth and maxLines = 1, so this sample shows the list at full
         * width with a one-line limit on entries whose text is longer than that.
         */
        public val `lambda-9`: @Composable () -> kotlin.Unit = {
            VolvoNumberedListGroup("In the car's system display, go to Settings > System > Privacy and Data","Allow sharing usage data to Drive Companion","Option 3","Option 4","Option 5","Option 6","Option 7","Option 8","Option 9","Option 10","Option 11",modifier = Modifier.fillMaxWidth(),maxLines = 1)
        }
        /**
         * This wraps the long eleven-entry sample in a Surface, in the same way as the earlier
         * pairs.
         */
        public val `lambda-10`: @Composable () -> kotlin.Unit = {
            Surface(
                content = ComposableSingletons.VolvoNumberedListGroupKt.`lambda-9`
            )
        }
    }
}
