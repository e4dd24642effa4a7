/*
 * Links the change_country layout to a ChangeCountryDialogue: a country spinner, a city spinner,
 * and Send and Cancel buttons. Changes to the dialogue's observable fields set bits in mDirtyFlags
 * through onFieldChange. executeBindings then reads those bits and pushes country entries, city
 * entries (from setCity) and both selections into the spinners. Spinner selections flow back
 * through the two inverse listeners into selectedCountryPosition and selectedCityPosition. Button
 * clicks are routed through _internalCallbackOnClick to the dialogue.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;

public class ChangeCountryBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.Button cancel;
    @NonNull
    public final android.widget.Spinner countryspinner;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Spinner mboundView2;
    @NonNull
    public final android.widget.Button send;
    /**
     * Click proxy for the Cancel button; it reports sourceId 2 to _internalCallbackOnClick.
     * mCallback8 below reports sourceId 1 for Send.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The bound dialogue. It may be null, and every read of it below checks for null first.
     */
    @Nullable
    private com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue mChangeCountry;
    /**
     * Two-way path for the country spinner: the user's selected index is written into
     * changeCountry.selectedCountryPosition. That write notifies slot 2, which triggers a rebind
     * that reloads the city list.
     */
    private android.databinding.InverseBindingListener countryspinnerandroidSelectedItemPositionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeCountry.selectedCountryPosition
            int callbackArg_0 = countryspinner.getSelectedItemPosition();
            // localize variables for thread safety
            // changeCountry != null
            boolean changeCountryJavaLangObjectNull = false;
            // changeCountry
            com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue changeCountry = mChangeCountry;
            // changeCountry.selectedCountryPosition
            android.databinding.ObservableInt changeCountrySelectedCountryPosition = null;
            // changeCountry.selectedCountryPosition != null
            boolean changeCountrySelectedCountryPositionJavaLangObjectNull = false;



            // If the dialogue or its field is null, the selection is dropped and nothing is
            // written back.
            changeCountryJavaLangObjectNull = (changeCountry) != (null);
            if (changeCountryJavaLangObjectNull) {


                changeCountrySelectedCountryPosition = changeCountry.selectedCountryPosition;

                changeCountrySelectedCountryPositionJavaLangObjectNull = (changeCountrySelectedCountryPosition) != (null);
                if (changeCountrySelectedCountryPositionJavaLangObjectNull) {




                    changeCountrySelectedCountryPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the country listener, but copies the city spinner's index into
     * changeCountry.selectedCityPosition, which notifies slot 0.
     */
    private android.databinding.InverseBindingListener mboundView2androidSelectedItemPositionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of changeCountry.selectedCityPosition
            int callbackArg_0 = mboundView2.getSelectedItemPosition();
            // localize variables for thread safety
            // changeCountry != null
            boolean changeCountryJavaLangObjectNull = false;
            // changeCountry.selectedCityPosition != null
            boolean changeCountrySelectedCityPositionJavaLangObjectNull = false;
            // changeCountry
            com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue changeCountry = mChangeCountry;
            // changeCountry.selectedCityPosition
            android.databinding.ObservableInt changeCountrySelectedCityPosition = null;



            changeCountryJavaLangObjectNull = (changeCountry) != (null);
            if (changeCountryJavaLangObjectNull) {


                changeCountrySelectedCityPosition = changeCountry.selectedCityPosition;

                changeCountrySelectedCityPositionJavaLangObjectNull = (changeCountrySelectedCityPosition) != (null);
                if (changeCountrySelectedCityPositionJavaLangObjectNull) {




                    changeCountrySelectedCityPosition.set(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 selectedCityPosition, 0x2 countries, 0x4 selectedCountryPosition, 0x8 the list
     * returned by setCity, 0x10 the dialogue itself, 0x20 full refresh. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1;

    public ChangeCountryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[4];
        // Each view's binding tag is cleared once it has been captured, so the tags are not found
        // again.
        this.cancel.setTag(null);
        this.countryspinner = (android.widget.Spinner) bindings[1];
        this.countryspinner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.send = (android.widget.Button) bindings[3];
        this.send.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the listeners and loads whatever
        // dialogue is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask tested in executeBindings, so this one bit
                // re-runs every block, including the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some bit is waiting for the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged. A value of the wrong type
        // fails the cast here.
        if (BR.changeCountry == variableId) {
            setChangeCountry((com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangeCountry(@Nullable com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue ChangeCountry) {
        // Observes the dialogue as slot 4 before storing it, so a later notifyChange on the
        // dialogue itself sets 0x10 and re-reads all its fields.
        updateRegistration(4, ChangeCountry);
        this.mChangeCountry = ChangeCountry;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.changeCountry);
        // The rebind is asynchronous; callers that need the views updated at once must call
        // executePendingBindings.
        super.requestRebind();
    }
    @Nullable
    public com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue getChangeCountry() {
        return mChangeCountry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed slot to its dirty bit. Slot 3 is the list returned by setCity, not a
        // field of the dialogue, so edits to that list also trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChangeCountrySelectedCityPosition((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChangeCountryCountries((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChangeCountrySelectedCountryPosition((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeChangeCountrySetCityCountryspinnerSelectedItemPosition((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChangeCountry((com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangeCountrySelectedCityPosition(android.databinding.ObservableInt ChangeCountrySelectedCityPosition, int fieldId) {
        // Only BR._all marks the bit; any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeCountryCountries(android.databinding.ObservableArrayList<java.lang.String> ChangeCountryCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeCountrySelectedCountryPosition(android.databinding.ObservableInt ChangeCountrySelectedCountryPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeCountrySetCityCountryspinnerSelectedItemPosition(android.databinding.ObservableArrayList<java.lang.String> ChangeCountrySetCityCountryspinnerSelectedItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChangeCountry(com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue ChangeCountry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // changeCountry.countries
        android.databinding.ObservableArrayList<java.lang.String> changeCountryCountries = null;
        // changeCountry.selectedCountryPosition != null
        boolean changeCountrySelectedCountryPositionJavaLangObjectNull = false;
        // changeCountry
        com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue changeCountry = mChangeCountry;
        // changeCountry.selectedCountryPosition
        android.databinding.ObservableInt changeCountrySelectedCountryPosition = null;
        // changeCountry.selectedCityPosition != null
        boolean changeCountrySelectedCityPositionJavaLangObjectNull = false;
        // changeCountry.selectedCityPosition
        android.databinding.ObservableInt changeCountrySelectedCityPosition = null;
        // changeCountry.selectedCountryPosition.get()
        int changeCountrySelectedCountryPositionInt = 0;
        // changeCountry.selectedCityPosition.get()
        int changeCountrySelectedCityPositionInt = 0;
        // changeCountry.setCity(changeCountry.selectedCountryPosition.get())
        android.databinding.ObservableArrayList<java.lang.String> setCity = null;

        // Runs when the city position field changes (0x1), the dialogue is replaced (0x10), or on
        // a full refresh (0x20). It re-registers slot 0 so the old field is no longer observed.
        if ((dirtyFlags & 0x31L) != 0) {

                if (changeCountry != null) {
                    // read changeCountry.selectedCityPosition
                    changeCountrySelectedCityPosition = changeCountry.selectedCityPosition;
                }
                updateRegistration(0, changeCountrySelectedCityPosition);

                changeCountrySelectedCityPositionJavaLangObjectNull = (changeCountrySelectedCityPosition) != (null);
                // A null field leaves the position at 0, so the city spinner is moved to its first
                // item.
                if (changeCountrySelectedCityPositionJavaLangObjectNull) {
                    // read changeCountry.selectedCityPosition.get()
                    changeCountrySelectedCityPositionInt = changeCountrySelectedCityPosition.get();
                }
        }
        // Country list block (0x2, 0x10, 0x20). A null dialogue registers null, which stops
        // observing the previous list.
        if ((dirtyFlags & 0x32L) != 0) {

                if (changeCountry != null) {
                    // read changeCountry.countries
                    changeCountryCountries = changeCountry.countries;
                }
                updateRegistration(1, changeCountryCountries);
        }
        // 0x3c covers the country position, the city list, the dialogue and a full refresh. Any of
        // these recomputes setCity from the current country index.
        if ((dirtyFlags & 0x3cL) != 0) {

                if (changeCountry != null) {
                    // read changeCountry.selectedCountryPosition
                    changeCountrySelectedCountryPosition = changeCountry.selectedCountryPosition;
                }
                updateRegistration(2, changeCountrySelectedCountryPosition);

                changeCountrySelectedCountryPositionJavaLangObjectNull = (changeCountrySelectedCountryPosition) != (null);
                if (changeCountrySelectedCountryPositionJavaLangObjectNull) {
                    // read changeCountry.selectedCountryPosition.get()
                    changeCountrySelectedCountryPositionInt = changeCountrySelectedCountryPosition.get();
                }

                // Example: the user picks country index 3, so selectedCountryPosition becomes 3
                // and bit 0x4 is set. This block calls setCity(3), observes the returned list in
                // slot 3 and loads it into the city spinner below.
                if (changeCountry != null) {
                    // read changeCountry.setCity()
                    setCity = changeCountry.setCity(changeCountrySelectedCountryPositionInt);
                }
                updateRegistration(3, setCity);
        }
        // Listeners are fixed objects, so they are attached only on a full refresh, not on every
        // data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancel.setOnClickListener(mCallback9);
            android.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected onItemSelected = null;
            android.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected onNothingSelected = null;
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countryspinner, onItemSelected, onNothingSelected, countryspinnerandroidSelectedItemPositionAttrChanged);
            android.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, onItemSelected, onNothingSelected, mboundView2androidSelectedItemPositionAttrChanged);
            this.send.setOnClickListener(mCallback8);
        }
        // Entries are set before the selection, so the position applies to the list just loaded.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.countryspinner, changeCountryCountries);
        }
        // 0x34 covers the country position, the dialogue and a full refresh. A null field yields
        // position 0.
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countryspinner, changeCountrySelectedCountryPositionInt);
        }
        // The city list is replaced whenever the country index changes. The city selection is
        // reapplied by the next block only if 0x1, 0x10 or 0x20 is also set.
        if ((dirtyFlags & 0x3cL) != 0) {

            android.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.mboundView2, setCity);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView2, changeCountrySelectedCityPositionInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeCountry
        com.selvebex.app.deliverybeepbeep.dialogue.ChangeCountryDialogue changeCountry = mChangeCountry;
        // changeCountry != null
        boolean changeCountryJavaLangObjectNull = false;



        // sourceId comes from the OnClickListener proxies: 2 is Cancel and 1 is Send. With no
        // dialogue bound, clicks do nothing.
        switch(sourceId) {
            case 2: {
                changeCountryJavaLangObjectNull = (changeCountry) != (null);
                if (changeCountryJavaLangObjectNull) {
                    changeCountry.onCancelSelected(callbackArg_0);
                }
                break;
            }
            case 1: {
                changeCountryJavaLangObjectNull = (changeCountry) != (null);
                if (changeCountryJavaLangObjectNull) {
                    changeCountry.onSendClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ChangeCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ChangeCountryBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.change_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeCountryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeCountryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.change_country, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeCountryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeCountryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, is rejected with an exception.
        if (!"layout/change_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeCountryBinding(bindingComponent, view);
    }
}
