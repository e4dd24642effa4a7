/*
 * Keeps a login screen's email and password fields, their error text and three clickable views in
 * sync with a LoginInfo model, in both directions. Model changes arrive through onFieldChange or
 * setLoginInfo, which set bits in mDirtyFlags and request a rebind; executeBindings later reads
 * and clears those bits and pushes only the affected values into the views. Edits typed into the
 * two EditText views flow back through inverse listeners that write into the model's observable
 * fields. Clicks on the login, register and sign-up views are routed by numeric source id through
 * _internalCallbackOnClick to the matching LoginInfo handler. The static inflate and bind methods
 * are the entry points, and all of them end in the constructor, which performs a full first
 * binding.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.LoginInfo;

/**
 * Implements the shared click-callback listener so that one method can serve several views, each
 * distinguished by the source id passed when its OnClickListener is created in the constructor.
 */
public class ActivityLoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found
     * only by id; every bound view is reached through its tag during mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final EditText inputEmail;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final TextView linkSignup;
    /**
     * The currently bound model. It may be null, and each read of it below is null-checked, so an
     * unset model leaves the views empty rather than failing.
     */
    @Nullable
    private LoginInfo mLoginInfo;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Click listeners built once in the constructor and attached to the views only during a full
     * rebind (flag 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Copies the email EditText's current text into loginInfo.email whenever the text changes. It
     * writes nothing when the model or its email field is null. The set call notifies observers,
     * which marks flag 0x2 dirty so the text is pushed back on the next rebind.
     */
    private InverseBindingListener inputEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.email.get()
            //         is loginInfo.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputEmail);
            // localize variables for thread safety
            // loginInfo
            LoginInfo loginInfo = mLoginInfo;
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo.email
            ObservableField<String> loginInfoEmail = null;
            // loginInfo.email != null
            boolean loginInfoEmailJavaLangObjectNull = false;



            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {


                loginInfoEmail = loginInfo.email;

                loginInfoEmailJavaLangObjectNull = (loginInfoEmail) != (null);
                if (loginInfoEmailJavaLangObjectNull) {




                    loginInfoEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the email listener, but for the password EditText and loginInfo.password, whose
     * change marks flag 0x1.
     */
    private InverseBindingListener inputPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginInfo.password.get()
            //         is loginInfo.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputPassword);
            // localize variables for thread safety
            // loginInfo
            LoginInfo loginInfo = mLoginInfo;
            // loginInfo != null
            boolean loginInfoJavaLangObjectNull = false;
            // loginInfo.password != null
            boolean loginInfoPasswordJavaLangObjectNull = false;
            // loginInfo.password
            ObservableField<String> loginInfoPassword = null;



            loginInfoJavaLangObjectNull = (loginInfo) != (null);
            if (loginInfoJavaLangObjectNull) {


                loginInfoPassword = loginInfo.password;

                loginInfoPasswordJavaLangObjectNull = (loginInfoPassword) != (null);
                if (loginInfoPasswordJavaLangObjectNull) {




                    loginInfoPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates: 0x1 password, 0x2 email, 0x4 the whole model, 0x8 passErr, 0x10
     * full rebind. It is guarded by synchronized(this). It starts with all bits set, and the
     * constructor then narrows it to 0x10 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed local field slots (0 to 3), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the six tagged views of the layout into an array indexed by the binding index
        // in each view's tag; index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogin = (TextView) bindings[3];
        // Tags are cleared after mapping so the binding tags are not left on the views.
        this.btnLogin.setTag(null);
        this.btnRegister = (TextView) bindings[4];
        this.btnRegister.setTag(null);
        this.inputEmail = (EditText) bindings[1];
        this.inputEmail.setTag(null);
        this.inputPassword = (EditText) bindings[2];
        this.inputPassword.setTag(null);
        this.linkSignup = (TextView) bindings[5];
        this.linkSignup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 is the login button, 2 the register button and 3 the sign-up link,
        // matching the cases in _internalCallbackOnClick.
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding, so listeners and text are applied without waiting for
        // a model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so only the full-rebind bit remains. Because each
        // mask used in executeBindings includes 0x10, that single bit still refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a change being recorded and executeBindings
     * clearing the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.loginInfo. Any other id returns false, and a value of the wrong type fails
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected by returning false.
        if (BR.loginInfo == variableId) {
            setLoginInfo((LoginInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginInfo(@Nullable LoginInfo LoginInfo) {
        // Registers this binding as an observer of the new model in slot 2, so that model-wide
        // notifications reach onChangeLoginInfo.
        updateRegistration(2, LoginInfo);
        this.mLoginInfo = LoginInfo;
        synchronized(this) {
            // Setting bit 0x4 alone makes all three masks (0x15, 0x16, 0x1c) match, so the email,
            // password and error views are all re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginInfo);
        super.requestRebind();
    }
    @Nullable
    public LoginInfo getLoginInfo() {
        return mLoginInfo;
    }

    /**
     * Dispatches a change from an observed object by the slot it was registered under: 0 password,
     * 1 email, 2 the model, 3 passErr. An unknown slot reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginInfoPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLoginInfoEmail((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoginInfo((LoginInfo) object, fieldId);
            case 3 :
                return onChangeLoginInfoPassErr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole observable, marks the field dirty. Any other property id
     * is ignored and reported as unhandled.
     */
    private boolean onChangeLoginInfoPassword(ObservableField<String> LoginInfoPassword, int fieldId) {
        // Only BR._all, a change of the whole observable, marks the field dirty; any other
        // property id is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfoEmail(ObservableField<String> LoginInfoEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfo(LoginInfo LoginInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginInfoPassErr(ObservableField<String> LoginInfoPassErr, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginInfo
        LoginInfo loginInfo = mLoginInfo;
        // loginInfoPassErr.get()
        java.lang.String loginInfoPassErrGet = null;
        // loginInfo.password != null
        boolean loginInfoPasswordJavaLangObjectNull = false;
        // loginInfoEmail.get()
        java.lang.String loginInfoEmailGet = null;
        // loginInfoPassword.get()
        java.lang.String loginInfoPasswordGet = null;
        // loginInfo.email
        ObservableField<String> loginInfoEmail = null;
        // loginInfo.email != null
        boolean loginInfoEmailJavaLangObjectNull = false;
        // loginInfoPassErr
        ObservableField<String> loginInfoPassErr = null;
        // loginInfo != null
        boolean loginInfoJavaLangObjectNull = false;
        // loginInfoPassErr != null
        boolean loginInfoPassErrJavaLangObjectNull = false;
        // loginInfo.password
        ObservableField<String> loginInfoPassword = null;

        // 0x1f is all five bits; with none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means the password changed, the model changed, or a full rebind is due. For
            // example, a password edit sets 0x1, and 0x1 & 0x15 equals 0x1, so this block runs
            // while the email block (0x16) is skipped.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read loginInfo != null
                    loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if((dirtyFlags & 0x15L) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.password
                        loginInfoPassword = loginInfo.password;
                    }
                }

                // Re-registers slot 0 on the password field of the current model, so that
                // replacing either the model or its field moves the observer to the right object.
                updateRegistration(0, loginInfoPassword);


                if((dirtyFlags & 0x15L) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.password != null
                        loginInfoPasswordJavaLangObjectNull = (loginInfoPassword) != (null);
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(loginInfoPasswordJavaLangObjectNull) {
                        // read loginInfo.password.get()
                        loginInfoPasswordGet = loginInfoPassword.get();
                    }
                }
            }
            // 0x16 covers an email change, a model change or a full rebind, and follows the same
            // read-and-re-register steps as the password block.
            if ((dirtyFlags & 0x16L) != 0) {
                    // read loginInfo != null
                    loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if((dirtyFlags & 0x16L) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.email
                        loginInfoEmail = loginInfo.email;
                    }
                }

                updateRegistration(1, loginInfoEmail);


                if((dirtyFlags & 0x16L) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.email != null
                        loginInfoEmailJavaLangObjectNull = (loginInfoEmail) != (null);
                    }
                }
                if((dirtyFlags & 0x16L) != 0) {
                    if(loginInfoEmailJavaLangObjectNull) {
                        // read loginInfo.email.get()
                        loginInfoEmailGet = loginInfoEmail.get();
                    }
                }
            }
            // 0x1c covers a passErr change (0x8), a model change (0x4) or a full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read loginInfo != null
                    loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.passErr
                        loginInfoPassErr = loginInfo.passErr;
                    }
                }

                updateRegistration(3, loginInfoPassErr);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(loginInfoJavaLangObjectNull) {
                        // read loginInfo.passErr != null
                        loginInfoPassErrJavaLangObjectNull = (loginInfoPassErr) != (null);
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loginInfoPassErrJavaLangObjectNull) {
                        // read loginInfo.passErr.get()
                        loginInfoPassErrGet = loginInfoPassErr.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only when 0x10 is set, which happens after invalidateAll.
            // Ordinary field changes therefore do not re-attach them.
            this.btnLogin.setOnClickListener(mCallback38);
            this.btnRegister.setOnClickListener(mCallback39);
            // Installs the inverse listener as a text watcher; the three other text callbacks are
            // passed as null because none are bound.
            TextViewBindingAdapter.setTextWatcher(this.inputEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            this.linkSignup.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.inputEmail, loginInfoEmailGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.inputPassword, loginInfoPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null passErr value passes null to setError, which clears any error shown on the
            // password field.
            this.inputPassword.setError(loginInfoPassErrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginInfo != null
        boolean loginInfoJavaLangObjectNull = false;
        // loginInfo
        LoginInfo loginInfo = mLoginInfo;


        // Reads the model once into a local before the null check, so the check and the call use
        // the same instance even if setLoginInfo runs meanwhile. Clicks while no model is set do
        // nothing.
        switch(sourceId) {
            case 2: {
                // loginInfo.onRegisterClicked(callbackArg_0)
                loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if (loginInfoJavaLangObjectNull) {


                    loginInfo.onRegisterClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // loginInfo.onForgetPasswordClicked(callbackArg_0)
                loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if (loginInfoJavaLangObjectNull) {


                    loginInfo.onForgetPasswordClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // loginInfo.onLoginClicked(callbackArg_0)
                loginInfoJavaLangObjectNull = (loginInfo) != (null);
                if (loginInfoJavaLangObjectNull) {


                    loginInfo.onLoginClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which can attach the layout to the given parent and
     * returns this binding type.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then binds the resulting root view.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of activity_login. Any other view,
     * including an untagged one, throws a RuntimeException that includes the tag it found.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginInfo.password
        flag 1 (0x2L): loginInfo.email
        flag 2 (0x4L): loginInfo
        flag 3 (0x8L): loginInfo.passErr
        flag 4 (0x10L): null
    flag mapping end*/
}
