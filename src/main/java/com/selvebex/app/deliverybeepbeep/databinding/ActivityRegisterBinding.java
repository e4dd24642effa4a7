/*
 * Binds the registration screen's views to a RegisterInfo model in both directions.
 * setRegisterInfo stores the model and watches it, and each observable property, list and
 * selection of the model is watched in its own numbered slot. When a slot changes, its handler
 * sets one bit in mDirtyFlags and a rebind is scheduled. executeBindings then takes and clears
 * those bits, rereads only the model values they cover, re-registers those slots, and pushes the
 * values into text fields, error messages, spinner entries and spinner selections. In the other
 * direction, text watchers and item-selected listeners copy user input back into the model, and a
 * click on cont is forwarded to RegisterInfo.onContinueClicked.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.AbsSpinnerBindingAdapter;
import android.databinding.adapters.AdapterViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.RegisterInfo;

/**
 * Implements OnClickListener.Listener so the click listener built in the constructor can hand
 * clicks back to _internalCallbackOnClick together with its source id.
 */
public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views reached by id rather than by binding tag. Only logo is listed, at index 14 of
     * the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The spinners and edit texts are public so callers can reach the widgets directly. In
     * executeBindings each one is bound to one RegisterInfo property.
     */
    @NonNull
    public final Spinner carModel;
    /**
     * Reads carModel's selected position and stores it in RegisterInfo.selectedCarModel. Like
     * every listener of this kind here, it looks up mRegisterInfo when the event fires, so it
     * follows the model set most recently. It drops the value when the model or its observable is
     * null.
     */
    private InverseBindingListener carModelandroidSelectedItemPositionAttrChanged;
    @NonNull
    public final EditText carPlate;
    private InverseBindingListener carPlateandroidTextAttrChanged;
    @NonNull
    public final Spinner carYear;
    private InverseBindingListener carYearandroidSelectedItemPositionAttrChanged;
    @NonNull
    public final Spinner cityspinner;
    /**
     * Writes cityspinner's position into selectedCityPosition.
     */
    private InverseBindingListener cityspinnerandroidSelectedItemPositionAttrChanged;
    @NonNull
    public final EditText codeNumber;
    /**
     * Copies codeNumber's text into RegisterInfo.countryCode.
     */
    private InverseBindingListener codeNumberandroidTextAttrChanged;
    @NonNull
    public final EditText color;
    /**
     * Copies the color field's text into RegisterInfo.carColour.
     */
    private InverseBindingListener colorandroidTextAttrChanged;
    @NonNull
    public final TextView cont;
    @NonNull
    public final Spinner countryspinner;
    /**
     * Writes countryspinner's position into selectedCountryPosition. On the next rebind that value
     * also chooses which city list setCity returns.
     */
    private InverseBindingListener countryspinnerandroidSelectedItemPositionAttrChanged;
    @NonNull
    public final EditText email;
    private InverseBindingListener emailandroidTextAttrChanged;
    @NonNull
    public final EditText firstname;
    /**
     * Copies firstname's text into RegisterInfo.name.
     */
    private InverseBindingListener firstnameandroidTextAttrChanged;
    @NonNull
    public final ImageView logo;
    /**
     * The root layout, at index 0 of the mapped views. Nothing is bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The model bound to the views. It stays null until setRegisterInfo is called, and every read
     * of it in this class tests for null first.
     */
    @Nullable
    private RegisterInfo mRegisterInfo;
    /**
     * The click listener for cont, with source id 1. It is built once in the constructor and
     * attached on every full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * Pending-work bits: bit i (value 1<<i) marks observable slot i for i from 0 to 22, and bit 23
     * (8388608) asks for a full refresh. Every read and write happens under synchronized(this), so
     * a handler setting a bit while executeBindings takes the flags does not lose it.
     */
    private long mDirtyFlags;
    @NonNull
    public final Spinner nationality;
    private InverseBindingListener nationalityandroidSelectedItemPositionAttrChanged;
    @NonNull
    public final EditText password;
    private InverseBindingListener passwordandroidTextAttrChanged;
    @NonNull
    public final EditText phone;
    /**
     * Copies phone's text into RegisterInfo.mobileNumber.
     */
    private InverseBindingListener phoneandroidTextAttrChanged;

    static {
        sIncludes = null;
        // Index 14 sits after the tagged views 0 to 13, which is why mapBindings is asked for 15
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 14);
    }

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of observable slots, matching the slot ids 0 to 22 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 23);
        // Each listener below is attached to its widget in executeBindings only when bit 23 is
        // set. When it writes to an observable, that observable's slot handler sets its bit, and
        // the next rebind pushes the same value back into the widget.
        this.carModelandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            public void onChange() {
                int carModelandroidSelectedItemPosition = ActivityRegisterBinding.this.carModel.getSelectedItemPosition();
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                // An edit made while no model is set is not stored anywhere, and the next rebind
                // overwrites it with the default value.
                if (registerInfo != null) {
                    ObservableInt selectedCarModel = registerInfo.selectedCarModel;
                    if (selectedCarModel != null) {
                        selectedCarModel.set(carModelandroidSelectedItemPosition);
                    }
                }
            }
        };
        this.carPlateandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                // getTextString turns the edit text's content into the String that the model field
                // holds.
                String carPlateandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.carPlate);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> carPlate = registerInfo.carPlate;
                    if (carPlate != null) {
                        carPlate.set(carPlateandroidText);
                    }
                }
            }
        };
        this.carYearandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            public void onChange() {
                int carYearandroidSelectedItemPosition = ActivityRegisterBinding.this.carYear.getSelectedItemPosition();
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableInt selectedCarYear = registerInfo.selectedCarYear;
                    if (selectedCarYear != null) {
                        selectedCarYear.set(carYearandroidSelectedItemPosition);
                    }
                }
            }
        };
        this.cityspinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            public void onChange() {
                int cityspinnerandroidSelectedItemPosition = ActivityRegisterBinding.this.cityspinner.getSelectedItemPosition();
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableInt selectedCityPosition = registerInfo.selectedCityPosition;
                    if (selectedCityPosition != null) {
                        selectedCityPosition.set(cityspinnerandroidSelectedItemPosition);
                    }
                }
            }
        };
        this.codeNumberandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String codeNumberandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.codeNumber);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> countryCode = registerInfo.countryCode;
                    if (countryCode != null) {
                        countryCode.set(codeNumberandroidText);
                    }
                }
            }
        };
        this.colorandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String colorandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.color);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> carColour = registerInfo.carColour;
                    if (carColour != null) {
                        carColour.set(colorandroidText);
                    }
                }
            }
        };
        this.countryspinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            public void onChange() {
                int countryspinnerandroidSelectedItemPosition = ActivityRegisterBinding.this.countryspinner.getSelectedItemPosition();
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableInt selectedCountryPosition = registerInfo.selectedCountryPosition;
                    if (selectedCountryPosition != null) {
                        selectedCountryPosition.set(countryspinnerandroidSelectedItemPosition);
                    }
                }
            }
        };
        this.emailandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String emailandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.email);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> email = registerInfo.email;
                    if (email != null) {
                        email.set(emailandroidText);
                    }
                }
            }
        };
        this.firstnameandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String firstnameandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.firstname);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> name = registerInfo.name;
                    if (name != null) {
                        name.set(firstnameandroidText);
                    }
                }
            }
        };
        this.nationalityandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
            public void onChange() {
                int nationalityandroidSelectedItemPosition = ActivityRegisterBinding.this.nationality.getSelectedItemPosition();
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableInt selectedNationalityPosition = registerInfo.selectedNationalityPosition;
                    if (selectedNationalityPosition != null) {
                        selectedNationalityPosition.set(nationalityandroidSelectedItemPosition);
                    }
                }
            }
        };
        this.passwordandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String passwordandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.password);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> password = registerInfo.password;
                    if (password != null) {
                        password.set(passwordandroidText);
                    }
                }
            }
        };
        this.phoneandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String phoneandroidText = TextViewBindingAdapter.getTextString(ActivityRegisterBinding.this.phone);
                RegisterInfo registerInfo = ActivityRegisterBinding.this.mRegisterInfo;
                if (registerInfo != null) {
                    ObservableField<String> mobileNumber = registerInfo.mobileNumber;
                    if (mobileNumber != null) {
                        mobileNumber.set(phoneandroidText);
                    }
                }
            }
        };
        // All bits are set until invalidateAll below narrows the flags to the full-refresh bit.
        this.mDirtyFlags = -1;
        // Fills an array of 15 views: indexes 0 to 13 come from binding tags in the layout, and
        // logo at 14 comes from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.carModel = (Spinner) bindings[9];
        // Clears the binding tag now that the view is held in a field, as is done for each tagged
        // view below.
        this.carModel.setTag(null);
        this.carPlate = (EditText) bindings[12];
        this.carPlate.setTag(null);
        this.carYear = (Spinner) bindings[11];
        this.carYear.setTag(null);
        this.cityspinner = (Spinner) bindings[3];
        this.cityspinner.setTag(null);
        this.codeNumber = (EditText) bindings[4];
        this.codeNumber.setTag(null);
        this.color = (EditText) bindings[10];
        this.color.setTag(null);
        this.cont = (TextView) bindings[13];
        this.cont.setTag(null);
        this.countryspinner = (Spinner) bindings[2];
        this.countryspinner.setTag(null);
        this.email = (EditText) bindings[6];
        this.email.setTag(null);
        this.firstname = (EditText) bindings[1];
        this.firstname.setTag(null);
        // logo is found by id, keeps its tag, and is never touched by executeBindings.
        this.logo = (ImageView) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationality = (Spinner) bindings[8];
        this.nationality.setTag(null);
        this.password = (EditText) bindings[7];
        this.password.setTag(null);
        this.phone = (EditText) bindings[5];
        this.phone.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives when cont is clicked.
        this.mCallback51 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which fills every view and attaches all listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. Nothing they asked
            // for is missed, because bit 23 is part of every mask in executeBindings.
            this.mDirtyFlags = 8388608;
        }
        // Schedules the pass; the views are not updated inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a slot bit or the full-refresh bit, means executeBindings still
            // has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * A non-RegisterInfo value fails the cast. Returning false tells the caller the variable is
     * not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.registerInfo is the only variable id this binding accepts.
        switch (variableId) {
            case BR.registerInfo:
                setRegisterInfo((RegisterInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRegisterInfo(@Nullable RegisterInfo registerInfo) {
        // Slot 8 watches the RegisterInfo object itself. A new model replaces the old
        // registration, and null removes it.
        updateRegistration(8, registerInfo);
        // The model is stored before the rebind is requested, so the coming executeBindings reads
        // the new model.
        this.mRegisterInfo = registerInfo;
        synchronized (this) {
            // Bit 256 is part of every value mask in executeBindings. A new model therefore
            // rereads each property and re-registers slots 0 to 22 on the new model's observables,
            // while the widget listeners stay as they were attached.
            this.mDirtyFlags |= 256;
        }
        // Tells observers of this binding that registerInfo changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.registerInfo);
        super.requestRebind();
    }

    @Nullable
    public RegisterInfo getRegisterInfo() {
        return this.mRegisterInfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered in a slot reports a change. localFieldId is the
        // slot number that was given to updateRegistration, and each cast matches the type stored
        // in that slot. Returning true means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0:
                return onChangeRegisterInfoCarColour((ObservableField) object, fieldId);
            case 1:
                return onChangeRegisterInfoSelectedCountryPosition((ObservableInt) object, fieldId);
            case 2:
                return onChangeRegisterInfoName((ObservableField) object, fieldId);
            case 3:
                return onChangeRegisterInfoPassword((ObservableField) object, fieldId);
            case 4:
                // Slot 4 holds the list returned by setCarYear(), not a field of the model.
                return onChangeRegisterInfoSetCarYear((ObservableArrayList) object, fieldId);
            case 5:
                return onChangeRegisterInfoSelectedCarYear((ObservableInt) object, fieldId);
            case 6:
                return onChangeRegisterInfoCarPlate((ObservableField) object, fieldId);
            case 7:
                return onChangeRegisterInfoSelectedCityPosition((ObservableInt) object, fieldId);
            case 8:
                // Slot 8 is the model itself, registered in setRegisterInfo.
                return onChangeRegisterInfo((RegisterInfo) object, fieldId);
            case 9:
                return onChangeRegisterInfoSelectedCarModel((ObservableInt) object, fieldId);
            case 10:
                return onChangeRegisterInfoSelectedNationalityPosition((ObservableInt) object, fieldId);
            case 11:
                return onChangeRegisterInfoNationality((ObservableArrayList) object, fieldId);
            case 12:
                return onChangeRegisterInfoMobileNumber((ObservableField) object, fieldId);
            case 13:
                // Slot 13 holds the city list that setCity returned for the current country
                // position.
                return onChangeRegisterInfoSetCityCountryspinnerSelectedItemPosition((ObservableArrayList) object, fieldId);
            case 14:
                return onChangeRegisterInfoEmail((ObservableField) object, fieldId);
            case 15:
                return onChangeRegisterInfoEmailErr((ObservableField) object, fieldId);
            case 16:
                return onChangeRegisterInfoSetCarModel((ObservableArrayList) object, fieldId);
            case 17:
                return onChangeRegisterInfoMobileErr((ObservableField) object, fieldId);
            case 18:
                return onChangeRegisterInfoCountries((ObservableArrayList) object, fieldId);
            case 19:
                return onChangeRegisterInfoNameErr((ObservableField) object, fieldId);
            case 20:
                return onChangeRegisterInfoPassErr((ObservableField) object, fieldId);
            case 21:
                return onChangeRegisterInfoCountryCodeErr((ObservableField) object, fieldId);
            case 22:
                return onChangeRegisterInfoCountryCode((ObservableField) object, fieldId);
            // An unknown slot sets no bit and causes no rebind.
            default:
                return false;
        }
    }

    /**
     * Each slot handler reacts only to BR._all, a change of the whole observable, by setting its
     * slot's bit. Any other field id is ignored and returns false.
     */
    private boolean onChangeRegisterInfoCarColour(ObservableField<String> observableField, int fieldId) {
        // Bit 1 (slot 0) reaches executeBindings through mask 8388865 = 8388608 + 256 + 1, which
        // rereads carColour and resets the color field's text.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSelectedCountryPosition(ObservableInt observableInt, int fieldId) {
        // Bit 2 is in mask 8397058, which recomputes the city list through setCity, and in mask
        // 8388866, which resets countryspinner's selection.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRegisterInfoName(ObservableField<String> observableField, int fieldId) {
        // Bit 4 refreshes firstname's text through mask 8388868 = 8388608 + 256 + 4.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeRegisterInfoPassword(ObservableField<String> observableField, int fieldId) {
        // Bit 8 refreshes password's text through mask 8388872.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSetCarYear(ObservableArrayList<String> observableArrayList, int fieldId) {
        // Bit 16 makes executeBindings call setCarYear() again and reload carYear's entries
        // through mask 8388880.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSelectedCarYear(ObservableInt observableInt, int fieldId) {
        // Bit 32 resets carYear's selected position through mask 8388896.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeRegisterInfoCarPlate(ObservableField<String> observableField, int fieldId) {
        // Bit 64 refreshes carPlate's text through mask 8388928.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSelectedCityPosition(ObservableInt observableInt, int fieldId) {
        // Bit 128 resets cityspinner's selected position through mask 8388992.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Only a whole-object notification (BR._all) from the model marks bit 256. Notifications for
     * single properties of RegisterInfo are ignored here; its observable fields report through
     * their own slots.
     */
    private boolean onChangeRegisterInfo(RegisterInfo registerInfo, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // 256 is in every value mask of executeBindings, so a whole-object notification
            // rereads every model value and refreshes all views. Only the listener wiring, which
            // needs bit 23, is left alone.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSelectedCarModel(ObservableInt observableInt, int fieldId) {
        // Bit 512 resets carModel's selection; its mask 8389376 = 8388608 + 512 + 256.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSelectedNationalityPosition(ObservableInt observableInt, int fieldId) {
        // Bit 1024 resets nationality's selected position through mask 8389888.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeRegisterInfoNationality(ObservableArrayList<String> observableArrayList, int fieldId) {
        // Bit 2048 is set when the nationality list reports a change, and mask 8390912 then
        // reloads that spinner's entries.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeRegisterInfoMobileNumber(ObservableField<String> observableField, int fieldId) {
        // Bit 4096 (1<<12) refreshes phone's text through mask 8392960.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSetCityCountryspinnerSelectedItemPosition(ObservableArrayList<String> observableArrayList, int fieldId) {
        // Bit 8192 reacts to changes in the list setCity returned. Mask 8397058 then calls setCity
        // again with the current country position and reloads cityspinner's entries.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onChangeRegisterInfoEmail(ObservableField<String> observableField, int fieldId) {
        // Bit 16384 refreshes email's text through mask 8405248.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onChangeRegisterInfoEmailErr(ObservableField<String> observableField, int fieldId) {
        // Bit 32768 updates the error message on email through mask 8421632.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onChangeRegisterInfoSetCarModel(ObservableArrayList<String> observableArrayList, int fieldId) {
        // Bit 65536 makes executeBindings call setCarModel() again and reload carModel's entries
        // through mask 8454400.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    private boolean onChangeRegisterInfoMobileErr(ObservableField<String> observableField, int fieldId) {
        // Bit 131072 updates the error message on phone through mask 8519936.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        return true;
    }

    private boolean onChangeRegisterInfoCountries(ObservableArrayList<String> observableArrayList, int fieldId) {
        // Bit 262144 reloads countryspinner's entries from the countries list through mask
        // 8651008.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 262144;
        }
        return true;
    }

    private boolean onChangeRegisterInfoNameErr(ObservableField<String> observableField, int fieldId) {
        // Bit 524288 updates the error message on firstname through mask 8913152.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 524288;
        }
        return true;
    }

    private boolean onChangeRegisterInfoPassErr(ObservableField<String> observableField, int fieldId) {
        // Bit 1048576 updates the error message on password through mask 9437440.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1048576;
        }
        return true;
    }

    private boolean onChangeRegisterInfoCountryCodeErr(ObservableField<String> observableField, int fieldId) {
        // Bit 2097152 updates the error message on codeNumber through mask 10486016.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2097152;
        }
        return true;
    }

    private boolean onChangeRegisterInfoCountryCode(ObservableField<String> observableField, int fieldId) {
        // Bit 4194304 (1<<22), the highest slot bit, refreshes codeNumber's text through mask
        // 12583168.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4194304;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so every step of this pass uses the same model even if
        // setRegisterInfo runs in the meantime.
        RegisterInfo registerInfo = this.mRegisterInfo;
        // These defaults (null for strings and lists, 0 for positions) are what the views receive
        // when the model or one of its observables is null.
        ObservableArrayList<String> setCarModel = null;
        int carModelSelectedItemPosition = 0;
        ObservableArrayList<String> setCitycountryspinnerSelectedItemPosition = null;
        ObservableArrayList<String> setCarYear = null;
        int selectedCarYearGet = 0;
        String carPlateGet = null;
        ObservableArrayList<String> countries = null;
        String nameErrGet = null;
        ObservableArrayList<String> nationality = null;
        int selectedNationalityPositionGet = 0;
        String mobileErrGet = null;
        String carColourGet = null;
        int selectedCountryPositionGet = 0;
        String nameGet = null;
        String countryCodeErrGet = null;
        int selectedCityPositionGet = 0;
        String emailErrGet = null;
        String emailGet = null;
        String passErrGet = null;
        String passwordGet = null;
        String mobileNumberGet = null;
        String countryCodeGet = null;
        // 16777215 is 2^24 - 1, so any of bits 0 to 23 enters the read phase. Each mask below is
        // bit 23 plus bit 256 plus the bits of the slots it reads. A value is therefore reread on
        // a full refresh, on a new model, or when its own observable changed.
        if ((16777215 & dirtyFlags) != 0) {
            if ((8388865 & dirtyFlags) != 0) {
                ObservableField<String> carColour = registerInfo != null ? registerInfo.carColour : null;
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when that is null. This is how the observables of a replaced model stop
                // causing rebinds.
                updateRegistration(0, carColour);
                if (carColour != null) {
                    carColourGet = carColour.get();
                }
            }
            // 8397058 = 8388608 + 8192 + 256 + 2, so the city list depends on the country position
            // (slot 1) and on the list itself (slot 13).
            if ((8397058 & dirtyFlags) != 0) {
                ObservableInt selectedCountryPosition = registerInfo != null ? registerInfo.selectedCountryPosition : null;
                updateRegistration(1, selectedCountryPosition);
                if (selectedCountryPosition != null) {
                    selectedCountryPositionGet = selectedCountryPosition.get();
                }
                if (registerInfo != null) {
                    // setCity is called with the country position read just above, and its result
                    // is registered in slot 13. With no model the list stays null and slot 13 is
                    // emptied.
                    setCitycountryspinnerSelectedItemPosition = registerInfo.setCity(selectedCountryPositionGet);
                }
                updateRegistration(13, setCitycountryspinnerSelectedItemPosition);
            }
            if ((8388868 & dirtyFlags) != 0) {
                ObservableField<String> name = registerInfo != null ? registerInfo.name : null;
                updateRegistration(2, name);
                if (name != null) {
                    nameGet = name.get();
                }
            }
            if ((8388872 & dirtyFlags) != 0) {
                ObservableField<String> password = registerInfo != null ? registerInfo.password : null;
                updateRegistration(3, password);
                if (password != null) {
                    passwordGet = password.get();
                }
            }
            if ((8388880 & dirtyFlags) != 0) {
                if (registerInfo != null) {
                    // setCarYear() is called again on each pass that has bit 16, 256 or 23 set,
                    // and whatever list it returns becomes the one watched in slot 4.
                    setCarYear = registerInfo.setCarYear();
                }
                updateRegistration(4, setCarYear);
            }
            if ((8388896 & dirtyFlags) != 0) {
                ObservableInt selectedCarYear = registerInfo != null ? registerInfo.selectedCarYear : null;
                updateRegistration(5, selectedCarYear);
                if (selectedCarYear != null) {
                    selectedCarYearGet = selectedCarYear.get();
                }
            }
            if ((8388928 & dirtyFlags) != 0) {
                ObservableField<String> carPlate = registerInfo != null ? registerInfo.carPlate : null;
                updateRegistration(6, carPlate);
                if (carPlate != null) {
                    carPlateGet = carPlate.get();
                }
            }
            if ((8388992 & dirtyFlags) != 0) {
                ObservableInt selectedCityPosition = registerInfo != null ? registerInfo.selectedCityPosition : null;
                updateRegistration(7, selectedCityPosition);
                if (selectedCityPosition != null) {
                    selectedCityPositionGet = selectedCityPosition.get();
                }
            }
            if ((8389376 & dirtyFlags) != 0) {
                ObservableInt selectedCarModel = registerInfo != null ? registerInfo.selectedCarModel : null;
                updateRegistration(9, selectedCarModel);
                if (selectedCarModel != null) {
                    carModelSelectedItemPosition = selectedCarModel.get();
                }
            }
            if ((8389888 & dirtyFlags) != 0) {
                ObservableInt selectedNationalityPosition = registerInfo != null ? registerInfo.selectedNationalityPosition : null;
                updateRegistration(10, selectedNationalityPosition);
                if (selectedNationalityPosition != null) {
                    selectedNationalityPositionGet = selectedNationalityPosition.get();
                }
            }
            if ((8390912 & dirtyFlags) != 0) {
                if (registerInfo != null) {
                    // The list object itself is watched in slot 11, so adding or removing items
                    // sets bit 2048 and reloads the spinner.
                    nationality = registerInfo.nationality;
                }
                updateRegistration(11, nationality);
            }
            if ((8392960 & dirtyFlags) != 0) {
                ObservableField<String> mobileNumber = registerInfo != null ? registerInfo.mobileNumber : null;
                updateRegistration(12, mobileNumber);
                if (mobileNumber != null) {
                    mobileNumberGet = mobileNumber.get();
                }
            }
            if ((8405248 & dirtyFlags) != 0) {
                ObservableField<String> email = registerInfo != null ? registerInfo.email : null;
                updateRegistration(14, email);
                if (email != null) {
                    emailGet = email.get();
                }
            }
            if ((8421632 & dirtyFlags) != 0) {
                ObservableField<String> emailErr = registerInfo != null ? registerInfo.emailErr : null;
                updateRegistration(15, emailErr);
                if (emailErr != null) {
                    emailErrGet = emailErr.get();
                }
            }
            if ((8454400 & dirtyFlags) != 0) {
                if (registerInfo != null) {
                    // As with setCarYear, each qualifying pass calls setCarModel() again and
                    // watches the returned list in slot 16.
                    setCarModel = registerInfo.setCarModel();
                }
                updateRegistration(16, setCarModel);
            }
            if ((8519936 & dirtyFlags) != 0) {
                ObservableField<String> mobileErr = registerInfo != null ? registerInfo.mobileErr : null;
                updateRegistration(17, mobileErr);
                if (mobileErr != null) {
                    mobileErrGet = mobileErr.get();
                }
            }
            if ((8651008 & dirtyFlags) != 0) {
                if (registerInfo != null) {
                    // countries is watched in slot 18 in the same way as nationality.
                    countries = registerInfo.countries;
                }
                updateRegistration(18, countries);
            }
            if ((8913152 & dirtyFlags) != 0) {
                ObservableField<String> nameErr = registerInfo != null ? registerInfo.nameErr : null;
                updateRegistration(19, nameErr);
                if (nameErr != null) {
                    nameErrGet = nameErr.get();
                }
            }
            if ((9437440 & dirtyFlags) != 0) {
                ObservableField<String> passErr = registerInfo != null ? registerInfo.passErr : null;
                updateRegistration(20, passErr);
                if (passErr != null) {
                    passErrGet = passErr.get();
                }
            }
            if ((10486016 & dirtyFlags) != 0) {
                ObservableField<String> countryCodeErr = registerInfo != null ? registerInfo.countryCodeErr : null;
                updateRegistration(21, countryCodeErr);
                if (countryCodeErr != null) {
                    countryCodeErrGet = countryCodeErr.get();
                }
            }
            if ((12583168 & dirtyFlags) != 0) {
                ObservableField<String> countryCode = registerInfo != null ? registerInfo.countryCode : null;
                updateRegistration(22, countryCode);
                if (countryCode != null) {
                    countryCodeGet = countryCode.get();
                }
            }
        }
        // In the write phase, each view update uses the same mask as the read of its value, so a
        // view changes only when its value was reread in this pass.
        if ((8454400 & dirtyFlags) != 0) {
            // For each spinner, the entries are set before the selected position, so the position
            // applies to the list loaded in this pass.
            AbsSpinnerBindingAdapter.setEntries(this.carModel, setCarModel);
        }
        if ((8389376 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.carModel, carModelSelectedItemPosition);
        }
        // Only bit 23, set by the constructor or invalidateAll, attaches the text watchers,
        // item-selected listeners and click listener. A new model leaves them in place, which
        // works because they look up mRegisterInfo when they fire.
        if ((8388608 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.carModel, null, null, this.carModelandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.carPlate, null, null, null, this.carPlateandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.carYear, null, null, this.carYearandroidSelectedItemPositionAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.cityspinner, null, null, this.cityspinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeNumber, null, null, null, this.codeNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.color, null, null, null, this.colorandroidTextAttrChanged);
            this.cont.setOnClickListener(this.mCallback51);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.countryspinner, null, null, this.countryspinnerandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, this.emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstname, null, null, null, this.firstnameandroidTextAttrChanged);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.nationality, null, null, this.nationalityandroidSelectedItemPositionAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, this.passwordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, this.phoneandroidTextAttrChanged);
        }
        if ((8388928 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the echo of the user's own edit does not set the text again.
            TextViewBindingAdapter.setText(this.carPlate, carPlateGet);
        }
        if ((8388880 & dirtyFlags) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.carYear, setCarYear);
        }
        if ((8388896 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.carYear, selectedCarYearGet);
        }
        // The city list is reloaded when the country position changes, because setCity was just
        // called with the new position.
        if ((8397058 & dirtyFlags) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.cityspinner, setCitycountryspinnerSelectedItemPosition);
        }
        if ((8388992 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.cityspinner, selectedCityPositionGet);
        }
        if ((12583168 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.codeNumber, countryCodeGet);
        }
        if ((10486016 & dirtyFlags) != 0) {
            // A null message, from a null model or a null error field, clears the error shown on
            // codeNumber.
            this.codeNumber.setError(countryCodeErrGet);
        }
        if ((8388865 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.color, carColourGet);
        }
        if ((8651008 & dirtyFlags) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.countryspinner, countries);
        }
        // 8388866 lacks bit 8192, so a change in the city list alone does not reselect the
        // country.
        if ((8388866 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.countryspinner, selectedCountryPositionGet);
        }
        if ((8405248 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.email, emailGet);
        }
        if ((8421632 & dirtyFlags) != 0) {
            // email shows emailErr and clears the error when that value is null; the other error
            // fields below work the same way.
            this.email.setError(emailErrGet);
        }
        if ((8388868 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.firstname, nameGet);
        }
        if ((8913152 & dirtyFlags) != 0) {
            this.firstname.setError(nameErrGet);
        }
        if ((8390912 & dirtyFlags) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.nationality, nationality);
        }
        if ((8389888 & dirtyFlags) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.nationality, selectedNationalityPositionGet);
        }
        if ((8388872 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.password, passwordGet);
        }
        if ((9437440 & dirtyFlags) != 0) {
            this.password.setError(passErrGet);
        }
        if ((8392960 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.phone, mobileNumberGet);
        }
        if ((8519936 & dirtyFlags) != 0) {
            // phone shows mobileErr, and the error is cleared when that value is null.
            this.phone.setError(mobileErrGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because cont's listener is the only callback. With no model the
        // click does nothing; otherwise the clicked view is passed on to onContinueClicked.
        RegisterInfo registerInfo = this.mRegisterInfo;
        if (registerInfo != null) {
            registerInfo.onContinueClicked(callbackArg_0);
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register, attaches it to root when attachToRoot is
        // true, and returns the binding for the layout's root.
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Same check as below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. A view from another layout, or one whose tag
        // was changed, is rejected.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        // Fails with the tag that was actually found, so a wrong view passed to bind shows up at
        // once.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
