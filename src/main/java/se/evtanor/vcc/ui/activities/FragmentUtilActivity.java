/*
 * Hosts content in a themed layout with a toolbar whose presence and options menu are set by
 * intent extras. onCreate applies the theme before the superclass call, installs the toolbar as
 * the action bar, reads the extras and hides the toolbar when none was requested.
 * onCreateOptionsMenu later inflates the requested menu and swaps one item's icon.
 */
package se.evtanor.vcc.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import resources.IconLoader;
import se.evtanor.vcc.plugins.voctheme.ThemeUtils;

public class FragmentUtilActivity extends AppCompatActivity {

    public boolean hasToolbar = false;
    public int menuRes = -1;
    public int itemId = -1;
    public int itemDrawable = -1;

    public final void readIntentExtras() {
        final Intent intent = getIntent();
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        // The INTENT_HAS_TOOLBAR extra serves two purposes. A Boolean sets the flag directly, and
        // any other value is read as an int menu resource, which becomes -1 when the value is not
        // an int.
        if (intent.getExtras().get("INTENT_HAS_TOOLBAR") instanceof Boolean) {
            hasToolbar = intent.getBooleanExtra("INTENT_HAS_TOOLBAR", false);
        } else {
            menuRes = intent.getIntExtra("INTENT_HAS_TOOLBAR", -1);
            itemId = intent.getIntExtra("ITEM_ID", -1);
            itemDrawable = intent.getIntExtra("ITEM_DRAWABLE", -1);
        }
        // A menu resource turns the toolbar on.
        if (menuRes != -1) {
            hasToolbar = true;
        }
    }

    public final void applyTheme() {
        setTheme(2132018166);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views created
        // afterwards.
        applyTheme();
        super.onCreate(savedInstanceState);
        setContentView(2131558433);
        Toolbar toolbar = findViewById(2131363494);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.resolveAttribute(this, 2130968983)));
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(2131231916);

        readIntentExtras();

        if (!hasToolbar) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuRes != -1) {
            getMenuInflater().inflate(menuRes, menu);
            // The icon is replaced only when both the item id and the drawable were passed and the
            // menu contains that item.
            if (itemId != -1 && itemDrawable != -1) {
                MenuItem item = menu.findItem(itemId);
                if (item != null) {
                    item.setIcon(new IconLoader(this).load(itemDrawable));
                }
            }
        }
        return true;
    }
}
