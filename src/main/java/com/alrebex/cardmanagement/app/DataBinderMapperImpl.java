/*
 * Turns the root view of an inflated layout into the binding object for that layout. getDataBinder
 * first translates the app's resource layout id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string
 * expected for that layout before constructing the matching binding class. getLayoutId runs the
 * reverse path, from a tag string back to the resource id, and convertBrIdToString turns a BR id
 * into its property name. All lookup tables are static and filled once in static initializers;
 * unknown layouts yield null or 0, and collectDependencies hands back the library's mapper as the
 * only dependency.
 */
package com.alrebex.cardmanagement.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.alrebex.cardmanagement.app.databinding.AccountCreateBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityCheckEmailBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityErrorBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityForgotPasswordBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityNewPasswordBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityPaymentMethodsBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ActivityReloadCardBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ChangePasswordBindingImpl;
import com.alrebex.cardmanagement.app.databinding.DialogChangeAvatarBindingImpl;
import com.alrebex.cardmanagement.app.databinding.DialogManageCardnameBindingImpl;
import com.alrebex.cardmanagement.app.databinding.DialogNfcBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ItemAvatarBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ItemPaymentMethodBindingImpl;
import com.alrebex.cardmanagement.app.databinding.NavControlsBindingImpl;
import com.alrebex.cardmanagement.app.databinding.ToolbarDoubleBindingImpl;
import com.alrebex.cardmanagement.app.databinding.UpdateAccountBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * Internal ids run from 1 to 16 and are separate from the R.layout resource ids. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder and the array
   * overload both read 0 as an unknown layout.
   */
  private static final int LAYOUT_ACCOUNTCREATE = 1;
  private static final int LAYOUT_ACTIVITYCHECKEMAIL = 2;
  private static final int LAYOUT_ACTIVITYERROR = 3;
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;
  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 5;
  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 6;
  private static final int LAYOUT_ACTIVITYRELOADCARD = 7;
  private static final int LAYOUT_CHANGEPASSWORD = 8;
  private static final int LAYOUT_DIALOGCHANGEAVATAR = 9;
  private static final int LAYOUT_DIALOGMANAGECARDNAME = 10;
  private static final int LAYOUT_DIALOGNFC = 11;
  private static final int LAYOUT_ITEMAVATAR = 12;
  private static final int LAYOUT_ITEMPAYMENTMETHOD = 13;
  private static final int LAYOUT_NAVCONTROLS = 14;
  private static final int LAYOUT_TOOLBARDOUBLE = 15;
  private static final int LAYOUT_UPDATEACCOUNT = 16;
  /**
   * Keyed by R.layout resource id, valued by internal id; the capacity of 16 matches the sixteen
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
  
  static
  {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted; each
    // resource id must appear once or a later put overwrites the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_create, LAYOUT_ACCOUNTCREATE);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_email, LAYOUT_ACTIVITYCHECKEMAIL);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reload_card, LAYOUT_ACTIVITYRELOADCARD);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_avatar, LAYOUT_DIALOGCHANGEAVATAR);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_cardname, LAYOUT_DIALOGMANAGECARDNAME);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nfc, LAYOUT_DIALOGNFC);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_controls, LAYOUT_NAVCONTROLS);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_double, LAYOUT_TOOLBARDOUBLE);
    
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_account, LAYOUT_UPDATEACCOUNT);
  }
  
  /**
   * Builds the binding for a layout with a single root view. For example, R.layout.dialog_nfc
   * looks up to 11, the view's tag must equal "layout/dialog_nfc_0", and a DialogNfcBindingImpl is
   * returned. Any other non-null tag throws IllegalArgumentException, and a null tag throws
   * RuntimeException. A layout missing from the table returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    // An unregistered layoutId comes back as 0, so the test below sends unknown layouts straight
    // to the final return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0)
    {
      // The tag is read only after the layout is known to be registered, so views of unknown
      // layouts may carry any tag or none.
      Object tag = view.getTag();
      if (tag != null) {
        // Case order is irrelevant here. The default branch would need an internal id outside 1 to
        // 16, which the lookup table never holds.
        switch (internalId)
        {
        default: 
          return null;
        case LAYOUT_UPDATEACCOUNT: 
          // Calling equals on the literal lets a tag that is not a String simply fail the match
          // and reach the exception, rather than throwing ClassCastException.
          if ("layout/update_account_0".equals(tag)) {
            return new UpdateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_account is invalid. Received: " + tag);
        case LAYOUT_TOOLBARDOUBLE: 
          if ("layout/toolbar_double_0".equals(tag)) {
            return new ToolbarDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_double is invalid. Received: " + tag);
        case LAYOUT_NAVCONTROLS: 
          if ("layout/nav_controls_0".equals(tag)) {
            return new NavControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_controls is invalid. Received: " + tag);
        case LAYOUT_ACCOUNTCREATE: 
          if ("layout/account_create_0".equals(tag)) {
            return new AccountCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_create is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYCHECKEMAIL: 
          if ("layout/activity_check_email_0".equals(tag)) {
            return new ActivityCheckEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_email is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYERROR: 
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYFORGOTPASSWORD: 
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYNEWPASSWORD: 
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYPAYMENTMETHODS: 
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYRELOADCARD: 
          if ("layout/activity_reload_card_0".equals(tag)) {
            return new ActivityReloadCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reload_card is invalid. Received: " + tag);
        case LAYOUT_CHANGEPASSWORD: 
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        case LAYOUT_DIALOGCHANGEAVATAR: 
          if ("layout/dialog_change_avatar_0".equals(tag)) {
            return new DialogChangeAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_avatar is invalid. Received: " + tag);
        case LAYOUT_DIALOGMANAGECARDNAME: 
          if ("layout/dialog_manage_cardname_0".equals(tag)) {
            return new DialogManageCardnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_cardname is invalid. Received: " + tag);
        case LAYOUT_DIALOGNFC: 
          if ("layout/dialog_nfc_0".equals(tag)) {
            return new DialogNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nfc is invalid. Received: " + tag);
        case LAYOUT_ITEMAVATAR: 
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        case LAYOUT_ITEMPAYMENTMETHOD: 
          if ("layout/item_payment_method_0".equals(tag)) {
            return new ItemPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
        }
      }
      // Reached only when the layout is registered but its root view carries no tag.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Multi-root variant that never returns a binding and only validates its input. A null or empty
   * array returns null. A registered layout whose first view has no tag throws RuntimeException.
   * Every other case also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
    if ((views == null) || (views.length == 0)) {
      return null;
    }
    // Only views[0] is checked for a tag; the remaining views in the array are not inspected.
    if ((INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) && (views[0].getTag() == null)) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  
  /**
   * Reverse of the tag check in getDataBinder: "layout/item_avatar_0" maps back to
   * R.layout.item_avatar. A null or unknown tag returns 0, the same not-found value the other
   * lookups use.
   */
  @Override
  public int getLayoutId(String tag)
  {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so its map is built on
    // the first call rather than when this class loads.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }
  
  /**
   * Returns the property name for a BR id; for example, 5 gives "callback". An id outside 0 to 8
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int brId)
  {
    return InnerBrLookup.sKeys.get(brId);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    // A new library mapper is created on each call, and the list is sized for that single entry.
    ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
    dependencies.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }
  
  /**
   * Inverse of the BR constants: each id from 0 to 8 maps to the name of the field that holds it.
   * These entries must be kept in step with BR whenever a property is added or renumbered. It is a
   * nested holder, so the array is filled only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup
  {
    static final SparseArray<String> sKeys = new SparseArray<>(10);
    
    static
    {
      // Index 0, "_all", is the id BR reserves for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "checkedListener");
      sKeys.put(3, "method");
      sKeys.put(4, "actionMode");
      sKeys.put(5, "callback");
      sKeys.put(6, "selected");
      sKeys.put(7, "url");
      sKeys.put(8, "accept");
    }
  }
  
  /**
   * Keys are the exact tag strings that getDataBinder compares against. A layout added to
   * INTERNAL_LAYOUT_ID_LOOKUP also needs an entry here and a case in the switch. Otherwise
   * getLayoutId and getDataBinder disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup
  {
    static final HashMap<String, Integer> sKeys = new HashMap<>(16);
    
    static
    {
      // Every key ends in _0, the only suffix getDataBinder accepts. Values are the real resource
      // ids, not the internal constants, so getLayoutId returns ids that can be passed straight
      // back into getDataBinder.
      sKeys.put("layout/account_create_0", R.layout.account_create);
      sKeys.put("layout/activity_check_email_0", R.layout.activity_check_email);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_reload_card_0", R.layout.activity_reload_card);
      sKeys.put("layout/change_password_0", R.layout.change_password);
      sKeys.put("layout/dialog_change_avatar_0", R.layout.dialog_change_avatar);
      sKeys.put("layout/dialog_manage_cardname_0", R.layout.dialog_manage_cardname);
      sKeys.put("layout/dialog_nfc_0", R.layout.dialog_nfc);
      sKeys.put("layout/item_avatar_0", R.layout.item_avatar);
      sKeys.put("layout/item_payment_method_0", R.layout.item_payment_method);
      sKeys.put("layout/nav_controls_0", R.layout.nav_controls);
      sKeys.put("layout/toolbar_double_0", R.layout.toolbar_double);
      sKeys.put("layout/update_account_0", R.layout.update_account);
    }
  }
}
