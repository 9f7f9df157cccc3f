/*
 * Maps this app's layout resource IDs and view tags to data-binding classes for 22 layouts, under
 * the `DataBinderMapper` contract. `INTERNAL_LAYOUT_ID_LOOKUP` turns a resource ID into a small
 * local number, and `getDataBinder` switches on that number. It then checks the root view's tag
 * before building the matching `*BindingImpl`. `getLayoutId` does the reverse, from tag string to
 * resource ID, through `InnerLayoutIdLookup`. `convertBrIdToString` reads `InnerBrLookup`. The
 * three tables and the switch must list the same layouts, or a layout will resolve one way and not
 * the other.
 */
package com.velrorix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velrorix.app.databinding.ActivityCancellationBindingImpl;
import com.velrorix.app.databinding.ActivityCompoundNewWikiBindingImpl;
import com.velrorix.app.databinding.ActivityLocalIpBindingImpl;
import com.velrorix.app.databinding.ActivityMobileLocationBindingImpl;
import com.velrorix.app.databinding.ActivityMyRequestBindingImpl;
import com.velrorix.app.databinding.ActivityNewReagentRequestCarBindingImpl;
import com.velrorix.app.databinding.ActivityPickingScreeningBindingImpl;
import com.velrorix.app.databinding.ActivityScreenBindingImpl;
import com.velrorix.app.databinding.ActivitySubPackOutBindingImpl;
import com.velrorix.app.databinding.CollectHistoryActivtyBindingImpl;
import com.velrorix.app.databinding.EnclosureItemBindingImpl;
import com.velrorix.app.databinding.FragmentDirectBindingImpl;
import com.velrorix.app.databinding.FragmentMySomeoneRequestBindingImpl;
import com.velrorix.app.databinding.FragmentMyUnmannedRequestBindingImpl;
import com.velrorix.app.databinding.FragmentPickingListBindingImpl;
import com.velrorix.app.databinding.FragmentSomeoneDutyBindingImpl;
import com.velrorix.app.databinding.FragmentUnmannedDutyBindingImpl;
import com.velrorix.app.databinding.ItemMobilelocationBindingImpl;
import com.velrorix.app.databinding.ItemMobilelocationDialogBindingImpl;
import com.velrorix.app.databinding.PickingRrrorActivityBindingImpl;
import com.velrorix.app.databinding.SelectSigninActivityBindingImpl;
import com.velrorix.app.databinding.SingnForDeliveryActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because `SparseIntArray.get` returns 0 for a missing key. So 0 can
   * only mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYCOMPOUNDNEWWIKI = 2;

  private static final int LAYOUT_ACTIVITYLOCALIP = 3;

  private static final int LAYOUT_ACTIVITYMOBILELOCATION = 4;

  private static final int LAYOUT_ACTIVITYMYREQUEST = 5;

  private static final int LAYOUT_ACTIVITYNEWREAGENTREQUESTCAR = 6;

  private static final int LAYOUT_ACTIVITYPICKINGSCREENING = 7;

  private static final int LAYOUT_ACTIVITYSCREEN = 8;

  private static final int LAYOUT_ACTIVITYSUBPACKOUT = 9;

  private static final int LAYOUT_COLLECTHISTORYACTIVTY = 10;

  private static final int LAYOUT_ENCLOSUREITEM = 11;

  private static final int LAYOUT_FRAGMENTDIRECT = 12;

  private static final int LAYOUT_FRAGMENTMYSOMEONEREQUEST = 13;

  private static final int LAYOUT_FRAGMENTMYUNMANNEDREQUEST = 14;

  private static final int LAYOUT_FRAGMENTPICKINGLIST = 15;

  private static final int LAYOUT_FRAGMENTSOMEONEDUTY = 16;

  private static final int LAYOUT_FRAGMENTUNMANNEDDUTY = 17;

  private static final int LAYOUT_ITEMMOBILELOCATION = 18;

  private static final int LAYOUT_ITEMMOBILELOCATIONDIALOG = 19;

  private static final int LAYOUT_PICKINGRRRORACTIVITY = 20;

  private static final int LAYOUT_SELECTSIGNINACTIVITY = 21;

  private static final int LAYOUT_SINGNFORDELIVERYACTIVITY = 22;

  /**
   * Initial capacity 22 matches the number of entries put in the static block below, so the array
   * does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each entry maps an `R.layout` resource ID to its local number. A layout added here also
    // needs a case in both `getDataBinder` switches that handle it and a tag entry in
    // `InnerLayoutIdLookup`.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_compound_new_wiki, LAYOUT_ACTIVITYCOMPOUNDNEWWIKI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_local_ip, LAYOUT_ACTIVITYLOCALIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_mobile_location, LAYOUT_ACTIVITYMOBILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_my_request, LAYOUT_ACTIVITYMYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_new_reagent_request_car, LAYOUT_ACTIVITYNEWREAGENTREQUESTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_picking_screening, LAYOUT_ACTIVITYPICKINGSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.activity_sub_pack_out, LAYOUT_ACTIVITYSUBPACKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.collect_history_activty, LAYOUT_COLLECTHISTORYACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.enclosure_item, LAYOUT_ENCLOSUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_direct, LAYOUT_FRAGMENTDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_my_someone_request, LAYOUT_FRAGMENTMYSOMEONEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_my_unmanned_request, LAYOUT_FRAGMENTMYUNMANNEDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_picking_list, LAYOUT_FRAGMENTPICKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_someone_duty, LAYOUT_FRAGMENTSOMEONEDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.fragment_unmanned_duty, LAYOUT_FRAGMENTUNMANNEDDUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.item_mobilelocation, LAYOUT_ITEMMOBILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.item_mobilelocation_dialog, LAYOUT_ITEMMOBILELOCATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.picking_rrror_activity, LAYOUT_PICKINGRRRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.select_signin_activity, LAYOUT_SELECTSIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velrorix.app.R.layout.singn_for_delivery_activity, LAYOUT_SINGNFORDELIVERYACTIVITY);
  }

  /**
   * Resolves a single-root layout in two steps: first by resource ID, then by the root view's tag.
   * For example, `R.layout.fragment_direct` looks up to 12. The view's tag must then equal
   * "layout/fragment_direct_0", and a `FragmentDirectBindingImpl` is returned. Unknown resource
   * IDs return null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the resource ID is not one of this mapper's layouts. The method then
    // skips all tag checks and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout this mapper knows must carry a tag on its root view. A known layout whose
      // view has no tag fails here, before any per-layout check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows the same pattern. If the tag equals exactly "layout/<name>_0", it
        // constructs that layout's binding. Any other non-null tag throws
        // `IllegalArgumentException` with the received tag in the message. So a view inflated from
        // a different layout, or given a different variant suffix, is rejected instead of being
        // bound to the wrong class.
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOUNDNEWWIKI: {
          if ("layout/activity_compound_new_wiki_0".equals(tag)) {
            return new ActivityCompoundNewWikiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compound_new_wiki is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALIP: {
          if ("layout/activity_local_ip_0".equals(tag)) {
            return new ActivityLocalIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILELOCATION: {
          if ("layout/activity_mobile_location_0".equals(tag)) {
            return new ActivityMobileLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREQUEST: {
          if ("layout/activity_my_request_0".equals(tag)) {
            return new ActivityMyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWREAGENTREQUESTCAR: {
          if ("layout/activity_new_reagent_request_car_0".equals(tag)) {
            return new ActivityNewReagentRequestCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_reagent_request_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKINGSCREENING: {
          if ("layout/activity_picking_screening_0".equals(tag)) {
            return new ActivityPickingScreeningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picking_screening is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBPACKOUT: {
          if ("layout/activity_sub_pack_out_0".equals(tag)) {
            return new ActivitySubPackOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_pack_out is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTHISTORYACTIVTY: {
          if ("layout/collect_history_activty_0".equals(tag)) {
            return new CollectHistoryActivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_history_activty is invalid. Received: " + tag);
        }
        // The check uses `String.equals` on the tag object, so a tag that is not a `String` never
        // matches and always takes the throw path.
        case  LAYOUT_ENCLOSUREITEM: {
          if ("layout/enclosure_item_0".equals(tag)) {
            return new EnclosureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enclosure_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECT: {
          if ("layout/fragment_direct_0".equals(tag)) {
            return new FragmentDirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_direct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSOMEONEREQUEST: {
          if ("layout/fragment_my_someone_request_0".equals(tag)) {
            return new FragmentMySomeoneRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_someone_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYUNMANNEDREQUEST: {
          if ("layout/fragment_my_unmanned_request_0".equals(tag)) {
            return new FragmentMyUnmannedRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_unmanned_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKINGLIST: {
          if ("layout/fragment_picking_list_0".equals(tag)) {
            return new FragmentPickingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOMEONEDUTY: {
          if ("layout/fragment_someone_duty_0".equals(tag)) {
            return new FragmentSomeoneDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_someone_duty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNMANNEDDUTY: {
          if ("layout/fragment_unmanned_duty_0".equals(tag)) {
            return new FragmentUnmannedDutyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unmanned_duty is invalid. Received: " + tag);
        }
        // Matching is exact, so "layout/item_mobilelocation_dialog_0" does not satisfy this case
        // even though it shares the prefix. That dialog tag is only accepted under
        // `LAYOUT_ITEMMOBILELOCATIONDIALOG`.
        case  LAYOUT_ITEMMOBILELOCATION: {
          if ("layout/item_mobilelocation_0".equals(tag)) {
            return new ItemMobilelocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobilelocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILELOCATIONDIALOG: {
          if ("layout/item_mobilelocation_dialog_0".equals(tag)) {
            return new ItemMobilelocationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobilelocation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKINGRRRORACTIVITY: {
          if ("layout/picking_rrror_activity_0".equals(tag)) {
            return new PickingRrrorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picking_rrror_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSIGNINACTIVITY: {
          if ("layout/select_signin_activity_0".equals(tag)) {
            return new SelectSigninActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_signin_activity is invalid. Received: " + tag);
        }
        // This is the last of the 22 cases. A local number with no case leaves the switch and
        // reaches the null return below.
        case  LAYOUT_SINGNFORDELIVERYACTIVITY: {
          if ("layout/singn_for_delivery_activity_0".equals(tag)) {
            return new SingnForDeliveryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for singn_for_delivery_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource IDs not in `INTERNAL_LAYOUT_ID_LOOKUP`. Every known ID either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and for unknown layouts. For a
   * known layout it only checks that `views[0]` has a tag: it throws when the tag is missing and
   * otherwise still returns null, because no layout here has a case on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The first view's tag is checked only after the array guard above, so `views[0]` is never
    // read from an empty array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in `getDataBinder`. A tag such as "layout/enclosure_item_0" yields
   * `R.layout.enclosure_item`, while a null or unrecognized tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initializer of `InnerLayoutIdLookup`. The 22-entry
    // map is therefore built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because `HashMap.get` returns null for an absent key, and unboxing that
    // null would throw a `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable ID to its name through `InnerBrLookup`. Only 0 maps to "_all". Any
   * other ID gets null from `SparseArray.get`.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. It holds the base-adapters mapper and the mappers of two
   * other library packages, so the data-binding framework can also ask them about layouts this
   * mapper answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new zuo.biao.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder, so its table is built on the first call to `convertBrIdToString`
   * rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the only binding-variable entry this mapper knows.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder like `InnerBrLookup`, initialized on the first call to `getLayoutId`. Its keys
   * must be exactly the tag strings the switch in `getDataBinder` compares against, including the
   * "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 matches the 22 tag entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_cancellation_0", com.velrorix.app.R.layout.activity_cancellation);
      sKeys.put("layout/activity_compound_new_wiki_0", com.velrorix.app.R.layout.activity_compound_new_wiki);
      sKeys.put("layout/activity_local_ip_0", com.velrorix.app.R.layout.activity_local_ip);
      sKeys.put("layout/activity_mobile_location_0", com.velrorix.app.R.layout.activity_mobile_location);
      sKeys.put("layout/activity_my_request_0", com.velrorix.app.R.layout.activity_my_request);
      sKeys.put("layout/activity_new_reagent_request_car_0", com.velrorix.app.R.layout.activity_new_reagent_request_car);
      sKeys.put("layout/activity_picking_screening_0", com.velrorix.app.R.layout.activity_picking_screening);
      sKeys.put("layout/activity_screen_0", com.velrorix.app.R.layout.activity_screen);
      sKeys.put("layout/activity_sub_pack_out_0", com.velrorix.app.R.layout.activity_sub_pack_out);
      sKeys.put("layout/collect_history_activty_0", com.velrorix.app.R.layout.collect_history_activty);
      sKeys.put("layout/enclosure_item_0", com.velrorix.app.R.layout.enclosure_item);
      sKeys.put("layout/fragment_direct_0", com.velrorix.app.R.layout.fragment_direct);
      sKeys.put("layout/fragment_my_someone_request_0", com.velrorix.app.R.layout.fragment_my_someone_request);
      sKeys.put("layout/fragment_my_unmanned_request_0", com.velrorix.app.R.layout.fragment_my_unmanned_request);
      sKeys.put("layout/fragment_picking_list_0", com.velrorix.app.R.layout.fragment_picking_list);
      sKeys.put("layout/fragment_someone_duty_0", com.velrorix.app.R.layout.fragment_someone_duty);
      sKeys.put("layout/fragment_unmanned_duty_0", com.velrorix.app.R.layout.fragment_unmanned_duty);
      sKeys.put("layout/item_mobilelocation_0", com.velrorix.app.R.layout.item_mobilelocation);
      sKeys.put("layout/item_mobilelocation_dialog_0", com.velrorix.app.R.layout.item_mobilelocation_dialog);
      sKeys.put("layout/picking_rrror_activity_0", com.velrorix.app.R.layout.picking_rrror_activity);
      sKeys.put("layout/select_signin_activity_0", com.velrorix.app.R.layout.select_signin_activity);
      sKeys.put("layout/singn_for_delivery_activity_0", com.velrorix.app.R.layout.singn_for_delivery_activity);
    }
  }
}
