/*
 * Links the change_email layout to a ChangeEmailDialogue. The old address is shown in a TextView,
 * and the new address is bound both ways in an EditText along with an error message. Send and
 * Cancel clicks are forwarded to the dialogue. Observable field changes set bits in mDirtyFlags
 * through onFieldChange, and executeBindings applies only the parts those bits select. Text typed
 * into the EditText goes back into changeMail.newEmail through the inverse listener.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;

public class ChangeEmailBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so all five views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText newEmail;
    @NonNull
    public final android.widget.TextView oldEmail;
    @NonNull
    public final android.widget.Button send;
    /**
     * Click proxy for Cancel, reporting sourceId 2. mCallback31 below reports 1 for Send.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue mChangeMail;
    /**
     * Copies the EditText's current text into changeMail.newEmail on each edit. That write
     * notifies slot 1, which echoes the text back through setText in executeBindings.
     */
    private android.databinding.InverseBindingListener newEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeMail.newEmail
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newEmail);
            // localize variables for thread safety
            // changeMail
            com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue changeMail = mChangeMail;
            // changeMail != null
            boolean changeMailJavaLangObjectNull = false;
            // changeMail.newEmail != null
            boolean changeMailNewEmailJavaLangObjectNull = false;
            // changeMail.newEmail
            android.databinding.ObservableField<java.lang.String> changeMailNewEmail = null;



            // If the dialogue or its newEmail field is null, the typed text is not stored
            // anywhere.
            changeMailJavaLangObjectNull = (changeMail) != (null);
            if (changeMailJavaLangObjectNull) {


                changeMailNewEmail = changeMail.newEmail;

                changeMailNewEmailJavaLangObjectNull = (changeMailNewEmail) != (null);
                if (changeMailNewEmailJavaLangObjectNull) {

                    changeMailNewEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 emailErr, 0x2 newEmail, 0x4 oldEmail, 0x8 the dialogue, 0x10 full refresh. The
     * starting value of -1 is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ChangeEmailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3; mapBindings below
        // counts the five tagged views instead.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[4];
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newEmail = (android.widget.EditText) bindings[2];
        this.newEmail.setTag(null);
        this.oldEmail = (android.widget.TextView) bindings[1];
        this.oldEmail.setTag(null);
        this.send = (android.widget.Button) bindings[3];
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Triggers the first pass, which attaches the click listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of masks 0x19, 0x1a and 0x1c, so this bit re-runs every block.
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
        // Other ids return false and change nothing.
        if (BR.changeMail == variableId) {
            setChangeMail((com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeMail(@Nullable com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue ChangeMail) {
        // Registers the dialogue as slot 3 before storing it, so the dialogue's own notifyChange
        // sets 0x8.
        updateRegistration(3, ChangeMail);
        this.mChangeMail = ChangeMail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.changeMail);
        // Only schedules the rebind; the views change on the next frame or on
        // executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue getChangeMail() {
        return mChangeMail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the dialogue's emailErr, newEmail and oldEmail fields, and slot 3 is
        // the dialogue. Each field sets its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeMailEmailErr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChangeMailNewEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangeMailOldEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChangeMail((com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeMailEmailErr(android.databinding.ObservableField<java.lang.String> ChangeMailEmailErr, int fieldId) {
        // Only BR._all marks the bit; ObservableField reports that id on every set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMailNewEmail(android.databinding.ObservableField<java.lang.String> ChangeMailNewEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMailOldEmail(android.databinding.ObservableField<java.lang.String> ChangeMailOldEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeMail(com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue ChangeMail, int fieldId) {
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
            // The flags are taken and cleared under the lock, so changes made while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changeMailNewEmailGet = null;
        java.lang.String changeMailEmailErrGet = null;
        java.lang.String changeMailOldEmailGet = null;
        // localize variables for thread safety
        // changeMail.newEmail != null
        boolean changeMailNewEmailJavaLangObjectNull = false;
        // changeMail.emailErr != null
        boolean changeMailEmailErrJavaLangObjectNull = false;
        // changeMail.oldEmail != null
        boolean changeMailOldEmailJavaLangObjectNull = false;
        // changeMail.emailErr
        android.databinding.ObservableField<java.lang.String> changeMailEmailErr = null;
        // changeMail
        com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue changeMail = mChangeMail;
        // changeMail.emailErr.get()
        java.lang.String changeMailEmailErrGet1 = null;
        // changeMail.newEmail
        android.databinding.ObservableField<java.lang.String> changeMailNewEmail = null;
        // changeMail.oldEmail
        android.databinding.ObservableField<java.lang.String> changeMailOldEmail = null;
        // changeMail.newEmail.get()
        java.lang.String changeMailNewEmailGet1 = null;
        // changeMail.oldEmail.get()
        java.lang.String changeMailOldEmailGet1 = null;

        // 0x19 is the error field, the dialogue or a full refresh. It re-registers slot 0 so the
        // previous field object is no longer observed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (changeMail != null) {
                    // read changeMail.emailErr
                    changeMailEmailErr = changeMail.emailErr;
                }
                updateRegistration(0, changeMailEmailErr);

                changeMailEmailErrJavaLangObjectNull = (changeMailEmailErr) != (null);
                // A null field leaves the error value null, which clears any error shown on the
                // EditText.
                if (changeMailEmailErrJavaLangObjectNull) {
                    // read changeMail.emailErr.get()
                    changeMailEmailErrGet1 = changeMailEmailErr.get();

                    changeMailEmailErrGet = changeMailEmailErrGet1;
                }
        }
        // 0x1a is the newEmail field, the dialogue or a full refresh. It reads the value that the
        // inverse listener may have just written.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (changeMail != null) {
                    // read changeMail.newEmail
                    changeMailNewEmail = changeMail.newEmail;
                }
                updateRegistration(1, changeMailNewEmail);

                changeMailNewEmailJavaLangObjectNull = (changeMailNewEmail) != (null);
                if (changeMailNewEmailJavaLangObjectNull) {
                    // read changeMail.newEmail.get()
                    changeMailNewEmailGet1 = changeMailNewEmail.get();

                    changeMailNewEmailGet = changeMailNewEmailGet1;
                }
        }
        // 0x1c is the oldEmail field, the dialogue or a full refresh. A null field or dialogue
        // shows empty text.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (changeMail != null) {
                    // read changeMail.oldEmail
                    changeMailOldEmail = changeMail.oldEmail;
                }
                updateRegistration(2, changeMailOldEmail);

                changeMailOldEmailJavaLangObjectNull = (changeMailOldEmail) != (null);
                if (changeMailOldEmailJavaLangObjectNull) {
                    // read changeMail.oldEmail.get()
                    changeMailOldEmailGet1 = changeMailOldEmail.get();

                    changeMailOldEmailGet = changeMailOldEmailGet1;
                }
        }
            // The click listeners and the text watcher are attached only on a full refresh, so the
            // watcher is never registered twice.
            if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(mCallback32);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newEmailandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. The
            // echo of the user's own typing therefore does not reset the EditText or its cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newEmail, changeMailNewEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error comes from changeMail.emailErr and is applied to the new-address field.
            this.newEmail.setError(changeMailEmailErrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldEmail, changeMailOldEmailGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeMail
        com.selvebex.app.deliverybeepbeep.dialogue.ChangeEmailDialogue changeMail = mChangeMail;
        // changeMail != null
        boolean changeMailJavaLangObjectNull = false;



        // Example: tapping Cancel makes mCallback32 report id 2, which calls onCancelClicked. With
        // no dialogue bound, both cases do nothing.
        switch(sourceId) {
            case 2: {
                changeMailJavaLangObjectNull = (changeMail) != (null);
                if (changeMailJavaLangObjectNull) {
                    changeMail.onCancelClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                changeMailJavaLangObjectNull = (changeMail) != (null);
                if (changeMailJavaLangObjectNull) {
                    changeMail.onSendClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates change_email and returns the binding; the default-component overload above
        // delegates here.
        return android.databinding.DataBindingUtil.<ChangeEmailBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.change_email, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeEmailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.change_email, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeEmailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeEmailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other view throws before a binding is
        // created.
        if (!"layout/change_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeEmailBinding(bindingComponent, view);
    }
}
