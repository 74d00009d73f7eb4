/*
 * Turns a layout resource id plus its inflated root view into the matching binding object, and
 * answers the reverse lookups data binding needs: tag string to layout id, and variable id to
 * variable name. getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * dense local number from 1 to 28. It then switches on that number, checks the root view's tag and
 * constructs the Impl. getLayoutId and convertBrIdToString read two nested holder classes whose
 * tables are filled once, when each holder is first touched. Every table here is written only in a
 * static block and afterwards only read.
 */
package com.galvitro.kidsvideos;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.databinding.ActivityMainBindingImpl;
import com.galvitro.kidsvideos.databinding.ActivitySplashBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentMainBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentMoreBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentSearchBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentStoreBindingImpl;
import com.galvitro.kidsvideos.databinding.FragmentSubscriptionsBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemAdsBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemAds2BindingImpl;
import com.galvitro.kidsvideos.databinding.ItemAdsNativeBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemChannelBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemChannelHotBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemChannelInfoBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemChannelSubBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemGiftBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemHistoryBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemHistoryListBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemMoreListBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemRelateHeaderBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemSearchHistoryBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemSubListBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemVideoBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemVideoControlBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemVideoInfoBindingImpl;
import com.galvitro.kidsvideos.databinding.ItemVideoMiniBindingImpl;
import com.galvitro.kidsvideos.databinding.LayoutLoadMoreBindingImpl;
import com.galvitro.kidsvideos.databinding.LayoutLoadingBindingImpl;

import java.util.HashMap;

/**
 * Maps each binding layout of the app to its Impl. The root view must carry the tag
 * "layout/<name>_0" that the layout file sets.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 28, one per binding layout. 0 is kept free because
   * SparseIntArray.get returns 0 for a key it lacks, so a layout id outside this set reads as "not
   * mine" rather than as a real case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTMORE = 4;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 5;

  private static final int LAYOUT_FRAGMENTSEARCH = 6;

  private static final int LAYOUT_FRAGMENTSTORE = 7;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 8;

  /**
   * These numbers are private to this class and only meet the switch in getDataBinder. Renumbering
   * or inserting a layout works as long as the constant, its put in the static block and its case
   * all change together.
   */
  private static final int LAYOUT_ITEMADS = 9;

  private static final int LAYOUT_ITEMADS2 = 10;

  private static final int LAYOUT_ITEMADSNATIVE = 11;

  private static final int LAYOUT_ITEMCHANNEL = 12;

  private static final int LAYOUT_ITEMCHANNELHOT = 13;

  private static final int LAYOUT_ITEMCHANNELINFO = 14;

  private static final int LAYOUT_ITEMCHANNELSUB = 15;

  private static final int LAYOUT_ITEMGIFT = 16;

  private static final int LAYOUT_ITEMHISTORY = 17;

  private static final int LAYOUT_ITEMHISTORYLIST = 18;

  private static final int LAYOUT_ITEMMORELIST = 19;

  private static final int LAYOUT_ITEMRELATEHEADER = 20;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 21;

  private static final int LAYOUT_ITEMSUBLIST = 22;

  private static final int LAYOUT_ITEMVIDEO = 23;

  private static final int LAYOUT_ITEMVIDEOCONTROL = 24;

  private static final int LAYOUT_ITEMVIDEOINFO = 25;

  private static final int LAYOUT_ITEMVIDEOMINI = 26;

  /**
   * Each constant is the layout file name upper-cased with the underscores dropped. The doubled
   * LAYOUT in these two comes from the file names layout_load_more and layout_loading.
   */
  private static final int LAYOUT_LAYOUTLOADMORE = 27;

  private static final int LAYOUT_LAYOUTLOADING = 28;

  /**
   * Capacity 28 matches the 28 puts below, so the array does not grow. Keys are R.layout resource
   * ids and values are the local numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs a resource id with its local number. The same 28 layouts must also appear in
    // the switch and in InnerLayoutIdLookup, or one direction of the lookup misses a layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_ads, LAYOUT_ITEMADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_ads2, LAYOUT_ITEMADS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_ads_native, LAYOUT_ITEMADSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_channel_hot, LAYOUT_ITEMCHANNELHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_channel_info, LAYOUT_ITEMCHANNELINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_channel_sub, LAYOUT_ITEMCHANNELSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_history_list, LAYOUT_ITEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_more_list, LAYOUT_ITEMMORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_relate_header, LAYOUT_ITEMRELATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_sub_list, LAYOUT_ITEMSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_video_control, LAYOUT_ITEMVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_video_info, LAYOUT_ITEMVIDEOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.item_video_mini, LAYOUT_ITEMVIDEOMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.layout_load_more, LAYOUT_LAYOUTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galvitro.kidsvideos.R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
  }

  /**
   * Builds the binding for a single inflated root view. It returns a new Impl when the layout
   * belongs to this table and the tag matches, and null when the layout id is not in the table.
   * When the layout is known but the tag is missing or different, it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_video maps to 23, while any resource id not put in the static
    // block maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that are not in the table skip both the tag check and the switch, so such views need no
    // tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts; it ties the root
      // view to the layout file it was inflated from.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails at once instead of
      // binding a view tree of unknown shape.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name written as "layout/<name>_0".
      // Any other tag, even one belonging to another layout in this table, throws
      // IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw below rather than causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEW: {
          if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new FragmentRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADS: {
          if ("layout/item_ads_0".equals(tag)) {
            return new ItemAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads is invalid. Received: " + tag);
        }
        // item_ads, item_ads2 and item_ads_native are three separate layouts with three separate
        // tags. A view inflated from one of them is rejected if its id is passed as another.
        case  LAYOUT_ITEMADS2: {
          if ("layout/item_ads2_0".equals(tag)) {
            return new ItemAds2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSNATIVE: {
          if ("layout/item_ads_native_0".equals(tag)) {
            return new ItemAdsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELHOT: {
          if ("layout/item_channel_hot_0".equals(tag)) {
            return new ItemChannelHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELINFO: {
          if ("layout/item_channel_info_0".equals(tag)) {
            return new ItemChannelInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNELSUB: {
          if ("layout/item_channel_sub_0".equals(tag)) {
            return new ItemChannelSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYLIST: {
          if ("layout/item_history_list_0".equals(tag)) {
            return new ItemHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORELIST: {
          if ("layout/item_more_list_0".equals(tag)) {
            return new ItemMoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEHEADER: {
          if ("layout/item_relate_header_0".equals(tag)) {
            return new ItemRelateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relate_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBLIST: {
          if ("layout/item_sub_list_0".equals(tag)) {
            return new ItemSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOCONTROL: {
          if ("layout/item_video_control_0".equals(tag)) {
            return new ItemVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOINFO: {
          if ("layout/item_video_info_0".equals(tag)) {
            return new ItemVideoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOMINI: {
          if ("layout/item_video_mini_0".equals(tag)) {
            return new ItemVideoMiniBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADMORE: {
          if ("layout/layout_load_more_0".equals(tag)) {
            return new LayoutLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_load_more is invalid. Received: " + tag);
        }
        // This is the last of the 28 cases, so every local number from 1 to 28 is handled. A
        // number without a case would leave the switch and return null like an unknown id.
        case  LAYOUT_LAYOUTLOADING: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, where get returned 0.
    return null;
  }

  /**
   * No layout of the app has a merge root, so there is never a view array to bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: given a root tag such as "layout/item_gift_0", it returns
   * R.layout.item_gift. A null or unknown tag returns 0, the same "not found" value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here runs its static block. The 28-entry map is therefore built
    // on the first tag lookup and not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a tag missing from the map is
    // turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. Ids 0 to 3 are the same as in BR; any
   * other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for id-to-name pairs. As a nested class, its table is built by JVM class initialisation
   * on first access, and that initialisation runs only once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // These pairs must stay equal to the constants in BR: 0 "_all", 1 "format", 2 "item", 3
      // "viewModel". A mismatch would make debugging names point at the wrong variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "format");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for tag-to-layout-id pairs, loaded lazily like InnerBrLookup. Its keys are the same
   * "layout/<name>_0" strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // There is one entry per binding layout, the same 28 as in INTERNAL_LAYOUT_ID_LOOKUP. A
      // layout added to only one of the two tables either binds but cannot be found by tag, or the
      // reverse.
      sKeys.put("layout/activity_main_0", com.galvitro.kidsvideos.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.galvitro.kidsvideos.R.layout.activity_splash);
      sKeys.put("layout/fragment_main_0", com.galvitro.kidsvideos.R.layout.fragment_main);
      sKeys.put("layout/fragment_more_0", com.galvitro.kidsvideos.R.layout.fragment_more);
      sKeys.put("layout/fragment_recycler_view_0", com.galvitro.kidsvideos.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_search_0", com.galvitro.kidsvideos.R.layout.fragment_search);
      sKeys.put("layout/fragment_store_0", com.galvitro.kidsvideos.R.layout.fragment_store);
      sKeys.put("layout/fragment_subscriptions_0", com.galvitro.kidsvideos.R.layout.fragment_subscriptions);
      sKeys.put("layout/item_ads_0", com.galvitro.kidsvideos.R.layout.item_ads);
      sKeys.put("layout/item_ads2_0", com.galvitro.kidsvideos.R.layout.item_ads2);
      sKeys.put("layout/item_ads_native_0", com.galvitro.kidsvideos.R.layout.item_ads_native);
      sKeys.put("layout/item_channel_0", com.galvitro.kidsvideos.R.layout.item_channel);
      sKeys.put("layout/item_channel_hot_0", com.galvitro.kidsvideos.R.layout.item_channel_hot);
      sKeys.put("layout/item_channel_info_0", com.galvitro.kidsvideos.R.layout.item_channel_info);
      sKeys.put("layout/item_channel_sub_0", com.galvitro.kidsvideos.R.layout.item_channel_sub);
      sKeys.put("layout/item_gift_0", com.galvitro.kidsvideos.R.layout.item_gift);
      sKeys.put("layout/item_history_0", com.galvitro.kidsvideos.R.layout.item_history);
      sKeys.put("layout/item_history_list_0", com.galvitro.kidsvideos.R.layout.item_history_list);
      sKeys.put("layout/item_more_list_0", com.galvitro.kidsvideos.R.layout.item_more_list);
      sKeys.put("layout/item_relate_header_0", com.galvitro.kidsvideos.R.layout.item_relate_header);
      sKeys.put("layout/item_search_history_0", com.galvitro.kidsvideos.R.layout.item_search_history);
      sKeys.put("layout/item_sub_list_0", com.galvitro.kidsvideos.R.layout.item_sub_list);
      sKeys.put("layout/item_video_0", com.galvitro.kidsvideos.R.layout.item_video);
      sKeys.put("layout/item_video_control_0", com.galvitro.kidsvideos.R.layout.item_video_control);
      sKeys.put("layout/item_video_info_0", com.galvitro.kidsvideos.R.layout.item_video_info);
      sKeys.put("layout/item_video_mini_0", com.galvitro.kidsvideos.R.layout.item_video_mini);
      sKeys.put("layout/layout_load_more_0", com.galvitro.kidsvideos.R.layout.layout_load_more);
      sKeys.put("layout/layout_loading_0", com.galvitro.kidsvideos.R.layout.layout_loading);
    }
  }
}
