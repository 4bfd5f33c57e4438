/*
 * Resolves a data-binding layout to its generated binding in two steps: getDataBinder turns the
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag against the single expected string before building the binding. getLayoutId runs the
 * other way, from a root tag to the resource id, through the separate InnerLayoutIdLookup table.
 * Both tables and the switch cover the same ten layouts, so a layout added to one must be added to
 * all three. collectDependencies adds the base adapters mapper alongside this one.
 */
package com.galrebex.presentation.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.support.binding.ArticleDetailsBindingImpl;
import app.support.binding.CarSelectorItemBinding;
import app.support.binding.CarSelectorLayoutBindingImpl;
import app.support.binding.ChatPageBindingImpl;
import app.support.binding.ContactRowBinding;
import app.support.binding.DalriLiaConversationPageBindingImpl;
import app.support.binding.FeedbackPromptBinding;
import app.support.binding.SpannableItemBinding;
import app.support.binding.SupportSearchBindingImpl;
import app.support.binding.ThanksFeedbackLayoutBindingImpl;
import app.support.resources.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The support module's mapper: resolves the support layouts that its screens inflate through
 * DataBindingUtil (the chat entry page, the car selector, the own-backend chat conversation,
 * search with its result rows, the article page with its support rows, related-article rows, feedback prompt and
 * thanks) to their bindings.
 * Numbering starts at 1, because SparseIntArray.get gives 0 for a layout that is not this
 * module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local numbers serve only as switch labels. They must stay distinct and above zero,
   * because a zero from the lookup means the layout is unknown.
   */
  private static final int LAYOUT_CHATPAGELAYOUT = 1;

  private static final int LAYOUT_NATIVECHATCONVERSATIONPAGELAYOUT = 2;

  private static final int LAYOUT_SUPPORTCARSELECTORLAYOUT = 3;

  private static final int LAYOUT_ARTICLEDETAILSLAYOUT = 4;

  private static final int LAYOUT_SUPPORTROWITEM = 5;

  private static final int LAYOUT_ASKFEEDBACKLAYOUT = 6;

  private static final int LAYOUT_THANKSFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_SUPPORTSEARCHLAYOUT = 8;

  private static final int LAYOUT_RELATEDARTICLEITEMLAYOUT = 9;

  private static final int LAYOUT_SUPPORTSEARCHITEMLAYOUT = 10;

  /**
   * Maps LayoutRes ids to the local numbers above. The capacity of 10 holds the ten entries put in
   * the static block without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.chat_page_layout, LAYOUT_CHATPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.native_chat_conversation_page_layout, LAYOUT_NATIVECHATCONVERSATIONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.support_car_selector_layout, LAYOUT_SUPPORTCARSELECTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.article_details_layout, LAYOUT_ARTICLEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.support_row_item, LAYOUT_SUPPORTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.ask_feedback_layout, LAYOUT_ASKFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.thanks_feedback_layout, LAYOUT_THANKSFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.support_search_layout, LAYOUT_SUPPORTSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.related_article_item_layout, LAYOUT_RELATEDARTICLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.support_search_item_layout, LAYOUT_SUPPORTSEARCHITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table. A layout from another module
    // therefore skips the whole block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root of a data-binding layout carries a tag naming that layout. A missing tag means
      // the view did not come from such a layout, so this throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds one binding class, and the class name does not always follow the layout
      // name. For example, support_row_item gets ContactRowBinding and related_article_item_layout
      // gets CarSelectorItemBinding, so this switch is where each pairing is fixed.
      switch (localizedLayoutId) {
        case LAYOUT_CHATPAGELAYOUT: {
          // The tag must match exactly. A view whose tag names another layout or another suffix
          // throws instead of being bound with the wrong class.
          if ("layout/chat_page_layout_0".equals(tag)) {
            return new ChatPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_page_layout is invalid. Received: " + tag);
        }
        case LAYOUT_NATIVECHATCONVERSATIONPAGELAYOUT: {
          if ("layout/native_chat_conversation_page_layout_0".equals(tag)) {
            return new DalriLiaConversationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_chat_conversation_page_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTCARSELECTORLAYOUT: {
          if ("layout/support_car_selector_layout_0".equals(tag)) {
            return new CarSelectorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_car_selector_layout is invalid. Received: " + tag);
        }
        case LAYOUT_ARTICLEDETAILSLAYOUT: {
          if ("layout/article_details_layout_0".equals(tag)) {
            return new ArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_details_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTROWITEM: {
          if ("layout/support_row_item_0".equals(tag)) {
            return new ContactRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_row_item is invalid. Received: " + tag);
        }
        case LAYOUT_ASKFEEDBACKLAYOUT: {
          if ("layout/ask_feedback_layout_0".equals(tag)) {
            return new FeedbackPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ask_feedback_layout is invalid. Received: " + tag);
        }
        case LAYOUT_THANKSFEEDBACKLAYOUT: {
          if ("layout/thanks_feedback_layout_0".equals(tag)) {
            return new ThanksFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thanks_feedback_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTSEARCHLAYOUT: {
          if ("layout/support_search_layout_0".equals(tag)) {
            return new SupportSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_search_layout is invalid. Received: " + tag);
        }
        case LAYOUT_RELATEDARTICLEITEMLAYOUT: {
          if ("layout/related_article_item_layout_0".equals(tag)) {
            return new CarSelectorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for related_article_item_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTSEARCHITEMLAYOUT: {
          if ("layout/support_search_item_layout_0".equals(tag)) {
            return new SpannableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for support_search_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of this module's ten layouts. The null tells the caller
    // this mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so no binding is built from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag not in the table, so callers cannot
    // tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module keeps no table of variable names.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package because its simple name is the same as this class. It is the
    // mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that, under Java's class initialisation rules, the tag table is
   * built on the first getLayoutId call with a non-null tag rather than when the mapper itself
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Keys are the exact root tags checked in getDataBinder, and values are LayoutRes ids.
      // Through the tag, each entry mirrors one entry of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/chat_page_layout_0", LayoutRes.chat_page_layout);
      sKeys.put("layout/native_chat_conversation_page_layout_0", LayoutRes.native_chat_conversation_page_layout);
      sKeys.put("layout/support_car_selector_layout_0", LayoutRes.support_car_selector_layout);
      sKeys.put("layout/article_details_layout_0", LayoutRes.article_details_layout);
      sKeys.put("layout/support_row_item_0", LayoutRes.support_row_item);
      sKeys.put("layout/ask_feedback_layout_0", LayoutRes.ask_feedback_layout);
      sKeys.put("layout/thanks_feedback_layout_0", LayoutRes.thanks_feedback_layout);
      sKeys.put("layout/support_search_layout_0", LayoutRes.support_search_layout);
      sKeys.put("layout/related_article_item_layout_0", LayoutRes.related_article_item_layout);
      sKeys.put("layout/support_search_item_layout_0", LayoutRes.support_search_item_layout);
    }
  }
}
