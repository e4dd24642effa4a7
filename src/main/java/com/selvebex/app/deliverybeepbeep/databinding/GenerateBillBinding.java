/*
 * Shows a GenerateBillDialogue's delivery and total costs in the generate_bill layout, and passes
 * the cost field's typing and two button clicks to the dialogue, using the Android data binding
 * library. setGenerateBill and the change callbacks only set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then redoes just the parts whose masks
 * match. The text watcher is a single reused OnTextChangedImpl pointed at the current dialogue,
 * and clicks share one method that picks the handler by source id. Typed cost text is not written
 * back to any field; only costChange sees it.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.GenerateBillDialogue;

/**
 * Binds the generate_bill layout to a GenerateBillDialogue. Typing in the cost field calls
 * generateBill.costChange through a text watcher; the delivery and total costs are shown as text;
 * the photo and send buttons call uploadPhoto and onSendClicked.
 */
public class GenerateBillBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    public final EditText cost;
    /**
     * The root LinearLayout from slot 0. The two TextViews below show the delivery cost
     * (mboundView2) and the total (mboundView3).
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final Button send;
    @NonNull
    public final Button uploadPhoto;
    // variables
    @Nullable
    private GenerateBillDialogue mGenerateBill;
    // values
    private OnTextChangedImpl mGenerateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback92;
    /**
     * Both callbacks are built once with source ids 1 and 2, and are attached only on a full
     * rebind (0x8).
     */
    @Nullable
    private final View.OnClickListener mCallback93;
    // dirty flags: 0x1 generateBill.totalCost, 0x2 generateBill.deliveryCost, 0x4 generateBill,
    // 0x8 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of an inflated generate_bill layout. mapBindings must return the root, cost
     * field, delivery text, total text, uploadPhoto and send at indices 0 to 5; the casts below
     * rely on that order.
     */
    public GenerateBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 observable slots: 0 totalCost, 1 deliveryCost, 2 the dialogue.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cost = (EditText) bindings[1];
        this.cost.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.send = (Button) bindings[5];
        this.send.setTag(null);
        this.uploadPhoto = (Button) bindings[4];
        this.uploadPhoto.setTag(null);
        // Links the root to this binding so that DataBindingUtil.getBinding(root) finds it.
        setRootTag(root);
        // listeners
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        // Schedules the first pass with 0x8 set, which installs the click listeners and fills both
        // cost texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since it is part of every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 set at creation counts as pending until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.generateBill is recognised; other ids return false. An object of another type
        // throws ClassCastException.
        if (BR.generateBill == variableId) {
            setGenerateBill((GenerateBillDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGenerateBill(@Nullable GenerateBillDialogue GenerateBill) {
        // Moves the slot-2 observer to the new dialogue, so notices from a replaced dialogue no
        // longer reach onChangeGenerateBill.
        updateRegistration(2, GenerateBill);
        this.mGenerateBill = GenerateBill;
        synchronized(this) {
            // 0x4 alone reloads both costs and the text watcher, because it is in the 0xd, 0xe and
            // 0xc masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.generateBill);
        super.requestRebind();
    }
    @Nullable
    public GenerateBillDialogue getGenerateBill() {
        return mGenerateBill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 watch the two ObservableDouble fields and slot 2 watches the dialogue; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGenerateBillTotalCost((ObservableDouble) object, fieldId);
            case 1 :
                return onChangeGenerateBillDeliveryCost((ObservableDouble) object, fieldId);
            case 2 :
                return onChangeGenerateBill((GenerateBillDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenerateBillTotalCost(ObservableDouble GenerateBillTotalCost, int fieldId) {
        // ObservableDouble.set notifies with BR._all, the only id that marks a cost dirty here;
        // named property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenerateBillDeliveryCost(ObservableDouble GenerateBillDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenerateBill(GenerateBillDialogue GenerateBill, int fieldId) {
        // A property change with a specific id on the dialogue is ignored; only a whole-object
        // change rereads its fields.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means changes made during binding
            // request a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // generateBill.totalCost
        ObservableDouble generateBillTotalCost = null;
        // generateBill.totalCost.get()
        double generateBillTotalCostGet = 0.0;
        // String.valueOf(generateBill.totalCost.get())
        String stringValueOfGenerateBillTotalCost = null;
        // generateBill.deliveryCost
        ObservableDouble generateBillDeliveryCost = null;
        // generateBill.deliveryCost.get()
        double generateBillDeliveryCostGet = 0.0;
        // String.valueOf(generateBill.deliveryCost.get())
        String stringValueOfGenerateBillDeliveryCost = null;
        // generateBill::costChange
        TextViewBindingAdapter.OnTextChanged generateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        // generateBill
        GenerateBillDialogue generateBill = mGenerateBill;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: the total is reread on a full rebind, a new dialogue or a
            // totalCost change. It is not reread when only deliveryCost (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (generateBill != null) {
                        // read generateBill.totalCost
                        generateBillTotalCost = generateBill.totalCost;
                    }
                    // Keeps slot 0 on whatever totalCost object the current dialogue holds,
                    // dropping the old one, or stops observing when that object is null.
                    updateRegistration(0, generateBillTotalCost);


                    if (generateBillTotalCost != null) {
                        // read generateBill.totalCost.get()
                        generateBillTotalCostGet = generateBillTotalCost.get();
                    }


                    // read String.valueOf(generateBill.totalCost.get())
                    stringValueOfGenerateBillTotalCost = String.valueOf(generateBillTotalCostGet);
            }
            // 0xe = 0x8|0x4|0x2 applies the same rule to the delivery cost, so a change to
            // totalCost alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (generateBill != null) {
                        // read generateBill.deliveryCost
                        generateBillDeliveryCost = generateBill.deliveryCost;
                    }
                    updateRegistration(1, generateBillDeliveryCost);


                    if (generateBillDeliveryCost != null) {
                        // read generateBill.deliveryCost.get()
                        generateBillDeliveryCostGet = generateBillDeliveryCost.get();
                    }


                    // read String.valueOf(generateBill.deliveryCost.get())
                    stringValueOfGenerateBillDeliveryCost = String.valueOf(generateBillDeliveryCostGet);
            }
            // 0xc = 0x8|0x4: the watcher is rebuilt only for a full rebind or a new dialogue, not
            // when either cost changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (generateBill != null) {
                        // read generateBill::costChange
                        generateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mGenerateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mGenerateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : (mGenerateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged)).setValue(generateBill));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no dialogue set the watcher is removed, so typing calls nothing.
            TextViewBindingAdapter.setTextWatcher(this.cost, (TextViewBindingAdapter.BeforeTextChanged)null, generateBillCostChangeAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each text is applied under the same mask that computed it, so a string left null by
            // a skipped block is never written.
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfGenerateBillDeliveryCost);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfGenerateBillTotalCost);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback93 (id 2) goes on send and mCallback92 (id 1) on uploadPhoto, matching the
            // switch in _internalCallbackOnClick.
            this.send.setOnClickListener(mCallback93);
            this.uploadPhoto.setOnClickListener(mCallback92);
        }
    }
    // Listener Stub Implementations
    /**
     * Forwards the cost field's onTextChanged to generateBill.costChange. setValue returns null
     * for a null dialogue, so no watcher is installed then.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        private GenerateBillDialogue value;
        /**
         * Because one instance is shared, this also changes where an already installed watcher
         * forwards its calls.
         */
        public OnTextChangedImpl setValue(GenerateBillDialogue value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The arguments pass through unchanged, as in TextWatcher.onTextChanged: the text, the
            // start index, the count of replaced characters and the count of new ones.
            this.value.costChange(arg0, arg1, arg2, arg3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // generateBill
        GenerateBillDialogue generateBill = mGenerateBill;
        // generateBill != null
        boolean generateBillJavaLangObjectNull = false;
        // Source id 1 is uploadPhoto, 2 is send. Clicks are ignored while no dialogue is set.
        switch(sourceId) {
            case 1: {
                generateBillJavaLangObjectNull = (generateBill) != (null);
                if (generateBillJavaLangObjectNull) {
                    generateBill.uploadPhoto(callbackArg_0);
                }
                break;
            }
            case 2: {
                generateBillJavaLangObjectNull = (generateBill) != (null);
                if (generateBillJavaLangObjectNull) {
                    generateBill.onSendClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static GenerateBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenerateBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.generate_bill and adds it to root only when attachToRoot is true.
        return DataBindingUtil.<GenerateBillBinding>inflate(inflater, R.layout.generate_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenerateBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenerateBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.generate_bill, null, false), bindingComponent);
    }
    @NonNull
    public static GenerateBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GenerateBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/generate_bill_0 is accepted; any other view, including an
        // untagged one, throws.
        if (!"layout/generate_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GenerateBillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): generateBill.totalCost
        flag 1 (0x2L): generateBill.deliveryCost
        flag 2 (0x4L): generateBill
        flag 3 (0x8L): null
    flag mapping end*/
}
