/*
 * Maps layout resource ids and root-view tag strings to the binding classes that wrap each layout,
 * and maps numeric binding ids back to property names. Resolving a view takes two steps:
 * getLayoutId turns a root view's tag into a layout id, and getDataBinder, given that id and the
 * view, builds the binding. The tag strings in the two methods must therefore match exactly.
 * activity_go_to_market and activity_new_request each carry both a layout and a layout-v21 tag;
 * both tags resolve to one layout id, and getDataBinder then picks the binding class by the tag.
 * The id-to-name table sits in a nested holder class and is read only by convertBrIdToString.
 */
package android.databinding;

import android.view.View;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.AboutAppBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToClientBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToMarketBindingImpl;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityGoToMarketBindingV21Impl;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityLoginBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityNewRequestBindingImpl;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityNewRequestBindingV21Impl;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityRegisterBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivitySettingBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ActivityUploadRegisterBinding;
import com.selvebex.app.deliverybeepbeep.databinding.CameraGalleryBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeCountryBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeEmailBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangeNumberBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ChangePasswordBinding;
import com.selvebex.app.deliverybeepbeep.databinding.CreditNumberBinding;
import com.selvebex.app.deliverybeepbeep.databinding.GenerateBillBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ItemDetailBinding;
import com.selvebex.app.deliverybeepbeep.databinding.ItemReadyAlertBinding;
import com.selvebex.app.deliverybeepbeep.databinding.OrderFinishAlertBinding;
import com.selvebex.app.deliverybeepbeep.databinding.OrderItemBinding;
import com.selvebex.app.deliverybeepbeep.databinding.PolicyBinding;
import com.selvebex.app.deliverybeepbeep.databinding.PromoCodeBinding;
import com.selvebex.app.deliverybeepbeep.databinding.RequestDetailsBinding;
import com.selvebex.app.deliverybeepbeep.databinding.TermsBinding;

/**
 * Holds no state: every method answers from switch statements or the static key table, so one
 * instance can serve any number of calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  public DataBinderMapperImpl() {
  }
  
  /**
   * Builds the binding for a single root view. The layout id picks the case, and within it the
   * view's tag must equal the expected tag string, since equals is called on the literal. For
   * example, R.layout.terms with tag "layout/terms_0" yields a TermsBinding, while the same id
   * with tag "layout/policy_0" throws IllegalArgumentException naming terms and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case is a block with its own tag variable, so the repeated name does not clash. An id
    // matching none of the 23 listed layouts skips the switch entirely.
    switch(layoutId) {
      case  R.layout.about_app:{
        // Every case repeats this check. A missing tag gets a plain RuntimeException, separate
        // from the IllegalArgumentException thrown for a tag that is present but wrong. Both are
        // unchecked, so a caller sees either one as a runtime failure.
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The layout/ prefix and the trailing _0 are part of the expected tag. A tag that differs
        // in any character, including letter case, misses this test and falls to the exception.
        if ("layout/about_app_0".equals(tag)) {
          return new AboutAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for about_app is invalid. Received: " + tag);
      }
      case  R.layout.activity_go_to_client:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_go_to_client_0".equals(tag)) {
          return new ActivityGoToClientBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_to_client is invalid. Received: " + tag);
      }
      // This layout has two binding classes, and the tag chooses between them. A view tagged with
      // the plain layout prefix gets ActivityGoToMarketBindingImpl, and one tagged layout-v21 gets
      // ActivityGoToMarketBindingV21Impl.
      case  R.layout.activity_go_to_market:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_go_to_market_0".equals(tag)) {
          return new ActivityGoToMarketBindingImpl(bindingComponent, view);
        }
        // Without this branch, any view carrying the layout-v21 tag would reach the
        // IllegalArgumentException below even though getLayoutId maps that tag to this layout.
        if ("layout-v21/activity_go_to_market_0".equals(tag)) {
          return new ActivityGoToMarketBindingV21Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_to_market is invalid. Received: " + tag);
      }
      case  R.layout.activity_login:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Same two-way choice as activity_go_to_market, checked in the other order. Each test is an
      // exact equals, so the order does not change which class is built.
      case  R.layout.activity_new_request:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The layout-v21 tag yields ActivityNewRequestBindingV21Impl and the plain layout tag
        // yields ActivityNewRequestBindingImpl.
        if ("layout-v21/activity_new_request_0".equals(tag)) {
          return new ActivityNewRequestBindingV21Impl(bindingComponent, view);
        }
        if ("layout/activity_new_request_0".equals(tag)) {
          return new ActivityNewRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_request is invalid. Received: " + tag);
      }
      case  R.layout.activity_register:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  R.layout.activity_setting:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  R.layout.activity_upload_register:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_upload_register_0".equals(tag)) {
          return new ActivityUploadRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_register is invalid. Received: " + tag);
      }
      case  R.layout.camera_gallery:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/camera_gallery_0".equals(tag)) {
          return new CameraGalleryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for camera_gallery is invalid. Received: " + tag);
      }
      case  R.layout.change_country:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/change_country_0".equals(tag)) {
          return new ChangeCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_country is invalid. Received: " + tag);
      }
      case  R.layout.change_email:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/change_email_0".equals(tag)) {
          return new ChangeEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_email is invalid. Received: " + tag);
      }
      case  R.layout.change_number:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/change_number_0".equals(tag)) {
          return new ChangeNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_number is invalid. Received: " + tag);
      }
      case  R.layout.change_password:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/change_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
      }
      case  R.layout.credit_number:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/credit_number_0".equals(tag)) {
          return new CreditNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_number is invalid. Received: " + tag);
      }
      case  R.layout.generate_bill:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/generate_bill_0".equals(tag)) {
          return new GenerateBillBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for generate_bill is invalid. Received: " + tag);
      }
      case  R.layout.item_detail:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_detail_0".equals(tag)) {
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      }
      case  R.layout.item_ready_alert:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ready_alert_0".equals(tag)) {
          return new ItemReadyAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ready_alert is invalid. Received: " + tag);
      }
      case  R.layout.order_finish_alert:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/order_finish_alert_0".equals(tag)) {
          return new OrderFinishAlertBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_finish_alert is invalid. Received: " + tag);
      }
      case  R.layout.order_item:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/order_item_0".equals(tag)) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case  R.layout.policy:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/policy_0".equals(tag)) {
          return new PolicyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for policy is invalid. Received: " + tag);
      }
      case  R.layout.promo_code:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/promo_code_0".equals(tag)) {
          return new PromoCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for promo_code is invalid. Received: " + tag);
      }
      case  R.layout.request_details:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/request_details_0".equals(tag)) {
          return new RequestDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for request_details is invalid. Received: " + tag);
      }
      case  R.layout.terms:{
        final Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/terms_0".equals(tag)) {
          return new TermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for terms is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case. The caller gets null rather than an exception,
    // unlike a known id paired with a bad tag.
    return null;
  }

  /**
   * The overload for several root views returns null for any arguments, so no layout above is
   * built from a view array through this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  
  /**
   * Reverse of the single-view getDataBinder: turns a root view's tag into the layout id that
   * method switches on. Every tag getDataBinder accepts appears here. Both tags of a two-tag
   * layout return the same id; for example, "layout-v21/activity_new_request_0" and
   * "layout/activity_new_request_0" both give R.layout.activity_new_request.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because a switch on a null String throws NullPointerException. 0 is the
    // not-found value, shared with the fallthrough at the end.
    if (tag == null) {
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matches are exact and
    // case-sensitive and the order of the cases has no effect.
    switch(tag) {
      case "layout/order_item_0": {
        return R.layout.order_item;
      }
      case "layout/request_details_0": {
        return R.layout.request_details;
      }
      case "layout/policy_0": {
        return R.layout.policy;
      }
      case "layout/camera_gallery_0": {
        return R.layout.camera_gallery;
      }
      case "layout/activity_setting_0": {
        return R.layout.activity_setting;
      }
      case "layout/activity_new_request_0": {
        return R.layout.activity_new_request;
      }
      case "layout/activity_upload_register_0": {
        return R.layout.activity_upload_register;
      }
      case "layout/order_finish_alert_0": {
        return R.layout.order_finish_alert;
      }
      case "layout/credit_number_0": {
        return R.layout.credit_number;
      }
      case "layout/item_ready_alert_0": {
        return R.layout.item_ready_alert;
      }
      case "layout/activity_login_0": {
        return R.layout.activity_login;
      }
      // Both go_to_market tags map to one id, so getDataBinder's activity_go_to_market case can
      // still tell the variants apart by the tag itself.
      case "layout-v21/activity_go_to_market_0": {
        return R.layout.activity_go_to_market;
      }
      case "layout/activity_go_to_market_0": {
        return R.layout.activity_go_to_market;
      }
      case "layout/change_number_0": {
        return R.layout.change_number;
      }
      case "layout/change_password_0": {
        return R.layout.change_password;
      }
      case "layout/about_app_0": {
        return R.layout.about_app;
      }
      case "layout/generate_bill_0": {
        return R.layout.generate_bill;
      }
      case "layout/item_detail_0": {
        return R.layout.item_detail;
      }
      case "layout/change_country_0": {
        return R.layout.change_country;
      }
      case "layout/activity_go_to_client_0": {
        return R.layout.activity_go_to_client;
      }
      case "layout/change_email_0": {
        return R.layout.change_email;
      }
      // Pairs with the plain activity_new_request tag above. Either tag leads getDataBinder to the
      // same case, where the tag picks the V21 or plain binding.
      case "layout-v21/activity_new_request_0": {
        return R.layout.activity_new_request;
      }
      case "layout/terms_0": {
        return R.layout.terms;
      }
      case "layout/promo_code_0": {
        return R.layout.promo_code;
      }
      case "layout/activity_register_0": {
        return R.layout.activity_register;
      }
    }
    // Any unlisted tag falls here and returns 0, the same result as a null tag. That includes a
    // known layout name with a different folder prefix, such as layout-v23.
    return 0;
  }

  /**
   * Returns the property name for a numeric binding id, using the id directly as an index into
   * sKeys.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check turns an out-of-range id into null instead of an
    // ArrayIndexOutOfBoundsException. With 23 keys, id 0 gives "_all", id 22 gives
    // "uploadRegisterInfo", and id 23 or -1 gives null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder class, so the key array is built when convertBrIdToString first reads it, by
   * Java's class-initialization rules, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id: index 0 is "_all" and the remaining names follow in alphabetical order.
     * Inserting, removing or reordering a name shifts the name returned for every later id, e.g.
     * removing "aboutApp" makes id 1 return "cameraGallery".
     */
    static String[] sKeys = new String[]{
      "_all",
      "aboutApp",
      "cameraGallery",
      "changeCountry",
      "changeMail",
      "changeNumber",
      "changePassword",
      "creditNumber",
      "generateBill",
      "goToClient",
      "goToMarket",
      "itemDetail",
      "itemReadyAlert",
      "loginInfo",
      "newRequest",
      "orderFinishAlert",
      "orderItem",
      "policy",
      "promoCode",
      "registerInfo",
      "settingOption",
      "terms",
      "uploadRegisterInfo"};
  }
}
