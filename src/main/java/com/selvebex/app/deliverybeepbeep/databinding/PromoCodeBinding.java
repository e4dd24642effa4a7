/*
 * Ties the promo_code layout's body TextView and ok Button to one PromoCodeDialogue. setPromoCode,
 * invalidateAll and the two change listeners record what changed as bits in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits under the lock, then sets
 * the body text and, only on a full rebind, the click listener. Clicks on ok return through
 * _internalCallbackOnClick to the dialogue held at that moment.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.PromoCodeDialogue;

/**
 * Binds the promo_code layout to a PromoCodeDialogue: promoCode.body is shown in the body text and
 * the OK button calls onOkClicked.
 */
public class PromoCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView body;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button ok;
    // variables
    @Nullable
    private PromoCodeDialogue mPromoCode;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback89;
    // dirty flags: 0x1 promoCode.body, 0x2 promoCode, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Finds the three views by slot (0 root, 1 body, 2 ok), clears the tags used to find them,
     * records this binding on the root and ends with a full bind. Until invalidateAll runs,
     * mDirtyFlags is -1, so every bit reads as pending.
     */
    public PromoCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 is promoCode.body, 1 is the dialogue.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.body = (TextView) bindings[1];
        this.body.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok = (Button) bindings[2];
        this.ok.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, since 0x4 also makes executeBindings re-read the body text.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.promoCode returns false, telling the caller the variable is not
        // part of this layout. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.promoCode == variableId) {
            setPromoCode((PromoCodeDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCode(@Nullable PromoCodeDialogue PromoCode) {
        // Moves observation slot 1 from the old dialogue to the new one, or drops it for null, so
        // only the current dialogue can trigger onChangePromoCode.
        updateRegistration(1, PromoCode);
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promoCode);
        super.requestRebind();
    }
    @Nullable
    public PromoCodeDialogue getPromoCode() {
        return mPromoCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeBody((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePromoCode((PromoCodeDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeBody(ObservableField<String> PromoCodeBody, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty; a change reported under any
        // other property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoCode(PromoCodeDialogue PromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being updated sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // promoCode.body
        ObservableField<String> promoCodeBody = null;
        // promoCode.body.get()
        String promoCodeBodyGet = null;
        // promoCode
        PromoCodeDialogue promoCode = mPromoCode;

        // 0x7 covers all three flags. Example: after setPromoCode alone, dirtyFlags is 0x2, so the
        // text is refreshed, while 0x2 & 0x4 is 0 and the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (promoCode != null) {
                    // read promoCode.body
                    promoCodeBody = promoCode.body;
                }
                // Re-points slot 0 at the current dialogue's body, or clears it when there is no
                // dialogue, so edits to an old body no longer cause rebinds.
                updateRegistration(0, promoCodeBody);


                if (promoCodeBody != null) {
                    // read promoCode.body.get()
                    promoCodeBodyGet = promoCodeBody.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no dialogue or no body, promoCodeBodyGet stays null and the adapter receives
            // null.
            TextViewBindingAdapter.setText(this.body, promoCodeBodyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ok.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // promoCode
        PromoCodeDialogue promoCode = mPromoCode;
        // promoCode != null
        boolean promoCodeJavaLangObjectNull = false;



        // The null test and the call use the same local copy. A click while no dialogue is set
        // does nothing, and sourceId is ignored because 1 is the only callback id created.
        promoCodeJavaLangObjectNull = (promoCode) != (null);
        if (promoCodeJavaLangObjectNull) {


            promoCode.onOkClicked(callbackArg_0);
        }
    }
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromoCodeBinding>inflate(inflater, R.layout.promo_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, then passes the view through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.promo_code, null, false), bindingComponent);
    }
    @NonNull
    public static PromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PromoCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so any view without exactly this tag throws before a
        // binding is built.
        if (!"layout/promo_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoCodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): promoCode.body
        flag 1 (0x2L): promoCode
        flag 2 (0x4L): null
    flag mapping end*/
}
