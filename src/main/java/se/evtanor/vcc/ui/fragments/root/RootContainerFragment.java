/*
 * Container fragment for the profile tab. Its layout's R.id.root slot is filled with
 * ProfileTabView on first creation, and activity results and back presses are forwarded to the
 * child in that slot. Clearing the child back stack is deferred through backPending while the
 * fragment is paused or its state is saved.
 */
package se.evtanor.vcc.ui.fragments.root;

import se.evtanor.vcc.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galrebex.presentation.BackPressHandler;

import se.evtanor.vcc.R;
import se.evtanor.vcc.ui.fragments.postlogin.profile.ProfileTabView;

/**
 * Root fragment for profile.
 */

public class RootContainerFragment extends RootFragment {

    public View rootView;

    public static Fragment newInstance() {
        RootContainerFragment fragment = new RootContainerFragment();

        return fragment;
    }

    @Override
    public void popChildBackStack() {
        // Popping after onSaveInstanceState makes the FragmentManager throw IllegalStateException,
        // so during that window the request is only recorded.
        if (isPaused || isStateSaved) {
            backPending = true;
        } else {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every child back stack entry; the
            // first ProfileTabView was committed without addToBackStack, so it stays.
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the FragmentManager restores the child itself; this check stops a
        // second ProfileTabView from replacing it and losing its state.
        if (getChildFragmentManager().findFragmentById(R.id.root) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.root, new ProfileTabView())
                    .commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requires a child in R.id.root: if none is attached, findFragmentById returns null and
        // this call throws NullPointerException.
        getChildFragmentManager().findFragmentById(R.id.root).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Only the first child in the list is consulted. A BackPressHandler child always consumes
        // the press, and the child back stack is popped when it declines; any other child falls through to the
        // superclass.
        if (getChildFragmentManager().getFragments().size() > 0) {
            Fragment fragment = getChildFragmentManager().getFragments().get(0);
            if (fragment instanceof BackPressHandler) {
                boolean handled = ((BackPressHandler) fragment).onBackPressed();
                if (!handled)
                    getChildFragmentManager().popBackStack();

                return true;
            }
        }

        return super.onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_root, container, false);
        return rootView;
    }
}
