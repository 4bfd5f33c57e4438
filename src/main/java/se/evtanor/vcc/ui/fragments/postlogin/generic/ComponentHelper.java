/*
 * Opens fragments and configures the activity toolbar for the component framework. `openFragment`
 * picks a container: the detail pane if it already holds a fragment, otherwise container_view if
 * that holds one. It then replaces that container's content and adds the change to the back stack
 * under the tag. `setupToolbar` applies a ToolbarState's visibility and title, and sets the home
 * indicator for either a cancel button or a back button.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic;

import se.evtanor.vcc.R;

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ToolbarState;

import app.resources.ThemedDrawableResolver;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import se.evtanor.vcc.R;
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.IComponentHelper;
import se.evtanor.vcc.plugins.vocwidgets.VOCToolbar;

/**
 * Component Helper.
 */
public class ComponentHelper implements IComponentHelper {

  @Override
  public void openFragment(final FragmentManager fragmentManager,
      final Fragment fragment, final String tag) {
    // A null manager or fragment, or neither container holding a fragment, means nothing is
    // opened.
    if (fragmentManager != null && fragment != null) {
      if (fragmentManager.findFragmentById(R.id.fragment_layout_detail) != null) {
        openFragment(fragmentManager, fragment, R.id.fragment_layout_detail, tag);
      } else if (fragmentManager.findFragmentById(R.id.container_view) != null) {
        openFragment(fragmentManager, fragment, R.id.container_view, tag);
      }
    }
  }

  @SuppressLint("PrivateResource")
  @Override
  public void setupToolbar(final AppCompatActivity activity,
      final ToolbarState toolbarState) {

    VOCToolbar mToolbar = null;
    if (activity != null) {
      mToolbar = (VOCToolbar) activity.findViewById(R.id.vtoolbar);
    }

    // Without an activity or a vtoolbar view, nothing is changed and the ToolbarState is not read.
    if (mToolbar != null) {
      if (toolbarState.isVisible()) {
        mToolbar.setVisibility(View.VISIBLE);
      } else {
        mToolbar.setVisibility(View.GONE);
      }

      activity.setTitle(toolbarState.getTitle());

      ActionBar actionBar = activity
          .getSupportActionBar();

      if (actionBar != null) {
        // When both flags are set, the cancel icon takes precedence over the back icon.
        if (toolbarState.hasCancelButton()) {
          actionBar
              .setHomeAsUpIndicator(
                  new ThemedDrawableResolver(activity)
                      .loadThemedDrawable(R.drawable.ic_navigation_cancel_40x));
        } else if (toolbarState.hasBackButton()) {
          actionBar.setHomeAsUpIndicator(new ThemedDrawableResolver(activity)
              .loadThemedDrawable(R.drawable.abc_ic_ab_back_material));
        }

        // All three flags use the same condition, so the home button is shown and enabled only
        // when one of the two buttons is wanted.
        actionBar
            .setDisplayHomeAsUpEnabled(toolbarState.hasCancelButton() || toolbarState.hasBackButton());
        actionBar
            .setHomeButtonEnabled(toolbarState.hasCancelButton() || toolbarState.hasBackButton());
        actionBar
            .setDisplayShowHomeEnabled(toolbarState.hasCancelButton() || toolbarState.hasBackButton());
      }
    }
  }

  private void openFragment(final FragmentManager fragmentManager,
      final Fragment fragment, @IdRes final int layout,
      final String tag) {
    // Adding the replace to the back stack lets Back restore the previous fragment; `commit`
    // schedules the transaction instead of running it at once.
    fragmentManager
        .beginTransaction()
        .replace(layout, fragment)
        .addToBackStack(tag).commit();
  }
}
