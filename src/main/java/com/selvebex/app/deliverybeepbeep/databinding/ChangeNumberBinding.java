/*
 * Binds the change_number layout to a ChangeNumberDialogue. The oldEmail text view shows the
 * dialogue's oldNumber, the newNumber edit field and the dialogue's newNumber field are kept in
 * step both ways, mobileErr becomes the edit field's error, and the two buttons call the
 * dialogue's send and cancel handlers. A new dialogue arrives through setChangeNumber and field
 * changes arrive through onFieldChange; both only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and refreshes just the
 * views whose bits are set. The first pass, queued by the constructor, also attaches the click
 * listeners and the text watcher.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangeNumberDialogue;

public class ChangeNumberBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button cancelAction;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText newNumber;
    @NonNull
    public final TextView oldEmail;
    @NonNull
    public final Button send;
    /**
     * The one bound variable. Null is allowed: the views are then given null text and error, and
     * both buttons do nothing.
     */
    @Nullable
    private ChangeNumberDialogue mChangeNumber;
    @Nullable
    private final View.OnClickListener cancelActionClickListener;
    @Nullable
    private final View.OnClickListener sendClickListener;
    /**
     * Bit set of pending updates, read and written only inside synchronized(this), with bits as in
     * the flag mapping at the end of the class. The -1 start value is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs when the user edits the newNumber field and copies the field's text into the dialogue's
     * newNumber observable, the reverse of the setText call in executeBindings.
     */
    private InverseBindingListener newNumberInverseListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeNumber.newNumber.get()
            //         is changeNumber.newNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newNumber);
            // localize variables for thread safety
            // changeNumber
            ChangeNumberDialogue changeNumber = mChangeNumber;
            // changeNumber != null
            boolean changeNumberJavaLangObjectNull = false;
            // changeNumber.newNumber
            android.databinding.ObservableField<java.lang.String> changeNumberNewNumber = null;
            // changeNumber.newNumber != null
            boolean changeNumberNewNumberJavaLangObjectNull = false;



            // If the dialogue or its newNumber field is null, the typed text is dropped rather
            // than stored anywhere.
            changeNumberJavaLangObjectNull = (changeNumber) != (null);
            if (changeNumberJavaLangObjectNull) {



                changeNumberNewNumber = changeNumber.newNumber;

                changeNumberNewNumberJavaLangObjectNull = (changeNumberNewNumber) != (null);
                if (changeNumberNewNumberJavaLangObjectNull) {




                    // When the text differs from the stored value, setting the observable fires
                    // the callback registered in slot 2, so onFieldChange marks 0x4 and a rebind
                    // follows.
                    changeNumberNewNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangeNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Looks up the layout's 5 views. The indices used below, 0 for the root through 4 for the
        // cancel button, must match this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelAction = (Button) bindings[4];
        this.cancelAction.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newNumber = (EditText) bindings[2];
        this.newNumber.setTag(null);
        this.oldEmail = (TextView) bindings[1];
        this.oldEmail.setTag(null);
        this.send = (Button) bindings[3];
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        cancelActionClickListener = new OnClickListener(this, 2);
        sendClickListener = new OnClickListener(this, 1);
        // Queues the first pass, which is the only pass that wires the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Because 0x10 matches every mask in executeBindings,
                // every view is still refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while an update is queued that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, telling the caller this binding has no such variable.
        if (BR.changeNumber == variableId) {
            setChangeNumber((ChangeNumberDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeNumber(@Nullable ChangeNumberDialogue ChangeNumber) {
        // Moves slot 0's observation to the new dialogue, so changes from a previous dialogue stop
        // reaching onFieldChange.
        updateRegistration(0, ChangeNumber);
        this.mChangeNumber = ChangeNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changeNumber);
        // The next pass rereads all three fields, since 0x1 is in every per-field mask.
        super.requestRebind();
    }
    @Nullable
    public ChangeNumberDialogue getChangeNumber() {
        return mChangeNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots passed to updateRegistration: 0 from setChangeNumber, and 1 to 3
        // from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeNumber((ChangeNumberDialogue) object, fieldId);
            case 1 :
                return onChangeChangeNumberOldNumber((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeChangeNumberNewNumber((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeChangeNumberMobileErr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeNumber(ChangeNumberDialogue ChangeNumber, int fieldId) {
        // Only BR._all marks the flag. Any other id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the two handlers below, this marks only its own bit (0x2 here, then 0x4 and 0x8) and
     * ignores any field id other than BR._all.
     */
    private boolean onChangeChangeNumberOldNumber(ObservableField<String> ChangeNumberOldNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeNumberNewNumber(ObservableField<String> ChangeNumberNewNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeNumberMobileErr(ObservableField<String> ChangeNumberMobileErr, int fieldId) {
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
            // Copying and clearing under the lock means a change that lands while this pass runs
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeNumberMobileErrGet = null;
        java.lang.String changeNumberOldNumberGet = null;
        java.lang.String changeNumberNewNumberGet = null;
        android.databinding.ObservableField<java.lang.String> changeNumberMobileErr = null;
        android.databinding.ObservableField<java.lang.String> changeNumberOldNumber = null;
        android.databinding.ObservableField<java.lang.String> changeNumberNewNumber = null;
        ChangeNumberDialogue changeNumber = mChangeNumber;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each block runs when its own field, the dialogue (0x1) or the first-pass bit (0x10)
            // is dirty. Example: typing sets only 0x4. Then 0x4 & 0x13 and 0x4 & 0x19 are 0, while
            // 0x4 & 0x15 is 0x4, so only newNumber is reread.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read changeNumber != null ? changeNumber.oldNumber : null
                    changeNumberOldNumber = ((changeNumber) != (null)) ? changeNumber.oldNumber : null;
                    // Re-registers slot 1 on the current oldNumber, or on null, which stops
                    // observing when the dialogue or the field is gone.
                    updateRegistration(1, changeNumberOldNumber);


                    if (changeNumberOldNumber != null) {
                        // read changeNumber.oldNumber.get()
                        changeNumberOldNumberGet = changeNumberOldNumber.get();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    // read changeNumber != null ? changeNumber.newNumber : null
                    changeNumberNewNumber = ((changeNumber) != (null)) ? changeNumber.newNumber : null;
                    updateRegistration(2, changeNumberNewNumber);


                    if (changeNumberNewNumber != null) {
                        // read changeNumber.newNumber.get()
                        changeNumberNewNumberGet = changeNumberNewNumber.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // read changeNumber != null ? changeNumber.mobileErr : null
                    changeNumberMobileErr = ((changeNumber) != (null)) ? changeNumber.mobileErr : null;
                    updateRegistration(3, changeNumberMobileErr);


                    if (changeNumberMobileErr != null) {
                        // read changeNumber.mobileErr.get()
                        changeNumberMobileErrGet = changeNumberMobileErr.get();
                    }
            }
        }
        // Only the first pass carries 0x10, so the listeners and the text watcher are attached
        // once per binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelAction.setOnClickListener(cancelActionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.newNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newNumberInverseListener);
            this.send.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.newNumber, changeNumberNewNumberGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null mobileErr value clears any error currently shown.
            this.newNumber.setError(changeNumberMobileErrGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.oldEmail, changeNumberOldNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the send button and 2 is the cancel button, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // changeNumber
                ChangeNumberDialogue changeNumber = mChangeNumber;
                // changeNumber != null
                boolean changeNumberJavaLangObjectNull = false;



                // A click that arrives while no dialogue is set is ignored.
                changeNumberJavaLangObjectNull = (changeNumber) != (null);
                if (changeNumberJavaLangObjectNull) {


                    changeNumber.onSendClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // changeNumber
                ChangeNumberDialogue changeNumber = mChangeNumber;
                // changeNumber != null
                boolean changeNumberJavaLangObjectNull = false;



                changeNumberJavaLangObjectNull = (changeNumber) != (null);
                if (changeNumberJavaLangObjectNull) {



                    changeNumber.onCancelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ChangeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChangeNumberBinding>inflate(inflater, R.layout.change_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.change_number, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including none, throws before
        // a binding is built.
        if (!"layout/change_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeNumberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): changeNumber
        flag 1 (0x2L): changeNumber.oldNumber
        flag 2 (0x4L): changeNumber.newNumber
        flag 3 (0x8L): changeNumber.mobileErr
        flag 4 (0x10L): null
    flag mapping end*/
}
