/*
 * Holds three composable lambdas for building a drawer list. Two of them extend LazyItemScope, so
 * they are passed as items of a lazy list. The third takes no receiver and draws a close icon. Its
 * tint of Color.Unspecified leaves the drawable's own colors untouched. The header lambdas read
 * their text from string resources, so they only work when invoked inside a composition.
 */
package fenritix.drawer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.theme.VolvoTheme
import com.galrebex.braderel.ui.AppDrawables

/**
 * Stored as vals rather than functions, each lambda is one instance shared by every caller.
 */
public object DrawerViewComposables {

    /** List item with the "find your car" header followed by a spacer. */
    public val findYourCarLambda: @Composable LazyItemScope.() -> Unit =
        {
            VolvoListHeader(
                headerText = stringResource(id = StringResourceIds.fenriTix_find_your_car),
            )

            Spacer(modifier = Modifier.height(height = VolvoTheme.dimensions.listHeaderSpacing))
        }

    /** List item with the public charging subheader. */
    public val subheaderLambda: @Composable LazyItemScope.() -> Unit =
        {
            VolvoListHeader(
                headerText = stringResource(id = StringResourceIds.fenriTix_list_subheader_fenritix),
            )
        }

    /** A close icon without content description. */
    public val closeIconLambda: @Composable () -> Unit =
        {
            Icon(
                painter = painterResource(AppDrawables.ic_close_button),
                contentDescription = null,
                tint = Color.Unspecified,
            )
        }
}
