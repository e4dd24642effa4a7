/*
 * Checks the data-binding wiring. Each listed layout, inflated through DataBindingUtil, must give
 * its expected generated binding class. Binding a trip layout's root under the plain layout tag
 * must give that layout's non-V21 Impl class. Where a layout-v21 variant exists the runtime picks
 * it, which is why two rows expect V21Impl classes.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout DataBinderMapperImpl maps inflates through DataBindingUtil into the first commit's
 * binding class (on SDK 35 the layout-v21 variants are the ones inflated).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * A context themed with AppTheme lets theme attributes in the layouts resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Each row pairs a layout id with the binding class that inflating it must produce.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.about_app, AboutAppBinding.class},
            {R.layout.activity_go_to_client, ActivityGoToClientBinding.class},
            {R.layout.activity_go_to_market, ActivityGoToMarketBindingV21Impl.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_new_request, ActivityNewRequestBindingV21Impl.class},
            {R.layout.activity_register, ActivityRegisterBinding.class},
            {R.layout.activity_setting, ActivitySettingBinding.class},
            {R.layout.activity_upload_register, ActivityUploadRegisterBinding.class},
            {R.layout.camera_gallery, CameraGalleryBinding.class},
            {R.layout.change_country, ChangeCountryBinding.class},
            {R.layout.change_email, ChangeEmailBinding.class},
            {R.layout.change_number, ChangeNumberBinding.class},
            {R.layout.change_password, ChangePasswordBinding.class},
            {R.layout.credit_number, CreditNumberBinding.class},
            {R.layout.generate_bill, GenerateBillBinding.class},
            {R.layout.item_detail, ItemDetailBinding.class},
            {R.layout.item_ready_alert, ItemReadyAlertBinding.class},
            {R.layout.order_finish_alert, OrderFinishAlertBinding.class},
            {R.layout.order_item, OrderItemBinding.class},
            {R.layout.policy, PolicyBinding.class},
            {R.layout.promo_code, PromoCodeBinding.class},
            {R.layout.request_details, RequestDetailsBinding.class},
            {R.layout.terms, TermsBinding.class},
    };

    @Test
    public void everyMappedLayoutGetsItsBindingClass() {
        for (Object[] row : LAYOUTS) {
            // No parent and no attaching: the view is only inflated, and the binding is read back
            // from it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            // The layout's entry name serves as the assertion message, so a failure names the
            // layout.
            assertEquals(RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) row[0]),
                    row[1], binding.getClass());
        }
    }

    /**
     * The "layout/" variants of the two trip layouts are not picked on SDK 35: their tag on the same
     * views must build the plain Impl classes.
     */
    @Test
    public void layoutTagsBuildTheImplClasses() {
        // The tag string has the form "layout/<name>_0", which is the key the generated mapper
        // uses to choose a binding class.
        Object[][] tags = {
                {R.layout.activity_go_to_market, "layout/activity_go_to_market_0", ActivityGoToMarketBindingImpl.class},
                {R.layout.activity_new_request, "layout/activity_new_request_0", ActivityNewRequestBindingImpl.class},
        };
        for (Object[] row : tags) {
            // The plain inflater attaches no binding, so bind below creates one from the tag.
            View root = inflater.inflate((Integer) row[0], null, false);
            // This replaces the tag set by inflation, which makes bind choose the class for the
            // plain layout variant.
            root.setTag(row[1]);
            assertEquals(row[2], DataBindingUtil.bind(root).getClass());
        }
    }
}
