/*
 * Resolves views inflated from the twelve service booking layouts to their generated binding
 * classes, and resolves tag strings back to layout resource ids. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local number. getDataBinder switches on that number, checks the root
 * view's tag against the one expected string, and constructs the binding. getLayoutId goes the
 * other way through InnerLayoutIdLookup. For ids or tags they do not know, both methods return
 * null or 0 instead of throwing. A layout must be entered in the constants, both tables and the
 * switch together, or it will be missed in one direction.
 */
package se.evtanor.vcc.servicebooking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to generated bindings (the layouts that its screens inflate through
 * DataBindingUtil). Layouts of other modules are resolved through the mappers listed in
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 12 with no 0, because SparseIntArray.get reports a missing key as
   * 0 and getDataBinder treats anything not above 0 as unknown. A new layout takes the next free
   * number, 13, plus a matching case.
   */
  private static final int LAYOUT_SERVICEBOOKINGBOTTOMSHEETDISCLAIMER = 1;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTCONSENT = 2;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTCUSTOMERDETAILS = 3;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTDEBUGTOOLS = 4;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTDELIVERYLOCATION = 5;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTFEEDBACKCONFIRMATIONVALET = 6;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTFORCEUPDATE = 7;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTOVERVIEWINFORMATION = 8;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTPSTDETAIL = 9;

  private static final int LAYOUT_SERVICEBOOKINGFRAGMENTSELECTEDRETAILERDETAILS = 10;

  private static final int LAYOUT_SERVICEBOOKINGWIDGETSIMPLEROWITEM = 11;

  private static final int LAYOUT_SERVICEBOOKINGWIDGETTABLEHEADERUPCOMINGAPPOINTMENTS = 12;

  /**
   * Keyed by R.layout id and valued by the constants above. The initial capacity of 12 matches the
   * entries put in the static block, which runs once when the class is loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // If two puts used the same resource id, SparseIntArray would keep only the later one, so each
    // layout must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_bottom_sheet_disclaimer, LAYOUT_SERVICEBOOKINGBOTTOMSHEETDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_consent, LAYOUT_SERVICEBOOKINGFRAGMENTCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_customer_details, LAYOUT_SERVICEBOOKINGFRAGMENTCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_debug_tools, LAYOUT_SERVICEBOOKINGFRAGMENTDEBUGTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_delivery_location, LAYOUT_SERVICEBOOKINGFRAGMENTDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_feedback_confirmation_valet, LAYOUT_SERVICEBOOKINGFRAGMENTFEEDBACKCONFIRMATIONVALET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_force_update, LAYOUT_SERVICEBOOKINGFRAGMENTFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_overview_information, LAYOUT_SERVICEBOOKINGFRAGMENTOVERVIEWINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_pst_detail, LAYOUT_SERVICEBOOKINGFRAGMENTPSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_fragment_selected_retailer_details, LAYOUT_SERVICEBOOKINGFRAGMENTSELECTEDRETAILERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_widget_simple_row_item, LAYOUT_SERVICEBOOKINGWIDGETSIMPLEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(se.evtanor.vcc.R.layout.service_booking_widget_table_header_upcoming_appointments, LAYOUT_SERVICEBOOKINGWIDGETTABLEHEADERUPCOMINGAPPOINTMENTS);
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names, so an id is left for the other mappers.
    return null;
  }

  /**
   * Each call builds a new list holding new mapper instances, in the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Grow it if more are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.evtanor.vcc.plugins.vocwidgets.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so a layout of another module falls
    // through to the null return and the tag check never runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Past the range check the layout belongs to this module, so a root view without a tag
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string that InnerLayoutIdLookup also uses as a key;
      // any other tag throws IllegalArgumentException naming the layout and the received value.
      // Example: layoutId R.layout.service_booking_fragment_consent looks up 2 and reaches the
      // consent case. With tag "layout/service_booking_fragment_consent_0" it returns a new
      // ConsentBinding, while the tag of any other layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_SERVICEBOOKINGBOTTOMSHEETDISCLAIMER: {
          if("layout/service_booking_bottom_sheet_disclaimer_0".equals(tag)) {
            return new BottomSheetDisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_bottom_sheet_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTCONSENT: {
          if("layout/service_booking_fragment_consent_0".equals(tag)) {
            return new ConsentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_consent is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTCUSTOMERDETAILS: {
          if("layout/service_booking_fragment_customer_details_0".equals(tag)) {
            return new FragmentCustomerDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTDEBUGTOOLS: {
          if("layout/service_booking_fragment_debug_tools_0".equals(tag)) {
            return new DebugToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_debug_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTDELIVERYLOCATION: {
          if("layout/service_booking_fragment_delivery_location_0".equals(tag)) {
            return new DeliveryLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_delivery_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTFEEDBACKCONFIRMATIONVALET: {
          if("layout/service_booking_fragment_feedback_confirmation_valet_0".equals(tag)) {
            return new FeedbackConfirmationValetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_feedback_confirmation_valet is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTFORCEUPDATE: {
          if("layout/service_booking_fragment_force_update_0".equals(tag)) {
            return new ServiceBookingFragmentForceUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTOVERVIEWINFORMATION: {
          if("layout/service_booking_fragment_overview_information_0".equals(tag)) {
            return new ServiceBookingFragmentOverviewInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_overview_information is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTPSTDETAIL: {
          if("layout/service_booking_fragment_pst_detail_0".equals(tag)) {
            return new PstDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_pst_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGFRAGMENTSELECTEDRETAILERDETAILS: {
          if("layout/service_booking_fragment_selected_retailer_details_0".equals(tag)) {
            return new FragmentSyneLiaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_fragment_selected_retailer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGWIDGETSIMPLEROWITEM: {
          if("layout/service_booking_widget_simple_row_item_0".equals(tag)) {
            return new ServiceBookingRowItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_widget_simple_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEBOOKINGWIDGETTABLEHEADERUPCOMINGAPPOINTMENTS: {
          if("layout/service_booking_widget_table_header_upcoming_appointments_0".equals(tag)) {
            return new TableHeaderUpcomingAppointmentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for service_booking_widget_table_header_upcoming_appointments is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant: an unknown id gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the first view carries a tag the method falls through to
      // null for every layout, including this module's own; only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, and the conditional turns that into 0 before
    // unboxing, which would otherwise throw NullPointerException. Example:
    // "layout/service_booking_fragment_pst_detail_0" returns
    // R.layout.service_booking_fragment_pst_detail, and any other string returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Kept in a nested class so its map is built only when the class is first initialized, which
   * happens on the first access to sKeys, here from getLayoutId. Its keys are the same tag strings
   * the switch in getDataBinder compares against, so renaming a layout means changing both.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 12 for the twelve entries put below; with the default load factor, the table holds
     * them without resizing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/service_booking_bottom_sheet_disclaimer_0", se.evtanor.vcc.R.layout.service_booking_bottom_sheet_disclaimer);
      sKeys.put("layout/service_booking_fragment_consent_0", se.evtanor.vcc.R.layout.service_booking_fragment_consent);
      sKeys.put("layout/service_booking_fragment_customer_details_0", se.evtanor.vcc.R.layout.service_booking_fragment_customer_details);
      sKeys.put("layout/service_booking_fragment_debug_tools_0", se.evtanor.vcc.R.layout.service_booking_fragment_debug_tools);
      sKeys.put("layout/service_booking_fragment_delivery_location_0", se.evtanor.vcc.R.layout.service_booking_fragment_delivery_location);
      sKeys.put("layout/service_booking_fragment_feedback_confirmation_valet_0", se.evtanor.vcc.R.layout.service_booking_fragment_feedback_confirmation_valet);
      sKeys.put("layout/service_booking_fragment_force_update_0", se.evtanor.vcc.R.layout.service_booking_fragment_force_update);
      sKeys.put("layout/service_booking_fragment_overview_information_0", se.evtanor.vcc.R.layout.service_booking_fragment_overview_information);
      sKeys.put("layout/service_booking_fragment_pst_detail_0", se.evtanor.vcc.R.layout.service_booking_fragment_pst_detail);
      sKeys.put("layout/service_booking_fragment_selected_retailer_details_0", se.evtanor.vcc.R.layout.service_booking_fragment_selected_retailer_details);
      sKeys.put("layout/service_booking_widget_simple_row_item_0", se.evtanor.vcc.R.layout.service_booking_widget_simple_row_item);
      sKeys.put("layout/service_booking_widget_table_header_upcoming_appointments_0", se.evtanor.vcc.R.layout.service_booking_widget_table_header_upcoming_appointments);
    }
  }
}
