/*
 * Connects the views of the terms layout to a TermsDialogue. The dialogue's email, phone and
 * termsString are shown in three text views, six views forward clicks to the dialogue, and text
 * typed into oldEmail is written back into termsString. Changes arrive through setTerms, or
 * through onFieldChange from the four registered observables; each ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the flags under the lock and touches
 * only the views whose bits are set. Bit 4 is set only by invalidateAll, and only that bit
 * attaches the click listeners and the text watcher, so the constructor's invalidateAll call is
 * what makes the views respond to input.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.TermsDialogue;

/**
 * Implements OnClickListener.Listener so each of the six click listeners made in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class TermsBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final TextView oldEmail;

  /**
   * Views taken from the mapped bindings array: index n becomes mboundViewN, except index 2, which
   * is the public oldEmail.
   */
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final ImageView mboundView5;

  @NonNull
  private final ImageView mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final ImageView mboundView8;

  @NonNull
  private final ImageView mboundView9;

  /**
   * Each click listener carries a source id one below its suffix, for example mCallback2 has id 1;
   * _internalCallbackOnClick switches on that id.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  @Nullable
  private final android.view.View.OnClickListener mCallback7;

  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  @Nullable
  private TermsDialogue mTerms;

  /**
   * Pending-change bits as listed in the flag mapping at the end. The starting value -1L makes
   * hasPendingBindings report true until the constructor's invalidateAll replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  // Inverse binding: pushes text typed into oldEmail back into terms.termsString
  private InverseBindingListener oldEmailTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text of oldEmail. The write below happens only when both terms and its
      // termsString are non-null; otherwise the typed text is not stored anywhere.
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldEmail);
      // localize variables for thread safety
      // terms.termsString
      android.databinding.ObservableField<java.lang.String> termsTermsString = null;
      // terms
      TermsDialogue terms = mTerms;
      // terms != null
      boolean termsJavaLangObjectNull = false;

      termsJavaLangObjectNull = (terms) != (null);
      if (termsJavaLangObjectNull) {

        termsTermsString = terms.termsString;

        boolean termsTermsStringJavaLangObjectNull = false;

        termsTermsStringJavaLangObjectNull = (termsTermsString) != (null);
        if (termsTermsStringJavaLangObjectNull) {

          // Setting the field notifies slot 1, which marks bit 0x2 and schedules oldEmail to be
          // set from termsString again.
          termsTermsString.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public TermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of observable slots: ids 0 to 3, used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 4);
    // Collects the layout's 10 views by binding index; the casts below rely on each index holding
    // the matching view type.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.oldEmail = (TextView) bindings[2];
    this.oldEmail.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new OnClickListener(this, 5);
    mCallback4 = new OnClickListener(this, 3);
    mCallback7 = new OnClickListener(this, 6);
    mCallback5 = new OnClickListener(this, 4);
    mCallback2 = new OnClickListener(this, 1);
    mCallback3 = new OnClickListener(this, 2);
    // Sets only bit 4, which is part of every mask tested in executeBindings, so the first pass
    // fills all texts and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 4 alone already satisfies every mask in
        // executeBindings, so earlier bits add nothing.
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
    // Any other id returns false, so the caller knows it was not taken.
    if (BR.terms == variableId) {
      // The cast fails with ClassCastException if a value that is not a TermsDialogue is passed
      // for BR.terms.
      setTerms((TermsDialogue) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setTerms(@Nullable TermsDialogue Terms) {
    // Moves slot 3's observer from the previous dialogue to the new one, so notifications from the
    // dialogue itself reach onChangeTerms.
    updateRegistration(3, Terms);
    this.mTerms = Terms;
    synchronized(this) {
      // Bit 3 is in masks 0x19, 0x1c and 0x1a, so a new dialogue refreshes the email, phone and
      // termsString texts but does not re-attach the listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.terms);
    super.requestRebind();
  }
  @Nullable
  public TermsDialogue getTerms() {
    return mTerms;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls: 0 email, 1 termsString, 2 phone, 3 the
    // dialogue. A true return means a rebind is needed; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTermsEmail((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeTermsTermsString((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeTermsPhone((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeTerms((TermsDialogue) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTermsEmail(ObservableField<String> TermsEmail, int fieldId) {
    // Only BR._all, the whole-value change sent by ObservableField.set, marks the email dirty.
    // Other ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTermsTermsString(ObservableField<String> TermsTermsString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTermsPhone(ObservableField<String> TermsPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Notifications from the dialogue itself set the same bit as setTerms, so all three texts are
   * re-read.
   */
  private boolean onChangeTerms(TermsDialogue Terms, int fieldId) {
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
    // Snapshots and clears the flags under the lock, so changes that arrive during this pass set
    // fresh bits for a later pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringTermsPhoneGet = null;
    java.lang.String javaLangStringTermsEmailGet = null;
    // localize variables for thread safety
    // Terms.email
    android.databinding.ObservableField<java.lang.String> termsEmail = null;
    // Terms.phone.get()
    java.lang.String javaLangStringTermsPhoneGet1 = null;
    // Terms.termsString.get()
    java.lang.String javaLangStringTermsTermsStringGet = null;
    // Terms != null
    boolean termsJavaLangObjectNull = false;
    // Terms.email != null
    boolean termsEmailJavaLangObjectNull = false;
    // Terms.phone != null
    boolean termsPhoneJavaLangObjectNull = false;
    // Terms.termsString != null
    boolean termsTermsStringJavaLangObjectNull = false;
    // Terms.email.get()
    java.lang.String javaLangStringTermsEmailGet1 = null;
    // Terms.phone
    android.databinding.ObservableField<java.lang.String> termsPhone = null;
    // Terms
    TermsDialogue terms = mTerms;
    // Terms.termsString
    android.databinding.ObservableField<java.lang.String> termsTermsString = null;

    // 0x1f covers all five bits. The field references are read only when terms is non-null;
    // otherwise all three stay null and their texts are set to null.
    if ((dirtyFlags & 0x1fL) != 0) {

        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
            termsEmail = terms.email;
            termsPhone = terms.phone;
            termsTermsString = terms.termsString;
        }

        // 0x19 is bits 0, 3 and 4: email changed, dialogue changed, or full refresh. Example:
        // after setTerms the flags are 0x8, and 0x8 & 0x19 = 0x8, so email is re-read.
        if ((dirtyFlags & 0x19L) != 0) {
            // Points slot 0 at whatever email field the current dialogue holds, so later set calls
            // on it mark bit 0x1.
            updateRegistration(0, termsEmail);
            // read Terms.email != null
            termsEmailJavaLangObjectNull = (termsEmail) != (null);
            if (termsEmailJavaLangObjectNull) {
                // read Terms.email.get()
                javaLangStringTermsEmailGet1 = termsEmail.get();
            }
            // read (Terms.email != null) ? Terms.email.get() : null
            javaLangStringTermsEmailGet = (termsEmailJavaLangObjectNull) ? (javaLangStringTermsEmailGet1) : (null);
        }
        // 0x1c is bits 2, 3 and 4, the phone counterpart of the email block.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, termsPhone);
            // read Terms.phone != null
            termsPhoneJavaLangObjectNull = (termsPhone) != (null);
            if (termsPhoneJavaLangObjectNull) {
                // read Terms.phone.get()
                javaLangStringTermsPhoneGet1 = termsPhone.get();
            }
            // read (Terms.phone != null) ? Terms.phone.get() : null
            javaLangStringTermsPhoneGet = (termsPhoneJavaLangObjectNull) ? (javaLangStringTermsPhoneGet1) : (null);
        }
        // 0x1a is bits 1, 3 and 4. Typing into oldEmail sets 0x2, which passes this check but
        // neither the email nor the phone check.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, termsTermsString);
            // read Terms.termsString != null
            termsTermsStringJavaLangObjectNull = (termsTermsString) != (null);
            if (termsTermsStringJavaLangObjectNull) {
                // read Terms.termsString.get()
                javaLangStringTermsTermsStringGet = termsTermsString.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {
        // api target 1

        this.mboundView1.setOnClickListener(mCallback2);
        // Runs only on a full refresh (bit 4), so setTerms swaps the dialogue without re-attaching
        // listeners. The click callbacks read mTerms at click time instead.
        this.mboundView5.setOnClickListener(mCallback3);
        this.mboundView6.setOnClickListener(mCallback4);
        this.mboundView7.setOnClickListener(mCallback5);
        this.mboundView8.setOnClickListener(mCallback6);
        this.mboundView9.setOnClickListener(mCallback7);
        // Hooks oldEmailTextAttrChanged in as the after-change callback, which carries typed text
        // back into termsString.
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldEmailTextAttrChanged);
    }
    // Email goes to mboundView3, phone to mboundView4, and termsString to oldEmail.
    if ((dirtyFlags & 0x19L) != 0) {
        // api target 1

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringTermsEmailGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // api target 1

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringTermsPhoneGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // api target 1

        android.databinding.adapters.TextViewBindingAdapter.setText(this.oldEmail, javaLangStringTermsTermsStringGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Terms
    TermsDialogue terms = mTerms;
    // Terms != null
    boolean termsJavaLangObjectNull = false;
    // Source ids from the constructor: 1 close (mboundView1), 2 onTwitterClicked (view 5), 3
    // onInstgramClicked (view 6), 4 onYoutubeClicked (view 7), 5 onFaceBookClicked (view 8), 6
    // onBrowserClicked (view 9). A click does nothing while mTerms is null.
    switch(sourceId) {
      case 5: {
        // Terms.onFaceBookClicked(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.onFaceBookClicked(callbackArg_0);
        }
        break;
      }
      case 3: {
        // Terms.onInstgramClicked(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.onInstgramClicked(callbackArg_0);
        }
        break;
      }
      case 6: {
        // Terms.onBrowserClicked(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.onBrowserClicked(callbackArg_0);
        }
        break;
      }
      case 4: {
        // Terms.onYoutubeClicked(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.onYoutubeClicked(callbackArg_0);
        }
        break;
      }
      case 1: {
        // Terms.close(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.close(callbackArg_0);
        }
        break;
      }
      case 2: {
        // Terms.onTwitterClicked(callbackArg_0)
        termsJavaLangObjectNull = (terms) != (null);
        if (termsJavaLangObjectNull) {
          terms.onTwitterClicked(callbackArg_0);
        }
        break;
      }
    }
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the next overload inflates R.layout.terms through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<TermsBinding>inflate(inflater, R.layout.terms, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the root view, so bind's tag check applies.
    return bind(inflater.inflate(R.layout.terms, null, false), bindingComponent);
  }
  @NonNull
  public static TermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TermsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry the terms layout tag. Any other view, including one with no tag, is
    // rejected with a RuntimeException that shows the tag found.
    if (!"layout/terms_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TermsBinding(bindingComponent, view);
  }
  // flag mapping
  //   flag bit 0 is terms.email
  //   flag bit 1 is terms.termsString
  //   flag bit 2 is terms.phone
  //   flag bit 3 is terms
  //   flag bit 4 is null
  // end
}
