/*
 * Binds the change_password layout to a ChangePasswordDialogue. The oldPassword and newPassword
 * edit fields are kept in step both ways with the dialogue's matching observable fields, passErr
 * is shown as the error on both fields at once, and the send and cancel buttons call the
 * dialogue's handlers. Setting the dialogue, or a change in one of its three observed fields, only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the object's lock, rereads only the fields whose bits are set, and updates the views that
 * depend on them. The first pass, queued by the constructor, is the only one that attaches
 * listeners and text watchers.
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

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.ChangePasswordDialogue;

public class ChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button cancel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final Button send;
    /**
     * The one bound variable. It may be null, in which case both fields get null text and no
     * error, and the buttons do nothing.
     */
    @Nullable
    private ChangePasswordDialogue mChangePassword;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener sendClickListener;
    /**
     * Bit set of pending updates, touched only inside synchronized(this). Bit 0x1 is the dialogue,
     * 0x2 passErr, 0x4 newPassword, 0x8 oldPassword and 0x10 the first pass. The -1 start value is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Runs on each edit of the newPassword field and copies its text into the dialogue's
     * newPassword observable, the reverse of the setText call in executeBindings.
     */
    private InverseBindingListener newPasswordInverseListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePassword.newPassword.get()
            //         is changePassword.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // changePassword
            ChangePasswordDialogue changePassword = mChangePassword;
            // changePassword != null
            boolean changePasswordJavaLangObjectNull = false;
            // changePassword.newPassword
            android.databinding.ObservableField<java.lang.String> changePasswordNewPassword = null;
            // changePassword.newPassword != null
            boolean changePasswordNewPasswordJavaLangObjectNull = false;



            // With no dialogue, or a null newPassword field, the typed text is kept only in the
            // view.
            changePasswordJavaLangObjectNull = (changePassword) != (null);
            if (changePasswordJavaLangObjectNull) {




                changePasswordNewPassword = changePassword.newPassword;

                changePasswordNewPasswordJavaLangObjectNull = (changePasswordNewPassword) != (null);
                if (changePasswordNewPasswordJavaLangObjectNull) {




                    // A changed value fires the slot 2 callback, so onFieldChange marks 0x4 and a
                    // rebind follows.
                    changePasswordNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same role for the oldPassword field. Its observable is watched in slot 3, so a stored change
     * marks 0x8.
     */
    private InverseBindingListener oldPasswordInverseListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changePassword.oldPassword.get()
            //         is changePassword.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPassword);
            // localize variables for thread safety
            // changePassword
            ChangePasswordDialogue changePassword = mChangePassword;
            // changePassword != null
            boolean changePasswordJavaLangObjectNull = false;
            // changePassword.oldPassword
            android.databinding.ObservableField<java.lang.String> changePasswordOldPassword = null;
            // changePassword.oldPassword != null
            boolean changePasswordOldPasswordJavaLangObjectNull = false;



            // With no dialogue, or a null oldPassword field, the typed text is not stored.
            changePasswordJavaLangObjectNull = (changePassword) != (null);
            if (changePasswordJavaLangObjectNull) {




                changePasswordOldPassword = changePassword.oldPassword;

                changePasswordOldPasswordJavaLangObjectNull = (changePasswordOldPassword) != (null);
                if (changePasswordOldPasswordJavaLangObjectNull) {




                    changePasswordOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Finds the layout's 5 views. The indices below (0 root, 1 old password, 2 new password, 3
        // send, 4 cancel) must match this layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[4];
        this.cancel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPassword = (EditText) bindings[2];
        this.newPassword.setTag(null);
        this.oldPassword = (EditText) bindings[1];
        this.oldPassword.setTag(null);
        this.send = (Button) bindings[3];
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 2);
        sendClickListener = new OnClickListener(this, 1);
        // Queues the first pass, the only pass that wires the listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x10 is in every mask in executeBindings, all
                // views are refreshed next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any update is queued and not yet taken by executeBindings.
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
        if (BR.changePassword == variableId) {
            setChangePassword((ChangePasswordDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePassword(@Nullable ChangePasswordDialogue ChangePassword) {
        // Moves slot 0's observation to the new dialogue, so a previous dialogue's changes no
        // longer reach onFieldChange.
        updateRegistration(0, ChangePassword);
        this.mChangePassword = ChangePassword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changePassword);
        // The next pass rereads all three fields, because 0x1 is in each per-field mask.
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordDialogue getChangePassword() {
        return mChangePassword;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here is 1 passErr, 2 newPassword, 3 oldPassword, matching the
        // updateRegistration calls in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePassword((ChangePasswordDialogue) object, fieldId);
            case 1 :
                return onChangeChangePasswordPassErr((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeChangePasswordNewPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeChangePasswordOldPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePassword(ChangePasswordDialogue ChangePassword, int fieldId) {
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
     * Like the next two handlers, this marks only its own bit (0x2 here, then 0x4 and 0x8) and
     * ignores field ids other than BR._all.
     */
    private boolean onChangeChangePasswordPassErr(ObservableField<String> ChangePasswordPassErr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordNewPassword(ObservableField<String> ChangePasswordNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangePasswordOldPassword(ObservableField<String> ChangePasswordOldPassword, int fieldId) {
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
            // Taking and clearing under the lock lets a change made during this pass set new bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePasswordPassErrGet = null;
        java.lang.String changePasswordOldPasswordGet = null;
        java.lang.String changePasswordNewPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> changePasswordPassErr = null;
        android.databinding.ObservableField<java.lang.String> changePasswordOldPassword = null;
        android.databinding.ObservableField<java.lang.String> changePasswordNewPassword = null;
        ChangePasswordDialogue changePassword = mChangePassword;

        if ((dirtyFlags & 0x1fL) != 0) {



                // Each block runs when its field, the dialogue (0x1) or the first-pass bit (0x10)
                // is set. Example: a new passErr sets 0x2. Then 0x2 & 0x13 is 0x2, while 0x2 &
                // 0x15 and 0x2 & 0x19 are 0, so only the error is reread.
                if ((dirtyFlags & 0x13L) != 0) {

                        // read changePassword != null ? changePassword.passErr : null
                        changePasswordPassErr = ((changePassword) != (null)) ? changePassword.passErr : null;
                        // Re-registers slot 1 on the current passErr, or on null, which stops
                        // observing when the dialogue or the field is missing.
                        updateRegistration(1, changePasswordPassErr);


                        if (changePasswordPassErr != null) {
                            // read changePassword.passErr.get()
                            changePasswordPassErrGet = changePasswordPassErr.get();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        // read changePassword != null ? changePassword.newPassword : null
                        changePasswordNewPassword = ((changePassword) != (null)) ? changePassword.newPassword : null;
                        // Slot 2 now follows whatever newPassword object the current dialogue
                        // holds.
                        updateRegistration(2, changePasswordNewPassword);


                        if (changePasswordNewPassword != null) {
                            // read changePassword.newPassword.get()
                            changePasswordNewPasswordGet = changePasswordNewPassword.get();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        // read changePassword != null ? changePassword.oldPassword : null
                        changePasswordOldPassword = ((changePassword) != (null)) ? changePassword.oldPassword : null;
                        // Slot 3 follows oldPassword. Typing there sets 0x8, which only the 0x19
                        // mask catches.
                        updateRegistration(3, changePasswordOldPassword);


                        if (changePasswordOldPassword != null) {
                            // read changePassword.oldPassword.get()
                            changePasswordOldPasswordGet = changePasswordOldPassword.get();
                        }
                }
        }
        // Only the first pass carries 0x10, so these listeners are attached once per binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(cancelClickListener);
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordInverseListener);
            this.send.setOnClickListener(sendClickListener);
        }
        // passErr has no field of its own, so the same message, or null to clear it, goes on both
        // edit fields.
        if ((dirtyFlags & 0x13L) != 0) {

            this.newPassword.setError(changePasswordPassErrGet);
            this.oldPassword.setError(changePasswordPassErrGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, changePasswordNewPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.oldPassword, changePasswordOldPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the send button and 2 the cancel button, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // changePassword
                ChangePasswordDialogue changePassword = mChangePassword;
                // changePassword != null
                boolean changePasswordJavaLangObjectNull = false;



                // A click while no dialogue is set is ignored.
                changePasswordJavaLangObjectNull = (changePassword) != (null);
                if (changePasswordJavaLangObjectNull) {


                    changePassword.onSendClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // changePassword
                ChangePasswordDialogue changePassword = mChangePassword;
                // changePassword != null
                boolean changePasswordJavaLangObjectNull = false;



                // As with send, a missing dialogue makes the cancel click do nothing.
                changePasswordJavaLangObjectNull = (changePassword) != (null);
                if (changePasswordJavaLangObjectNull) {



                    changePassword.onCancelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChangePasswordBinding>inflate(inflater, R.layout.change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, including none, throws before
        // a binding is built.
        if (!"layout/change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): changePassword
        flag 1 (0x2L): changePassword.passErr
        flag 2 (0x4L): changePassword.newPassword
        flag 3 (0x8L): changePassword.oldPassword
        flag 4 (0x10L): null
    flag mapping end*/
}
