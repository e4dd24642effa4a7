/*
 * Shows three text values of a PolicyDialogue (policyString, email and phone) and routes clicks on
 * the close view and five link views back to it. setPolicy stores the dialogue in mPolicy and
 * registers it in observable slot 3. executeBindings then reads the dialogue's three
 * ObservableFields, registers them in slots 0 to 2, and copies their current strings into
 * policyText, email and phone. A later change on any registered object arrives in onFieldChange,
 * which sets the matching dirty bit so the next pass refreshes only the affected views. Clicks go
 * through six OnClickListener instances into _internalCallbackOnClick, which reads mPolicy at
 * click time.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.PolicyDialogue;

/**
 * Binds R.layout.policy to a PolicyDialogue. It shows policy.policyString, policy.email and
 * policy.phone, and sends the close view and the five link views to the dialogue.
 */
public class PolicyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * This is null, as is sViewsWithIds, because the layout has no included layouts and no views
     * tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView close;

    /**
     * Its text comes from policy.email and is refreshed whenever bit 0, 3 or 4 is set.
     */
    @NonNull
    public final TextView email;

    @NonNull
    public final TextView facebook;

    @NonNull
    public final TextView instagram;

    /**
     * This is the root at index 0; nothing is bound to it, and only its tag is cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Its text comes from policy.phone and is refreshed when bit 2, 3 or 4 is set.
     */
    @NonNull
    public final TextView phone;

    /**
     * Its text comes from policy.policyString and is refreshed when bit 1, 3 or 4 is set.
     */
    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView twitter;

    @NonNull
    public final TextView website;

    @NonNull
    public final TextView youtube;

    /**
     * There are six listeners, one per clickable view, created once in the constructor with source
     * ids 1 to 6 in field order from mCallback97 to mCallback102.
     */
    @Nullable
    private final View.OnClickListener mCallback97;

    @Nullable
    private final View.OnClickListener mCallback98;

    @Nullable
    private final View.OnClickListener mCallback99;

    @Nullable
    private final View.OnClickListener mCallback100;

    @Nullable
    private final View.OnClickListener mCallback101;

    @Nullable
    private final View.OnClickListener mCallback102;

    /**
     * While this is null, executeBindings registers nothing in slots 0 to 2 and passes null text
     * to all three text views.
     */
    @Nullable
    private PolicyDialogue mPolicy;

    /**
     * Dirty bits, per the flag mapping at the end of the file: bit 0 email, 1 policyString, 2
     * phone, 3 policy, 4 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Passing 4 reserves the observable slots 0-3 that updateRegistration and onFieldChange use.
     */
    public PolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Ten bound views are mapped: 0 root, 1 close, 2 policyText, 3 email, 4 phone, 5 facebook,
        // 6 twitter, 7 youtube, 8 instagram, 9 website. Each cast below depends on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.close = (TextView) bindings[1];
        this.close.setTag(null);
        this.email = (TextView) bindings[3];
        this.email.setTag(null);
        this.facebook = (TextView) bindings[5];
        this.facebook.setTag(null);
        this.instagram = (TextView) bindings[8];
        this.instagram.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (TextView) bindings[4];
        this.phone.setTag(null);
        this.policyText = (TextView) bindings[2];
        this.policyText.setTag(null);
        this.twitter = (TextView) bindings[6];
        this.twitter.setTag(null);
        this.website = (TextView) bindings[9];
        this.website.setTag(null);
        this.youtube = (TextView) bindings[7];
        this.youtube.setTag(null);
        // The mapped views' tags are cleared, and setRootTag then ties the root view to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback97 = new OnClickListener(this, 1);
        mCallback98 = new OnClickListener(this, 2);
        mCallback99 = new OnClickListener(this, 3);
        mCallback100 = new OnClickListener(this, 4);
        mCallback101 = new OnClickListener(this, 5);
        mCallback102 = new OnClickListener(this, 6);
        // The first executeBindings pass thus attaches all six listeners and reads all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4 alone, but every text mask includes bit 4, so one full rebind
            // refreshes all views. Assigning discards pending bits 0 to 3, which bit 4 already
            // covers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.policy is accepted, and any other id returns false. An argument of another type
        // makes the cast throw ClassCastException.
        if (BR.policy == variableId) {
            setPolicy((PolicyDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPolicy(@Nullable PolicyDialogue Policy) {
        // Slot 3 now watches the new dialogue, or nothing if it is null, replacing whatever slot 3
        // held before.
        updateRegistration(3, Policy);
        this.mPolicy = Policy;
        synchronized(this) {
            // Bit 3 makes all three text blocks re-read their values, since a new dialogue can
            // hold different ObservableField objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.policy);
        super.requestRebind();
    }
    @Nullable
    public PolicyDialogue getPolicy() {
        return mPolicy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 email, 1 policyString, 2 phone, 3
        // the dialogue. The unchecked casts rely on that mapping.
        switch (localFieldId) {
            case 0 :
                return onChangePolicyEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePolicyPolicyString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePolicyPhone((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePolicy((PolicyDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangePolicyEmail(ObservableField<String> PolicyEmail, int fieldId) {
        // Only BR._all, the id that ObservableField.set notifies with, sets bit 0. Any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyPolicyString(ObservableField<String> PolicyPolicyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicyPhone(ObservableField<String> PolicyPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePolicy(PolicyDialogue Policy, int fieldId) {
        // For the dialogue itself, only a whole-object change counts. A notification for a single
        // property id leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing together with the snapshot, under the lock, keeps bits set by a concurrent
            // notification for the next pass.
            mDirtyFlags = 0;
        }
        // Policy.email
        ObservableField<String> policyEmail = null;
        // Policy.email.get()
        String policyEmailGet = null;
        // Policy.phone
        ObservableField<String> policyPhone = null;
        // Policy.phone.get()
        String policyPhoneGet = null;
        // Policy.policyString
        ObservableField<String> policyPolicyString = null;
        // Policy.policyString.get()
        String policyPolicyStringGet = null;
        // Policy
        PolicyDialogue policy = mPolicy;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // With no dialogue, the three fields stay null, so the registrations below empty slots
            // 0 to 2 and all text values remain null.
            if (policy != null) {
                policyEmail = policy.email;
                policyPhone = policy.phone;
                policyPolicyString = policy.policyString;
            }

            // 0x19 is bits 0, 3 and 4: email changed, policy replaced, or full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                // Re-registering slot 0 follows the dialogue's current email field. After
                // setPolicy, the previous dialogue's field therefore no longer triggers rebinds.
                updateRegistration(0, policyEmail);
                if (policyEmail != null) {
                    // read Policy.email.get()
                    policyEmailGet = policyEmail.get();
                }
            }
            // 0x1a is bits 1, 3 and 4: policyString, policy, or full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {
                // Slot 1 is re-pointed in the same way, at the current policyString field.
                updateRegistration(1, policyPolicyString);
                if (policyPolicyString != null) {
                    // read Policy.policyString.get()
                    policyPolicyStringGet = policyPolicyString.get();
                }
            }
            // 0x1c is bits 2, 3 and 4: phone, policy, or full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {
                // Slot 2 is re-pointed at the current phone field.
                updateRegistration(2, policyPhone);
                if (policyPhone != null) {
                    // read Policy.phone.get()
                    policyPhoneGet = policyPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Click listeners are installed only on a full rebind. They read mPolicy at click
            // time.
            this.close.setOnClickListener(mCallback97);
            this.facebook.setOnClickListener(mCallback98);
            this.twitter.setOnClickListener(mCallback99);
            this.youtube.setOnClickListener(mCallback100);
            this.instagram.setOnClickListener(mCallback101);
            this.website.setOnClickListener(mCallback102);
        }
        // Example: email.set(...) notifies slot 0, onChangePolicyEmail sets 0x1, and the next pass
        // sees dirtyFlags 0x1. 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so
        // only the email text is re-read and set.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.email, policyEmailGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.phone, policyPhoneGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.policyText, policyPolicyStringGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Policy
        PolicyDialogue policy = mPolicy;
        // Policy != null
        boolean policyJavaLangObjectNull = false;
        // Source ids: 1 close, 2 Facebook, 3 Twitter, 4 YouTube, 5 Instagram, 6 web site. A click
        // while mPolicy is null does nothing.
        switch(sourceId) {
            case 1: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    // Each of the six handlers receives the view that was clicked.
                    policy.close(callbackArg_0);
                }
                break;
            }
            case 2: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.onFaceBookClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.onTwitterClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.onYoutubeClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.onInstgramClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                policyJavaLangObjectNull = (policy) != (null);
                if (policyJavaLangObjectNull) {
                    policy.onBrowserClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.policy, attaches it to root only when attachToRoot is
        // true, and returns the binding it creates.
        return DataBindingUtil.<PolicyBinding>inflate(inflater, R.layout.policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates without a parent or attachment, then runs bind for the tag check.
        return bind(inflater.inflate(R.layout.policy, null, false), bindingComponent);
    }
    @NonNull
    public static PolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/policy_0. Any other view is rejected with a
        // RuntimeException that shows the tag it had.
        if (!"layout/policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PolicyBinding(bindingComponent, view);
    }
    // flag mapping
    //   flag bit 0 is policy.email
    //   flag bit 1 is policy.policyString
    //   flag bit 2 is policy.phone
    //   flag bit 3 is policy
    //   flag bit 4 is null
    // end
}
