/*
 * Holds the driving journal data, which is vehicle attributes, vehicle status and journal entries
 * fetched from repositories, together with a filter of selected categories and a date range.
 * Entries are filtered, grouped under per-day header rows that carry the day's distance total, and
 * summed by category into distances and ratios for the screen. loadData fetches the three data
 * sets one after another, while the broadcast receiver between register and unregister refreshes
 * each one when it changes and tells the listener. The filter is shared by matching and by the
 * category selection methods. changeCategory updates locally first and reverts if the repository
 * call fails.
 */
package se.evtanor.vcc.ui.fragments.postLogin.valleVel.journal;

import se.evtanor.vcc.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import se.evtanor.vcc.R;
import se.evtanor.vcc.application.BaseApplication;
import se.evtanor.vcc.common.model.Address;
import se.evtanor.vcc.common.model.DataCallback;
import se.evtanor.vcc.common.model.ErrorCallback;
import se.evtanor.vcc.common.model.journal.JournalEntry;
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes;
import se.evtanor.vcc.common.model.vehicle.VehicleStatus;
import se.evtanor.vcc.repository.AttributesRepository;
import se.evtanor.vcc.repository.FilterStore;
import se.evtanor.vcc.repository.JournalRepository;
import se.evtanor.vcc.repository.StatusRepository;
import se.evtanor.vcc.tsp.model.journal.Category;
import se.evtanor.vcc.ui.fragments.postLogin.valleVel.filter.JournalFilter;
import se.evtanor.vcc.utils.DateFormatter;
import se.evtanor.vcc.utils.DistanceFormatter;

/**
 * Driving journal fragment data and functionality
 *
 */
public class JournalViewModel {
    public static enum ActionType {
        LOCK,
        UNLOCK
    }

    private final Context context;
    private final StatusRepository statusRepository;
    private final AttributesRepository attributesRepository;
    /**
     * Not final because reloadFilter replaces the whole object.
     */
    private JournalFilter journalFilter;
    private final FilterStore filterStore;
    private final JournalRepository journalRepository;

    private VehicleAttributes attributes;
    private VehicleStatus status;
    private List<JournalEntry> entries;
    /**
     * Becomes true only when all three fetches in loadData succeed, so isLoading stays true after
     * any failure.
     */
    private boolean loaded;

    private final JournalListener listener;

    public JournalViewModel(Context context, JournalListener listener) {
        this.context = context;
        this.listener = listener;
        this.journalFilter = new JournalFilter();

        filterStore = BaseApplication.instance.getFilterStore();
        statusRepository = BaseApplication.instance.getServices().getStatusRepository();
        attributesRepository = BaseApplication.instance.getServices().getAttributesRepository();
        journalRepository = BaseApplication.instance.getServices().getJournalRepository();
        // Initial values are the repositories' direct return values, with no callback passed;
        // loadData and the receiver replace them later.
        attributes = attributesRepository.getAttributes(null);
        status = statusRepository.getStatus((DataCallback) null);
        entries = journalRepository.getEntries(null);
        journalFilter = new JournalFilter();

        loaded = false;
    }

    public void loadData() {
        // The fetches are chained: status is requested only after attributes succeed, and entries
        // only after status succeeds. The first failure ends the chain and is reported to the
        // listener wrapped in an Address.
        attributesRepository.getAttributes(new DataCallback<VehicleAttributes>() {
            @Override
            public void onSuccess(VehicleAttributes attributes) {
                JournalViewModel.this.attributes = attributes;
                statusRepository.getStatus(new DataCallback<VehicleStatus>() {
                    @Override
                    public void onSuccess(VehicleStatus status) {
                        JournalViewModel.this.status = status;
                        journalRepository.getEntries(new DataCallback<List<JournalEntry>>() {
                            @Override
                            public void onSuccess(List<JournalEntry> journal) {
                                entries = journal;
                                loaded = true;
                            }

                            @Override
                            public void onError(Exception e) {
                                Address address = new Address(e);
                                listener.onError(address);
                            }
                        });
                    }

                    @Override
                    public void onError(Exception e) {
                        Address address = new Address(e);
                        listener.onError(address);
                    }
                });
            }

            @Override
            public void onError(Exception e) {
                Address address = new Address(e);
                listener.onError(address);
            }
        });
    }

    public void reloadFilter() {
        // Category changes made after this call edit the loaded filter, not the previous one.
        this.journalFilter = filterStore.loadFilter();
    }

    public void register() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("STATUS_UPDATED");
        intentFilter.addAction("ATTRIBUTES_UPDATED");
        intentFilter.addAction("DRIVING_JOURNAL_UPDATED");
        // Each register must be matched by unregister with the same context, or the receiver stays
        // registered with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).registerReceiver(updateReceiver, intentFilter);
    }

    public void unregister() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(updateReceiver);
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action refreshes only its own field from the repository and then tells the
            // listener; any other action is ignored.
            if (intent.getAction().equals("ATTRIBUTES_UPDATED")) {
                attributes = attributesRepository.getAttributes(null);
                listener.onDataChanged();
            } else if (intent.getAction().equals("STATUS_UPDATED")) {
                status = statusRepository.getStatus((DataCallback) null);
                listener.onDataChanged();
            } else if (intent.getAction().equals("DRIVING_JOURNAL_UPDATED")) {
                entries = journalRepository.getEntries(null);
                listener.onDataChanged();
            }
        }
    };


    public List<JournalEntry> getJournalEntries() {

        // Rereads the entries on every call, so the result reflects the repository even when no
        // broadcast arrived. A null list gives an empty result and nothing is stored; otherwise
        // the filtered list, with headers added, is also handed to filterStore.
        entries = journalRepository.getEntries(null);

        List<JournalEntry> statuses;

        if (entries == null) {
            statuses = new ArrayList<JournalEntry>();
        } else {

            statuses = filterEntries(entries);
            statuses = addDateHeaders(statuses);
            filterStore.storeEntries(statuses);
        }
        return statuses;
    }

    public String getTotalText() {
        // Each text method formats the matching distance sum in the default distance unit.
        DistanceFormatter formatter = new DistanceFormatter(context, DistanceFormatter.getDefaultUnit());
        return formatter.format(totalDistance(), 0);
    }

    public String getPersonalText() {
        DistanceFormatter formatter = new DistanceFormatter(context, DistanceFormatter.getDefaultUnit());
        return formatter.format(personalDistance(), 0);
    }

    public String getBusinessText() {
        DistanceFormatter formatter = new DistanceFormatter(context, DistanceFormatter.getDefaultUnit());
        return formatter.format(businessDistance(), 0);
    }

    public String getUnassignedText() {
        DistanceFormatter formatter = new DistanceFormatter(context, DistanceFormatter.getDefaultUnit());
        return formatter.format(unassignedDistance(), 0);
    }

    /**
     * Sums the cached entries after applying the current filter, so changing the filter changes
     * the totals even when the entries stay the same.
     */
    private long totalDistance() {
        long distance = 0;
        List<JournalEntry> filteredEntries = filterEntries(entries);
        for (JournalEntry entry : filteredEntries) {
            distance = distance + entry.getDistance();
        }
        return distance;
    }

    private long personalDistance() {
        long distance = 0;
        List<JournalEntry> filteredEntries = filterEntries(entries);
        for (JournalEntry entry : filteredEntries) {
            // Only entries of the given category add to the sum; with 40 personal and 60 business,
            // the personal result is 40.
            distance = (entry.getCategory() == Category.personal) ? distance + entry.getDistance() : distance;
        }
        return distance;
    }

    private long businessDistance() {
        long distance = 0;
        List<JournalEntry> filteredEntries = filterEntries(entries);
        for (JournalEntry entry : filteredEntries) {
            distance = (entry.getCategory() == Category.business) ? distance + entry.getDistance() : distance;
        }
        return distance;
    }

    private long unassignedDistance() {
        long distance = 0;
        List<JournalEntry> filteredEntries = filterEntries(entries);
        for (JournalEntry entry : filteredEntries) {
            distance = (entry.getCategory() == Category.unassigned) ? distance + entry.getDistance() : distance;
        }
        return distance;
    }

    /**
     * A zero total returns 0 instead of dividing. Example: personal 30 out of a total of 120 gives
     * 0.25.
     */
    public float getPersonalRatio() {
        long totalDistance = totalDistance();

        float ratio = 0;

        if (totalDistance != 0) {
            // The cast to float comes before the division; long division would truncate 30/120 to
            // 0.
            ratio = (float) personalDistance() / totalDistance;
        }
        return ratio;
    }

    public float getBusinessRatio() {
        long totalDistance = totalDistance();

        float ratio = 0;

        if (totalDistance != 0) {
            ratio = (float) businessDistance() / totalDistance;
        }
        return ratio;
    }

    public float getUnassignedRatio() {
        long totalDistance = totalDistance();

        float ratio = 0;

        if (totalDistance != 0) {
            ratio = (float) unassignedDistance() / totalDistance;
        }
        return ratio;
    }

    /**
     * Inserts a header row before each run of consecutive entries that share a start date. For
     * entries on Mon, Mon and Tue the result is header Mon, e1, e2, header Tue, e3. Entries are
     * expected to be ordered by date, because a date that appears again later gets a second
     * header.
     */
    public List<JournalEntry> addDateHeaders(List<JournalEntry> entries) {
        List<JournalEntry> newEntries;
        if (entries.size() == 0) {
            newEntries = new ArrayList<JournalEntry>();
        } else {
            newEntries = new ArrayList<JournalEntry>();
            // Start with a date that can't match, so the first entry gets a header
            LocalDate compDate = new LocalDate(entries.get(0).getStartTime()).plusDays(2);
            for (JournalEntry entry : entries) {
                LocalDate entryDate = new LocalDate(entry.getStartTime());
                if (!entryDate.equals(compDate)) {
                    newEntries.add(new JournalEntry(true, new DateTime(entry.getStartTime())));
                    compDate = entryDate;
                }
                newEntries.add(entry);
            }
            // Totals are filled in after all headers exist, working on the new list in place.
            setHeaderTotals(newEntries);
        }
        return newEntries;
    }

    /**
     * Gives each header the sum of the entries that follow it, up to the next header. For header,
     * 10, 5, header, 7, the first header gets 15 and the second gets 7.
     */
    public void setHeaderTotals(List<JournalEntry> entries) {
        JournalEntry currentHeading = null;
        int totalDistance = 0;
        for (JournalEntry entry : entries) {
            if (entry.isHeader()) {
                // The first header has no section before it to close.
                if (currentHeading != null) {
                    currentHeading.setHeaderDistance(totalDistance);
                }
                currentHeading = entry;
                totalDistance = 0;
            } else {
                totalDistance += entry.getDistance();
            }
        }
        // Pick up the last section
        if (currentHeading != null) {
            currentHeading.setHeaderDistance(totalDistance);
        }
    }

    public List<JournalEntry> filterEntries(List<JournalEntry> inEntries) {
        List<JournalEntry> outEntries = new ArrayList<JournalEntry>();
        // A null input gives an empty list; the input list itself is never modified.
        if (inEntries != null) {
            for (JournalEntry entry : inEntries) {
                if (matchesFilter(entry)) {
                    outEntries.add(entry);
                }
            }
        }
        return outEntries;
    }

    private boolean matchesFilter(JournalEntry entry) {
        boolean matches = false;
        // The entry's category must be in the selected set, so an empty set matches no entry.
        if (journalFilter.getCategories().contains(entry.getCategory())) {
            DateTime startTime = new DateTime(entry.getStartTime());
            DateTime endTime = new DateTime(entry.getEndTime());
            // Both ends must lie strictly inside the range, so an entry that starts exactly at the
            // start date or ends exactly at the end date is left out.
            if (startTime.isAfter(journalFilter.getStartDate()) && endTime.isBefore(journalFilter.getEndDate())) {
                matches = true;
            }
        }
        return matches;
    }

    public void saveFilter() {
        filterStore.saveFilter(journalFilter);
    }

    /**
     * Optimistic update: the entry changes in memory and the listener redraws before the
     * repository call. On error the previous category is restored, the error is reported and the
     * listener redraws again. An unknown id changes nothing.
     */
    public void changeCategory(int journalId, Category category) {
        final List<JournalEntry> entriesToBeChanges = new ArrayList<JournalEntry>();
        final JournalEntry entry = findEntryById(journalId);
        if (entry != null) {
          final Category previousCategory = entry.getCategory();
          entry.setCategory(category);
          entriesToBeChanges.add(entry);
          listener.onDataChanged();
          journalRepository.updateCategory(entriesToBeChanges, category, new ErrorCallback() {
            @Override
            public void onDone(Exception e) {
              if (e != null) {
                entry.setCategory(previousCategory);
                Address address = new Address(e);
                listener.onError(address);
                listener.onDataChanged();
              }
            }
          });
        }
    }

    public boolean isAllPeriods() {
        return journalFilter.isAllPeriods();
    }

    public void selectOnlyCategory(Category category) {
        journalFilter.getCategories().clear();
        journalFilter.getCategories().add(category);
        listener.onDataChanged();
    }

    public boolean isOnlyCategory(Category category) {
        // True only when exactly this one category is selected.
        return (journalFilter.getCategories().size() == 1 && journalFilter.getCategories().contains(category));
    }

    /**
     * Resets the selection to the three categories and redraws.
     */
    public void selectAllCategories() {
        journalFilter.getCategories().clear();
        journalFilter.getCategories().add(Category.personal);
        journalFilter.getCategories().add(Category.business);
        journalFilter.getCategories().add(Category.unassigned);
        listener.onDataChanged();
    }

    public Set<Category> getSelectedCategories() {
        return journalFilter.getCategories();
    }

    public boolean isLoading() {
        return !loaded;
    }

    public String getPeriodDescription() {
        String period = context.getResources().getString(R.string.journal_period_description);
        // Covering all periods shows a fixed string resource; otherwise the text is the formatted
        // start and end dates joined by " - ".
        if (!isAllPeriods()) {
            period = DateFormatter.format(journalFilter.getStartDate()) + " - " + DateFormatter.format(journalFilter.getEndDate());
        }
        return period;
    }

    private JournalEntry findEntryById(int journalId) {
        // Linear search over the cached entries that returns the first entry with a matching id.
        for (JournalEntry entry : entries) {
            Integer entryId = entry.getId();
            if (entryId.intValue() == journalId) {
                return entry;
            }
        }
        return null;
    }

}
