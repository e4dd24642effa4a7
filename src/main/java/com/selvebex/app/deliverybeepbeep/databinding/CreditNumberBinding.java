/*
 * Keeps the card-number field of the credit_number layout in step with a CreditNumberDialogue,
 * using the Android data binding library. setCreditNumber stores the dialogue, sets a dirty bit
 * and schedules a rebind. executeBindings later takes and clears the bits under the lock, reads
 * creditNumber.creditNumber and writes its text into the field. Typing flows back through the
 * inverse listener into the same observable, whose change notice reaches onFieldChange and sets a
 * bit again. Both buttons share one callback method, which picks the handler by source id and
 * reads the current dialogue only at click time.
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
import com.selvebex.app.deliverybeepbeep.dialogue.CreditNumberDialogue;

/**
 * Binds the credit_number layout to a CreditNumberDialogue. The card number is edited both ways
 * with creditNumber.creditNumber, and Send and Cancel call the dialogue's handlers.
 */
public class CreditNumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null: the layout has no included layouts and no view bound by id alone, so
     * mapBindings fills all four slots from tagged views.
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
    public final Button cancel;
    @NonNull
    public final EditText cardNumber;
    /**
     * The root LinearLayout from slot 0; in this class it is used only in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button send;
    // variables
    @Nullable
    private CreditNumberDialogue mCreditNumber;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback90;
    /**
     * Both callbacks are built once in the constructor with source ids 1 and 2, and are attached
     * to the buttons only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback91;
    // Inverse binding: copies each edit of cardNumber into creditNumber.creditNumber
    private InverseBindingListener cardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of creditNumber.creditNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardNumber);
            // localize variables for thread safety
            // creditNumber
            CreditNumberDialogue creditNumber = mCreditNumber;
            // creditNumber != null
            boolean creditNumberJavaLangObjectNull = false;
            // creditNumber.creditNumber != null
            boolean creditNumberCreditNumberJavaLangObjectNull = false;
            // creditNumber.creditNumber
            ObservableField<String> creditNumberCreditNumber = null;



            // A null dialogue or a null creditNumber field makes the edit a no-op: the typed text
            // stays in the view but is stored nowhere.
            creditNumberJavaLangObjectNull = (creditNumber) != (null);
            if (creditNumberJavaLangObjectNull) {


                creditNumberCreditNumber = creditNumber.creditNumber;

                creditNumberCreditNumberJavaLangObjectNull = (creditNumberCreditNumber) != (null);
                if (creditNumberCreditNumberJavaLangObjectNull) {

                    // This write notifies slot 0, which sets 0x1 in
                    // onChangeCreditNumberCreditNumber, so each keystroke also schedules a rebind.
                    creditNumberCreditNumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags: 0x1 creditNumber.creditNumber, 0x2 creditNumber, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Takes the root view of an inflated credit_number layout. The casts assume mapBindings
     * returns the root at index 0, the card field at 1, send at 2 and cancel at 3; any other view
     * type in those places fails with ClassCastException.
     */
    public CreditNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 is creditNumber.creditNumber, 1 is the dialogue.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[3];
        // Clears the tag that mapBindings used to find each view, once the view is held in a
        // field.
        this.cancel.setTag(null);
        this.cardNumber = (EditText) bindings[1];
        this.cardNumber.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send = (Button) bindings[2];
        this.send.setTag(null);
        // Links the root to this binding so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 2);
        // Must come after the callbacks are built, because the full rebind it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it is enough: 0x4 passes both the 0x7 and the
                // 0x4 tests in executeBindings, so every step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value -1 has every bit set, so a new binding reports pending work until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.creditNumber is handled; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException from the cast.
        if (BR.creditNumber == variableId) {
            setCreditNumber((CreditNumberDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCreditNumber(@Nullable CreditNumberDialogue CreditNumber) {
        // Moves the slot-1 observer from the old dialogue to the new one, so only the current
        // dialogue's notices reach onChangeCreditNumber; with null it just drops the old one.
        updateRegistration(1, CreditNumber);
        this.mCreditNumber = CreditNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.creditNumber);
        // Schedules executeBindings instead of running it now, so changes made in a row can be
        // applied together in one pass.
        super.requestRebind();
    }
    @Nullable
    public CreditNumberDialogue getCreditNumber() {
        return mCreditNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true means the
        // change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditNumberCreditNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCreditNumber((CreditNumberDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditNumberCreditNumber(ObservableField<String> CreditNumberCreditNumber, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) sets 0x1; a notice
        // for any named property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditNumber(CreditNumberDialogue CreditNumber, int fieldId) {
        // A property change with a specific id on the dialogue is ignored; only a whole-object
        // change rereads its field.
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
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // creditNumber.creditNumber.get()
        String creditNumberCreditNumberGet = null;
        // creditNumber.creditNumber
        ObservableField<String> creditNumberCreditNumber = null;
        // creditNumber
        CreditNumberDialogue creditNumber = mCreditNumber;

        // 0x7 covers every bit, so any change rereads the field. For example, a keystroke sets
        // only 0x1 and still reaches setText below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (creditNumber != null) {
                    // read creditNumber.creditNumber
                    creditNumberCreditNumber = creditNumber.creditNumber;
                }
                // Re-registering slot 0 on each pass follows the dialogue if it swaps in a new
                // ObservableField. When the value is null, it stops watching the old one.
                updateRegistration(0, creditNumberCreditNumber);


                if (creditNumberCreditNumber != null) {
                    // read creditNumber.creditNumber.get()
                    creditNumberCreditNumberGet = creditNumberCreditNumber.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listeners and the text watcher depend on no variable, so they are set only
            // on a full rebind (0x4).
            this.cancel.setOnClickListener(mCallback91);
            // Only the inverse listener is installed; the three plain text callbacks are passed as
            // null.
            TextViewBindingAdapter.setTextWatcher(this.cardNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNumberandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText leaves the view alone when the text is unchanged, so the write-back of an
            // edit does not move the cursor.
            TextViewBindingAdapter.setText(this.cardNumber, creditNumberCreditNumberGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // creditNumber
        CreditNumberDialogue creditNumber = mCreditNumber;
        // creditNumber != null
        boolean creditNumberJavaLangObjectNull = false;
        // Source id 1 is send, 2 is cancel. Clicks are ignored while no dialogue is set.
        switch(sourceId) {
            case 1: {
                creditNumberJavaLangObjectNull = (creditNumber) != (null);
                if (creditNumberJavaLangObjectNull) {
                    creditNumber.onSendClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                creditNumberJavaLangObjectNull = (creditNumber) != (null);
                if (creditNumberJavaLangObjectNull) {
                    creditNumber.onCancelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Each inflate overload ends in DataBindingUtil.inflate or in bind. The overloads without a
     * component use the default one.
     */
    @NonNull
    public static CreditNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CreditNumberBinding>inflate(inflater, R.layout.credit_number, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreditNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root gets no layout params from a container and
        // is not attached anywhere.
        return bind(inflater.inflate(R.layout.credit_number, null, false), bindingComponent);
    }
    @NonNull
    public static CreditNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreditNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/credit_number_0; any other view, including one with no
        // tag, throws.
        if (!"layout/credit_number_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditNumberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): creditNumber.creditNumber
        flag 1 (0x2L): creditNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
