/*
 * Connects the item_ready_alert layout's root view and its two buttons to one ItemReadyAlert,
 * which is kept in mItemReadyAlert. The inflate and bind factories, or the public constructor, map
 * the three views, make one click listener per button with source ids 1 and 2, and call
 * invalidateAll to mark a full rebind. When executeBindings next runs with that full-rebind bit,
 * it attaches the listeners to yes and no. Each click then enters _internalCallbackOnClick, which
 * reads whatever alert is current at that moment and calls its handler, so the alert can be set,
 * replaced or cleared at any time. mDirtyFlags, guarded by synchronized(this), is the state the
 * setters share with executeBindings.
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
import com.selvebex.app.deliverybeepbeep.dialogue.ItemReadyAlert;

/**
 * Binds the item_ready_alert layout to an ItemReadyAlert. Its Yes and No buttons call the
 * alert's handlers; nothing else is bound.
 */
public class ItemReadyAlertBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null because the layout has no included layouts and no views tracked only
     * by id; mapBindings in the constructor receives them as they are.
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
     * Mapped from index 1 and wired to source id 1; no comes from index 2 and uses source id 2.
     */
    @NonNull
    public final Button yes;
    // variables
    @Nullable
    private ItemReadyAlert mItemReadyAlert;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback85;
    /**
     * Both listeners are created once in the constructor and never reassigned.
     */
    @Nullable
    private final View.OnClickListener mCallback86;
    // dirty flags: 0x1 itemReadyAlert, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ItemReadyAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the handlers read mItemReadyAlert when they are clicked.
        super(bindingComponent, root, 0);
        // The count 3 sizes the returned array for the root plus two buttons, in the order 0 root,
        // 1 yes, 2 no, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.no = (Button) bindings[2];
        this.no.setTag(null);
        this.yes = (Button) bindings[1];
        this.yes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new OnClickListener(this, 1);
        // Each OnClickListener forwards to _internalCallbackOnClick with its fixed id, so these
        // ids must match the cases in that switch.
        mCallback86 = new OnClickListener(this, 2);
        // Without this full-rebind mark, the listeners would never be attached, because no other
        // bit makes executeBindings do so.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings acts only on 0x2.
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
        // Only BR.itemReadyAlert is accepted, and any other id returns false. A non-null argument
        // of another type makes the cast throw ClassCastException.
        if (BR.itemReadyAlert == variableId) {
            setItemReadyAlert((ItemReadyAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemReadyAlert(@Nullable ItemReadyAlert ItemReadyAlert) {
        this.mItemReadyAlert = ItemReadyAlert;
        synchronized(this) {
            // Bit 0x1 is set even though executeBindings ignores it: the buttons need no update
            // because the handlers fetch the alert on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemReadyAlert);
        super.requestRebind();
    }
    @Nullable
    public ItemReadyAlert getItemReadyAlert() {
        return mItemReadyAlert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable slot was reserved, so this method always
        // returns false and field changes never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs after construction and after each invalidateAll. A pass started only by
            // setItemReadyAlert (0x1) leaves the listeners as they are.
            this.no.setOnClickListener(mCallback86);
            this.yes.setOnClickListener(mCallback85);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemReadyAlert
        ItemReadyAlert itemReadyAlert = mItemReadyAlert;
        // itemReadyAlert != null
        boolean itemReadyAlertJavaLangObjectNull = false;
        // Source id 1 is yes, 2 is no. Clicks are ignored while no alert is set.
        switch(sourceId) {
            case 1: {
                itemReadyAlertJavaLangObjectNull = (itemReadyAlert) != (null);
                if (itemReadyAlertJavaLangObjectNull) {
                    // Example: with no alert set, a yes click ends without effect. After
                    // setItemReadyAlert(a), the same click calls a.onYesClicked with the clicked
                    // button.
                    itemReadyAlert.onYesClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                itemReadyAlertJavaLangObjectNull = (itemReadyAlert) != (null);
                if (itemReadyAlertJavaLangObjectNull) {
                    itemReadyAlert.onNoClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemReadyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReadyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.item_ready_alert, attaches it to root only when
        // attachToRoot is true, and returns the binding it creates.
        return DataBindingUtil.<ItemReadyAlertBinding>inflate(inflater, R.layout.item_ready_alert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReadyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReadyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attachment, then passes the view through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.item_ready_alert, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReadyAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReadyAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/item_ready_alert_0. A view from any other
        // layout fails this check, and the exception message includes the tag it actually had.
        if (!"layout/item_ready_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReadyAlertBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemReadyAlert
        flag 1 (0x2L): null
    flag mapping end*/
}
