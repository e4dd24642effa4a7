/*
 * Connects the order_finish_alert layout's root view and its Yes and No buttons to one
 * OrderFinishedAlert, which is stored in mOrderFinishAlert. Construction, through inflate, bind or
 * the constructor, maps the three views, builds two click listeners with source ids 1 and 2, and
 * requests a full rebind. The first executeBindings pass with the full-rebind bit hands those
 * listeners to the buttons. From then on every click is routed into _internalCallbackOnClick,
 * which looks up the alert only at click time and calls onYesClicked or onNoClicked on it. The
 * dirty bits in mDirtyFlags are read and written only under synchronized(this), and they link
 * setOrderFinishAlert and invalidateAll to executeBindings.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.OrderFinishedAlert;

/**
 * Binds the order_finish_alert layout to an OrderFinishedAlert. Its Yes and No buttons call the
 * alert's handlers; nothing else is bound.
 */
public class OrderFinishAlertBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views exist in this layout, so both tables are null when
     * passed to mapBindings.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    public final Button no;
    /**
     * Taken from index 1 and clicked through source id 1; no is taken from index 2 and uses source
     * id 2.
     */
    @NonNull
    public final Button yes;
    // variables
    @Nullable
    private OrderFinishedAlert mOrderFinishAlert;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback87;
    /**
     * The two listeners are built once, in the constructor, and are reused on every rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback88;
    // dirty flags: 0x1 orderFinishAlert, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public OrderFinishAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the handlers read mOrderFinishAlert when they are clicked.
        super(bindingComponent, root, 0);
        // Three bound views are expected: index 0 is the root, 1 is yes and 2 is no, matching the
        // casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.no = (Button) bindings[2];
        this.no.setTag(null);
        this.yes = (Button) bindings[1];
        this.yes.setTag(null);
        // After the mapped views' tags are cleared, the root view is tagged for this binding.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 1);
        // The id given to each OnClickListener selects the case in _internalCallbackOnClick, so
        // the ids and the switch cases must stay in step.
        mCallback88 = new OnClickListener(this, 2);
        // Only the 0x2 bit set here leads executeBindings to attach the listeners, so skipping
        // this call would leave both buttons without handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing discards a pending 0x1 bit, which does no harm
                // because executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.orderFinishAlert is reported back as false. An argument of the
        // wrong type fails the cast with ClassCastException.
        if (BR.orderFinishAlert == variableId) {
            setOrderFinishAlert((OrderFinishedAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderFinishAlert(@Nullable OrderFinishedAlert OrderFinishAlert) {
        this.mOrderFinishAlert = OrderFinishAlert;
        synchronized(this) {
            // Bit 0x1 marks the binding as pending, but executeBindings does nothing for it,
            // because clicks read mOrderFinishAlert directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderFinishAlert);
        super.requestRebind();
    }
    @Nullable
    public OrderFinishedAlert getOrderFinishAlert() {
        return mOrderFinishAlert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables reserved in the constructor, there are no slots to handle, and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits together under the lock means bits set by a concurrent
            // setter survive for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This block is reached on the first pass and after each invalidateAll. A rebind
            // caused only by setOrderFinishAlert leaves the existing listeners in place.
            this.no.setOnClickListener(mCallback88);
            this.yes.setOnClickListener(mCallback87);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // orderFinishAlert
        OrderFinishedAlert orderFinishAlert = mOrderFinishAlert;
        // orderFinishAlert != null
        boolean orderFinishAlertJavaLangObjectNull = false;
        // Source id 1 is yes, 2 is no. Clicks are ignored while no alert is set.
        switch(sourceId) {
            case 1: {
                orderFinishAlertJavaLangObjectNull = (orderFinishAlert) != (null);
                if (orderFinishAlertJavaLangObjectNull) {
                    // Example: before any alert is set, a yes click does nothing. After
                    // setOrderFinishAlert(a), it calls a.onYesClicked, passing the button that was
                    // clicked.
                    orderFinishAlert.onYesClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                orderFinishAlertJavaLangObjectNull = (orderFinishAlert) != (null);
                if (orderFinishAlertJavaLangObjectNull) {
                    orderFinishAlert.onNoClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static OrderFinishAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFinishAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.order_finish_alert, adds it to root only if
        // attachToRoot is true, and returns the matching binding.
        return DataBindingUtil.<OrderFinishAlertBinding>inflate(inflater, R.layout.order_finish_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFinishAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFinishAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and without attaching, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.order_finish_alert, null, false), bindingComponent);
    }
    @NonNull
    public static OrderFinishAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFinishAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged layout/order_finish_alert_0 is accepted. Any other view causes a
        // RuntimeException that reports the tag found.
        if (!"layout/order_finish_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderFinishAlertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderFinishAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
