/*
 * Keeps the settings screen in step with a SettingInfo and its loading and name observables by
 * tracking which of them changed in a bit set. Changes arrive through setSettingOption or through
 * onFieldChange from the three watched slots. Each one ORs a dirty bit and requests a rebind, and
 * executeBindings later takes the bits and updates only the views that depend on them. The
 * constructor must map the views, create the sixteen row listeners and then call invalidateAll, in
 * that order, so the first binding pass finds every listener ready. A row click goes through
 * OnClickListener to _internalCallbackOnClick, which picks the SettingInfo handler by source id.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.SettingInfo;

/**
 * Binds the activity_setting layout to a SettingInfo. It shows settingOption.name, shows the
 * progress bar while settingOption.loading is set, and sends each settings row to its handler.
 * back and textView24 carry no expression; SettingActivity sets their listeners.
 */
public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist in activity_setting, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding tag, so
     * mapBindings finds them by id instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, after the bound slots 0 to 18.
        sViewsWithIds = new SparseIntArray();
        // Slot 19 is where the constructor later reads back, and slot 20 is where it reads
        // textView24.
        sViewsWithIds.put(R.id.back, 19);
        sViewsWithIds.put(R.id.textView24, 20);
    }
    // views
    @NonNull
    public final TextView about;
    /**
     * back is found by id rather than by a binding tag, which is why the constructor does not
     * clear its tag.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView changeCountry;
    @NonNull
    public final TextView changeEmail;
    @NonNull
    public final TextView changeLanguage;
    @NonNull
    public final TextView changeNumber;
    @NonNull
    public final TextView changePassword;
    @NonNull
    public final TextView customerService;
    @NonNull
    public final TextView driverName;
    @NonNull
    public final TextView financialRecords;
    @NonNull
    public final TextView howItWorks;
    @NonNull
    public final TextView logout;
    /**
     * The root LinearLayout has no id, so it is kept private and reached only through slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This ProgressBar's visibility follows settingOption.loading; it is private because it has no
     * id.
     */
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    public final TextView myOrders;
    @NonNull
    public final TextView notifications;
    @NonNull
    public final TextView privacy;
    @NonNull
    public final TextView saidAboutYou;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView termsConditions;
    @NonNull
    public final TextView textView24;
    // variables
    @Nullable
    private SettingInfo mSettingOption;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback103;
    /**
     * Each callback is final and created once in the constructor; the rows are wired to these same
     * objects on every full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback113;
    @Nullable
    private final View.OnClickListener mCallback114;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;
    // dirty flags: 0x1 settingOption.loading, 0x2 settingOption.name, 0x4 settingOption,
    // 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding for a root already inflated from activity_setting; use the static bind,
     * which checks the root's tag before calling this.
     */
    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 loading, 1 name, 2 the SettingInfo.
        super(bindingComponent, root, 3);
        // 21 slots: 0 to 18 for views carrying binding tags, and 19 and 20 for the two views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.about = (TextView) bindings[14];
        // Clearing the tag once the view is mapped leaves the view's tag free for other use.
        this.about.setTag(null);
        // back and textView24 keep their tags because mapBindings found them by id, not by a
        // binding tag.
        this.back = (ImageView) bindings[19];
        this.changeCountry = (TextView) bindings[6];
        this.changeCountry.setTag(null);
        this.changeEmail = (TextView) bindings[4];
        this.changeEmail.setTag(null);
        this.changeLanguage = (TextView) bindings[7];
        this.changeLanguage.setTag(null);
        this.changeNumber = (TextView) bindings[5];
        this.changeNumber.setTag(null);
        this.changePassword = (TextView) bindings[3];
        this.changePassword.setTag(null);
        this.customerService = (TextView) bindings[13];
        this.customerService.setTag(null);
        this.driverName = (TextView) bindings[1];
        this.driverName.setTag(null);
        this.financialRecords = (TextView) bindings[12];
        this.financialRecords.setTag(null);
        this.howItWorks = (TextView) bindings[11];
        this.howItWorks.setTag(null);
        this.logout = (TextView) bindings[18];
        this.logout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.myOrders = (TextView) bindings[8];
        this.myOrders.setTag(null);
        this.notifications = (TextView) bindings[10];
        this.notifications.setTag(null);
        this.privacy = (TextView) bindings[15];
        this.privacy.setTag(null);
        this.saidAboutYou = (TextView) bindings[9];
        this.saidAboutYou.setTag(null);
        this.share = (TextView) bindings[17];
        this.share.setTag(null);
        this.termsConditions = (TextView) bindings[16];
        this.termsConditions.setTag(null);
        this.textView24 = (TextView) bindings[20];
        // Stores this binding on the root view, so DataBindingUtil can return it later from the
        // root.
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        // Each listener gets source id 1 higher than the one before it, so mCallbackN has id N
        // minus 102. For example, mCallback114 gets 12, which _internalCallbackOnClick sends to
        // the about row's handler.
        mCallback104 = new OnClickListener(this, 2);
        mCallback105 = new OnClickListener(this, 3);
        mCallback106 = new OnClickListener(this, 4);
        mCallback107 = new OnClickListener(this, 5);
        mCallback108 = new OnClickListener(this, 6);
        mCallback109 = new OnClickListener(this, 7);
        mCallback110 = new OnClickListener(this, 8);
        mCallback111 = new OnClickListener(this, 9);
        mCallback112 = new OnClickListener(this, 10);
        mCallback113 = new OnClickListener(this, 11);
        mCallback114 = new OnClickListener(this, 12);
        mCallback115 = new OnClickListener(this, 13);
        mCallback116 = new OnClickListener(this, 14);
        mCallback117 = new OnClickListener(this, 15);
        mCallback118 = new OnClickListener(this, 16);
        // Must come after the callbacks are created: the 0x8 pass it schedules passes them to
        // setOnClickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 matches both the 0xd and
                // 0xe masks in executeBindings, so a full rebind recomputes every view anyway.
                mDirtyFlags = 0x8L;
        }
        // The rebind is requested outside the lock; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settingOption id is handled; for any other id the method returns false so the
        // caller knows it was not applied.
        if (BR.settingOption == variableId) {
            setSettingOption((SettingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingOption(@Nullable SettingInfo SettingOption) {
        // Moves slot 2's listener from the previous SettingInfo to this one; passing null just
        // drops the old listener.
        updateRegistration(2, SettingOption);
        this.mSettingOption = SettingOption;
        synchronized(this) {
            // For example, flags 0x4 give 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4, so both loading and
            // name are re-read. They also give 0x4 & 0x8 = 0, so the click listeners are not
            // re-set.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding, which is itself observable, that its settingOption
        // property changed.
        notifyPropertyChanged(BR.settingOption);
        // The rebind is scheduled, not run here, so several changes in a row cost one
        // executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public SettingInfo getSettingOption() {
        return mSettingOption;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is loading, 1 is name, and 2 is
        // the SettingInfo. A true return makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingOptionLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingOptionName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSettingOption((SettingInfo) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeSettingOptionLoading(ObservableBoolean SettingOptionLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so a change to loading arrives here with
        // that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }
    private boolean onChangeSettingOptionName(ObservableField<String> SettingOptionName, int fieldId) {
        // ObservableField.set also notifies with BR._all; a new name sets bit 0x2, so only
        // driverName is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingOption(SettingInfo SettingOption, int fieldId) {
        // Only a whole-object change counts here. A notifyPropertyChanged for a single property of
        // SettingInfo returns false below and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // settingOption.loading
        ObservableBoolean settingOptionLoading = null;
        boolean settingOptionLoadingGet = false;
        int settingOptionLoadingViewVISIBLEViewGONE = 0;
        // settingOption.name
        ObservableField<String> settingOptionName = null;
        String settingOptionNameGet = null;
        // settingOption
        SettingInfo settingOption = mSettingOption;

        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading, settingOption and full rebind. For example, flags 0x1 give 0x1 & 0xd
            // = 1, so the visibility is recomputed, while 0x1 & 0xe = 0 leaves driverName
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no SettingInfo, loading stays null, so the progress bar ends up GONE.
                    if (settingOption != null) {
                        // read settingOption.loading
                        settingOptionLoading = settingOption.loading;
                    }
                    // Re-registering on each pass follows the SettingInfo's current loading object
                    // and drops the listener when there is none.
                    updateRegistration(0, settingOptionLoading);


                    // A null observable reads as false, which hides the progress bar.
                    if (settingOptionLoading != null) {
                        // read settingOption.loading.get()
                        settingOptionLoadingGet = settingOptionLoading.get();
                    }
                    // read settingOption.loading.get() ? View.VISIBLE : View.GONE
                    settingOptionLoadingViewVISIBLEViewGONE = ((settingOptionLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is name, settingOption and full rebind, the cases where driverName's text may
            // differ.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settingOption != null) {
                        // read settingOption.name
                        settingOptionName = settingOption.name;
                    }
                    // Slot 1 now watches the current name object, and updateRegistration with null
                    // drops the old listener.
                    updateRegistration(1, settingOptionName);


                    // If there is no name observable, settingOptionNameGet stays null and
                    // driverName's text is set to null.
                    if (settingOptionName != null) {
                        // read settingOption.name.get()
                        settingOptionNameGet = settingOptionName.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the shown text already matches.
            TextViewBindingAdapter.setText(this.driverName, settingOptionNameGet);
        }
        // Only invalidateAll sets 0x8, so the rows are wired on the first pass and after any later
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // The rows read mSettingOption when clicked, so they are wired once.
            this.about.setOnClickListener(mCallback114);
            this.changeCountry.setOnClickListener(mCallback106);
            this.changeEmail.setOnClickListener(mCallback104);
            this.changeLanguage.setOnClickListener(mCallback107);
            this.changeNumber.setOnClickListener(mCallback105);
            this.changePassword.setOnClickListener(mCallback103);
            this.customerService.setOnClickListener(mCallback113);
            this.financialRecords.setOnClickListener(mCallback112);
            this.howItWorks.setOnClickListener(mCallback111);
            this.logout.setOnClickListener(mCallback118);
            this.myOrders.setOnClickListener(mCallback108);
            this.notifications.setOnClickListener(mCallback110);
            this.privacy.setOnClickListener(mCallback115);
            this.saidAboutYou.setOnClickListener(mCallback109);
            this.share.setOnClickListener(mCallback117);
            this.termsConditions.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // GONE rather than INVISIBLE, so the hidden progress bar takes no space in the
            // LinearLayout.
            this.mboundView2.setVisibility(settingOptionLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // settingOption
        SettingInfo settingOption = mSettingOption;
        // settingOption != null
        boolean settingOptionJavaLangObjectNull = false;
        // Source ids: 1 changePassword, 2 changeEmail, 3 changeNumber, 4 changeCountry,
        // 5 changeLanguage, 6 myOrders, 7 saidAboutYou, 8 notifications, 9 howItWorks,
        // 10 financialRecords, 11 customerService, 12 about, 13 privacy, 14 termsConditions,
        // 15 share, 16 logout.
        // Clicks are ignored while no SettingInfo is set.
        switch(sourceId) {
            // The settingOption null check is repeated in each case, so a click before any
            // SettingInfo is set does nothing.
            case 1: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onChangePasswordClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onChangeEmailClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onChangeNumberClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onChangeCountryClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onChangeLanguageClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    // The myOrders row, source id 6, calls onRequestsClicked.
                    settingOption.onRequestsClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onSaidAtYouClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    // The notifications row, source id 8, calls onPromoClicked.
                    settingOption.onPromoClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onHowItWorkClicked(callbackArg_0);
                }
                break;
            }
            case 10: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onFinancialRecordsClicked(callbackArg_0);
                }
                break;
            }
            case 11: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    // The customerService row, source id 11, calls onTalkCustomerClicked.
                    settingOption.onTalkCustomerClicked(callbackArg_0);
                }
                break;
            }
            case 12: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    // The about row, source id 12, calls onAboutRequestClicked.
                    settingOption.onAboutRequestClicked(callbackArg_0);
                }
                break;
            }
            case 13: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onPrivacyClicked(callbackArg_0);
                }
                break;
            }
            case 14: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onTermsClicked(callbackArg_0);
                }
                break;
            }
            case 15: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onShareClicked(callbackArg_0);
                }
                break;
            }
            case 16: {
                settingOptionJavaLangObjectNull = (settingOption) != (null);
                if (settingOptionJavaLangObjectNull) {
                    settingOption.onLogoutClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout and returns the binding
        // registered for it.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates directly without a parent and passes the result to bind below, so the root tag
        // check runs on this path too.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check fails when the root has no tag as well, so the message then reads "null". Only
        // the "layout/activity_setting_0" tag is accepted.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every call builds a new binding, even for a root that already has one.
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): settingOption.loading
        flag 1 (0x2L): settingOption.name
        flag 2 (0x4L): settingOption
        flag 3 (0x8L): null
    flag mapping end*/
}
