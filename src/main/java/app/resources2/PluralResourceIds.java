package app.resources2;

import se.evtanor.vcc.R;

/** Plural string ids, read through the app's R: the plural texts the trip journal, the offers and the driving score format. */
public final class PluralResourceIds {

    public final static int journal_filter_button_name = R.plurals.journal_filter_button_name;

    public final static int journal_items_selected = R.plurals.journal_items_selected;

    public final static int journal_trip = R.plurals.journal_trip;

    public final static int journal_trip_delete_confirm = R.plurals.journal_trip_delete_confirm;

    public final static int meldaVio_month_pl = R.plurals.meldaVio_month_pl;

    public final static int meldaVio_year_pl = R.plurals.meldaVio_year_pl;

    public final static int teltaVan_day_pl = R.plurals.teltaVan_day_pl;

    public final static int teltaVan_week_pl = R.plurals.teltaVan_week_pl;
}
