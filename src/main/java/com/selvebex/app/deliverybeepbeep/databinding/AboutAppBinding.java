/*
 * Binds the about_app layout to an AboutAppDialogue. Three of its ObservableField strings fill
 * three TextViews, and six views forward clicks to the dialogue's close, social and browser
 * handlers. State lives in the bit mask mDirtyFlags: bit 1 is the about string, 2 the phone, 4 the
 * email, 8 the dialogue variable and 16 a full rebind. setAboutApp and the field-change handlers
 * set bits and ask for a rebind. executeBindings then takes and clears the mask, refreshes only
 * the views whose bits are set and re-registers observers on the dialogue's current fields. Clicks
 * arrive by source id at _internalCallbackOnClick.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.AboutAppDialogue;

public class AboutAppBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public view at binding index 2. executeBindings writes the dialogue's aboutAppString into
     * it.
     */
    @NonNull
    public final TextView oldEmail;
    /**
     * Guarded by this object's lock. The setters and change handlers write it, and executeBindings
     * reads and clears it.
     */
    private long mDirtyFlags;
    /**
     * One listener per clickable view, each tagged with the source id that
     * _internalCallbackOnClick switches on: 20 is 1, 21 is 2, 22 is 3, 23 is 4, 24 is 5 and 25 is
     * 6.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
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
     * May stay null. The bound texts are then set to null and clicks do nothing.
     */
    @Nullable
    private AboutAppDialogue mAboutApp;

    /**
     * The 4 passed to the base is the number of observable slots, local ids 0 to 3, which match
     * the updateRegistration calls and the cases in onFieldChange.
     */
    public AboutAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1L;
        // Collects the layout's 10 bound views into indexes 0 to 9. The casts below rely on each
        // index holding the view type the layout puts there.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is mapped, and setRootTag then links the root
        // back to this binding.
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
        this.setRootTag(root);
        this.mCallback25 = new OnClickListener(this, 6);
        this.mCallback23 = new OnClickListener(this, 4);
        this.mCallback24 = new OnClickListener(this, 5);
        this.mCallback21 = new OnClickListener(this, 2);
        this.mCallback20 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 3);
        // Sets the mask to 16 and schedules the first executeBindings, which attaches the click
        // listeners and fills every text. The -1 above is overwritten here.
        this.invalidateAll();
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AboutAppBinding>inflate(inflater, R.layout.about_app, root, attachToParent, component);
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params apply, and then relies on bind to
        // check the root tag.
        return bind(inflater.inflate(R.layout.about_app, null, false), component);
    }

    @NonNull
    public static AboutAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutAppBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the layout/about_app_0 tag, so a view from another layout is
        // rejected before its children are cast.
        if (!"layout/about_app_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AboutAppBinding(component, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 16. executeBindings treats 16 as covering every part,
            // because each mask it tests (25, 26, 28 and 31) includes 16.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // or change handler until the next pass.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * For BR.aboutApp, passing an object that is not an AboutAppDialogue throws a
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves nothing set.
        if (BR.aboutApp == variableId) {
            this.setAboutApp((AboutAppDialogue) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAboutApp(@Nullable AboutAppDialogue AboutApp) {
        // Registers the dialogue in slot 3 in place of the previous one, so the dialogue's own
        // property notifications reach onChangeAboutApp.
        this.updateRegistration(3, AboutApp);
        this.mAboutApp = AboutApp;
        synchronized (this) {
            // Bit 8 matches all three text masks (25, 26 and 28), so every text is re-read from
            // the new dialogue. The click listeners are not reattached because bit 16 stays clear.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.aboutApp);
        super.requestRebind();
    }

    @Nullable
    public AboutAppDialogue getAboutApp() {
        return this.mAboutApp;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration: 0 is the about string, 1 the phone, 2 the email
        // and 3 the dialogue. Each case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return this.onChangeAboutAppAboutAppString((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeAboutAppPhone((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeAboutAppEmail((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeAboutApp((AboutAppDialogue) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all sets the bit. Any other field id is ignored and returns false, so no rebind
     * follows. The three handlers below follow the same rule.
     */
    private boolean onChangeAboutAppAboutAppString(ObservableField<String> AboutAppAboutAppString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAboutAppPhone(ObservableField<String> AboutAppPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAboutAppEmail(ObservableField<String> AboutAppEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeAboutApp(AboutAppDialogue AboutApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String aboutAppPhoneGet = null;
        String aboutAppAboutAppStringGet = null;
        // Read once for the whole pass. If the dialogue is null, every text below is set to null.
        AboutAppDialogue aboutApp = this.mAboutApp;
        String aboutAppEmailGet = null;
        // 31 covers all five bits, so when none is set no text needs reading.
        if ((dirtyFlags & 31L) != 0L) {
            // 25 is 16+8+1: the about string is re-read on a full rebind, on a new dialogue, or
            // when that field changes.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableField<String> aboutAppAboutAppString = null;
                if (aboutApp != null) {
                    aboutAppAboutAppString = aboutApp.aboutAppString;
                }

                // Moves slot 0's observer onto the current field, or clears it when the field is
                // null, so a field of a replaced dialogue no longer triggers rebinds.
                this.updateRegistration(0, aboutAppAboutAppString);
                if (aboutAppAboutAppString != null) {
                    aboutAppAboutAppStringGet = aboutAppAboutAppString.get();
                }
            }

            // 26 is 16+8+2, the same pattern applied to the phone.
            if ((dirtyFlags & 26L) != 0L) {
                ObservableField<String> aboutAppPhone = null;
                if (aboutApp != null) {
                    aboutAppPhone = aboutApp.phone;
                }

                this.updateRegistration(1, aboutAppPhone);
                if (aboutAppPhone != null) {
                    aboutAppPhoneGet = aboutAppPhone.get();
                }
            }

            // 28 is 16+8+4, for the email.
            if ((dirtyFlags & 28L) != 0L) {
                ObservableField<String> aboutAppEmail = null;
                if (aboutApp != null) {
                    aboutAppEmail = aboutApp.email;
                }

                this.updateRegistration(2, aboutAppEmail);
                if (aboutAppEmail != null) {
                    aboutAppEmailGet = aboutAppEmail.get();
                }
            }
        }

        // Listeners are attached only on a full rebind. They read mAboutApp at click time, so a
        // new dialogue needs no reattachment.
        if ((dirtyFlags & 16L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback20);
            this.mboundView5.setOnClickListener(this.mCallback21);
            this.mboundView6.setOnClickListener(this.mCallback22);
            this.mboundView7.setOnClickListener(this.mCallback23);
            this.mboundView8.setOnClickListener(this.mCallback24);
            this.mboundView9.setOnClickListener(this.mCallback25);
        }

        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, aboutAppEmailGet);
        }

        // Example: phone.set(...) sets bit 2 through onChangeAboutAppPhone. The next pass sees 2,
        // which matches 31 and 26 but not 25 or 28, so only this view is updated.
        if ((dirtyFlags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, aboutAppPhoneGet);
        }

        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.oldEmail, aboutAppAboutAppStringGet);
        }

    }

    /**
     * Source ids 1 to 6 come from the six listeners built in the constructor. Id 1 belongs to
     * mboundView1 (close), and ids 2 to 6 belong to mboundView5 through mboundView9.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AboutAppDialogue aboutApp;
        boolean aboutAppNotNull;
        switch (sourceId) {
            case 1:
                aboutApp = this.mAboutApp;
                // The dialogue is read at click time, and with none set the click is ignored.
                // Every case below follows this pattern.
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.close(callbackArg_0);
                }
                break;
            case 2:
                aboutApp = this.mAboutApp;
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.onTwitterClicked(callbackArg_0);
                }
                break;
            case 3:
                aboutApp = this.mAboutApp;
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.onInstgramClicked(callbackArg_0);
                }
                break;
            case 4:
                aboutApp = this.mAboutApp;
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.onYoutubeClicked(callbackArg_0);
                }
                break;
            case 5:
                aboutApp = this.mAboutApp;
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.onFaceBookClicked(callbackArg_0);
                }
                break;
            case 6:
                aboutApp = this.mAboutApp;
                aboutAppNotNull = aboutApp != null;
                if (aboutAppNotNull) {
                    aboutApp.onBrowserClicked(callbackArg_0);
                }
        }

    }

    static {
        // There are no included layouts and no views bound by id alone, so mapBindings works only
        // from the binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
