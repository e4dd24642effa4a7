/*
 * Keeps the go-to-market screen's views in step with one GoToMarketInfo object and sends five
 * views' clicks back to it. setGoToMarket stores the object and watches it under local id 8, and
 * executeBindings watches each of its eleven ObservableField<String> members under its own local
 * id; any change sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads only the fields whose bits are set, and writes their strings into
 * TextViews. Clicks go through OnClickListener instances holding a source number that
 * _internalCallbackOnClick turns into a method call on the current object.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

public class ActivityGoToMarketBindingImpl extends ActivityGoToMarketBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts each id-bearing view that the binding must hold at a fixed slot in the bindings
        // array: these 26 ids take slots 17 to 42, after slots 0 to 16, which the constructor
        // fills separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.backtv, 18);
        sViewsWithIds.put(R.id.market_name, 19);
        sViewsWithIds.put(R.id.market_name_txt, 20);
        sViewsWithIds.put(R.id.house, 21);
        sViewsWithIds.put(R.id.linearLayout, 22);
        sViewsWithIds.put(R.id.client_name, 23);
        sViewsWithIds.put(R.id.relativeLayout, 24);
        sViewsWithIds.put(R.id.text, 25);
        sViewsWithIds.put(R.id.text_chat, 26);
        sViewsWithIds.put(R.id.text_details, 27);
        sViewsWithIds.put(R.id.text_call, 28);
        sViewsWithIds.put(R.id.view3, 29);
        sViewsWithIds.put(R.id.guidline, 30);
        sViewsWithIds.put(R.id.request_details, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.order_number_txt, 33);
        sViewsWithIds.put(R.id.cost_txt, 34);
        sViewsWithIds.put(R.id.date, 35);
        sViewsWithIds.put(R.id.user_place_txt, 36);
        sViewsWithIds.put(R.id.travelled_distance, 37);
        sViewsWithIds.put(R.id.delivery_cost, 38);
        sViewsWithIds.put(R.id.order_time, 39);
        sViewsWithIds.put(R.id.coupon_num_txt, 40);
        sViewsWithIds.put(R.id.view2, 41);
        sViewsWithIds.put(R.id.red_circle, 42);
    }
    /**
     * Bit n, for n from 0 to 11, marks a change under local field id n: 0x2 for marketName and
     * 0x100 for goToMarket itself. 0x1000 marks a full rebind. Starting at -1L keeps every bit set
     * until the constructor's invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, and mboundView0 is
     * the root. mboundView7, 9 and 10 to 14 and 16 receive text, while mboundView4 and
     * mboundView15 receive clicks.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Each mCallbackN wraps this binding with source number N minus 9: mCallback10 is 1 and
     * mCallback14 is 5. _internalCallbackOnClick uses that number to pick the method to call.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * Maps the root into a 43-slot array, 17 numbered slots plus the 26 ids in sViewsWithIds,
     * before the private constructor casts each slot to its view type.
     */
    public ActivityGoToMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Slots 17 and up are the id views listed in sViewsWithIds, passed
     * to the superclass together with some of the low slots.
     */
    private ActivityGoToMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids, 0 to 11, that onFieldChange and updateRegistration
        // use.
        super(bindingComponent, root, 12
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[34]
            , (TextView) bindings[40]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[2]
            , (Guideline) bindings[30]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[39]
            , (RelativeLayout) bindings[42]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[31]
            , (ImageView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (View) bindings[32]
            , (View) bindings[41]
            , (View) bindings[29]
            );
        // Clears the tag that marked each of these views for mapping, leaving the tag free once
        // the view is held in a field.
        this.call.setTag(null);
        this.chat.setTag(null);
        this.cost.setTag(null);
        this.goToMarket.setTag(null);
        this.market.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click listeners and writes
        // every text, even if setGoToMarket has not been called yet. With no object set, those
        // texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x1000 is part of every mask tested in
                // executeBindings, so any field bits overwritten here would add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet applied, including the full-rebind bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable was not applied
        // here.
        boolean variableSet = true;
        if (BR.goToMarket == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under this
            // id. A null variable passes the cast and clears the binding.
            setGoToMarket((GoToMarketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToMarket(@Nullable GoToMarketInfo GoToMarket) {
        // Local id 8 watches the object itself, replacing whatever object was watched under that
        // id before. Passing null drops the watch.
        updateRegistration(8, GoToMarket);
        this.mGoToMarket = GoToMarket;
        synchronized(this) {
            // 0x100 is in the mask of all eleven fields. The next pass therefore re-reads every
            // field from the new object, moves ids 0 to 7 and 9 to 11 onto its fields, and
            // rewrites every text.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners on this binding that the goToMarket property changed.
        notifyPropertyChanged(BR.goToMarket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler and so the dirty bit: id n sets bit 1 << n, so id 10
        // (couponNumber) sets 0x400. The ids match the updateRegistration calls, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGoToMarketTravelledPlace((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGoToMarketMarketName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoToMarketRequestID((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGoToMarketDeliveryCost((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGoToMarketClientName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGoToMarketOrderTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeGoToMarketCost((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGoToMarketDate((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeGoToMarket((GoToMarketInfo) object, fieldId);
            case 9 :
                return onChangeGoToMarketDeliveryPlace((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeGoToMarketCouponNumber((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeGoToMarketTimer((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoToMarketTravelledPlace(ObservableField<String> GoToMarketTravelledPlace, int fieldId) {
        // Only BR._all, the id sent when the field's value is set, marks the bit. Other ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sends the next pass through the marketName block (mask 0x1102) and the market text,
     * and through no other block.
     */
    private boolean onChangeGoToMarketMarketName(ObservableField<String> GoToMarketMarketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the requestID string in mboundView7.
     */
    private boolean onChangeGoToMarketRequestID(ObservableField<String> GoToMarketRequestID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the deliveryCost string in mboundView11.
     */
    private boolean onChangeGoToMarketDeliveryCost(ObservableField<String> GoToMarketDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the clientName string in the view named name.
     */
    private boolean onChangeGoToMarketClientName(ObservableField<String> GoToMarketClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the orderTime string in mboundView13.
     */
    private boolean onChangeGoToMarketOrderTime(ObservableField<String> GoToMarketOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the cost string in the cost view.
     */
    private boolean onChangeGoToMarketCost(ObservableField<String> GoToMarketCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only the date string in mboundView12.
     */
    private boolean onChangeGoToMarketDate(ObservableField<String> GoToMarketDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoToMarket(GoToMarketInfo GoToMarket, int fieldId) {
        // Only BR._all, the whole-object change id, marks the bit. Since 0x100 is in every field
        // mask, a whole-object change on goToMarket re-reads and re-registers all eleven fields,
        // just like replacing it. Other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 belongs to the object itself, so deliveryPlace uses bit 9 (0x200), which refreshes
     * mboundView9.
     */
    private boolean onChangeGoToMarketDeliveryPlace(ObservableField<String> GoToMarketDeliveryPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes only the couponNumber string in mboundView14.
     */
    private boolean onChangeGoToMarketCouponNumber(ObservableField<String> GoToMarketCouponNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes only the timer string in mboundView16.
     */
    private boolean onChangeGoToMarketTimer(ObservableField<String> GoToMarketTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source numbers come from the mCallback fields. 1 is the goToMarket view and calls
        // onGoToMarket; 2 is mboundView4 and calls onChatSelected; 3 is the chat view and calls
        // onDetailsSelected; 4 is the call view and calls onCallSelected; 5 is mboundView15 and
        // calls onItemReadyClicked. An unknown number does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;
                // goToMarket
                GoToMarketInfo goToMarket = mGoToMarket;



                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                // A click that arrives while no GoToMarketInfo is set is dropped without an error.
                if (goToMarketJavaLangObjectNull) {


                    // The clicked view is passed through unchanged as the argument.
                    goToMarket.onGoToMarket(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;
                // goToMarket
                GoToMarketInfo goToMarket = mGoToMarket;



                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {


                    goToMarket.onChatSelected(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;
                // goToMarket
                GoToMarketInfo goToMarket = mGoToMarket;



                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {


                    goToMarket.onDetailsSelected(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;
                // goToMarket
                GoToMarketInfo goToMarket = mGoToMarket;



                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {


                    goToMarket.onCallSelected(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;
                // goToMarket
                GoToMarketInfo goToMarket = mGoToMarket;



                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {


                    goToMarket.onItemReadyClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and requests another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goToMarketCostGet = null;
        // mGoToMarket is read once for the whole pass. If it is null, every field and string below
        // stays null, and each selected text is cleared.
        GoToMarketInfo goToMarket = mGoToMarket;
        String goToMarketTravelledPlaceGet = null;
        String goToMarketDeliveryCostGet = null;
        ObservableField<String> goToMarketTravelledPlace = null;
        String goToMarketDate = null;
        ObservableField<String> goToMarketCost = null;
        ObservableField<String> goToMarketDeliveryCost = null;
        String goToMarketClientNameGet = null;
        String goToMarketDeliveryPlaceGet = null;
        String goToMarketMarketNameGet = null;
        String goToMarketCouponNumberGet = null;
        ObservableField<String> goToMarketOrderTime = null;
        String goToMarketOrderTimeGet = null;
        ObservableField<String> goToMarketMarketName = null;
        String goToMarketRequestIDGet = null;
        ObservableField<String> goToMarketDate1 = null;
        ObservableField<String> goToMarketClientName = null;
        ObservableField<String> goToMarketRequestID = null;
        ObservableField<String> goToMarketDeliveryPlace = null;
        ObservableField<String> goToMarketCouponNumber = null;
        ObservableField<String> goToMarketTimer = null;
        String goToMarketTimerGet = null;

        // 0x1fff covers all thirteen bits. Each block below tests its own bit together with 0x100
        // (object replaced) and 0x1000 (full rebind).
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Worked example: after travelledPlace.set(...), dirtyFlags is 0x1. 0x1 & 0x1101 is
            // nonzero, so this block runs, while 0x1 & 0x1102 is zero, so the marketName block is
            // skipped.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.travelledPlace
                        goToMarketTravelledPlace = goToMarket.travelledPlace;
                    }
                    // Re-registering each time this block runs moves the watch to the field the
                    // object holds now, or removes it when the object or the field is null.
                    updateRegistration(0, goToMarketTravelledPlace);


                    if (goToMarketTravelledPlace != null) {
                        // read goToMarket.travelledPlace.get()
                        goToMarketTravelledPlaceGet = goToMarketTravelledPlace.get();
                    }
            }
            if ((dirtyFlags & 0x1102L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.marketName
                        goToMarketMarketName = goToMarket.marketName;
                    }
                    updateRegistration(1, goToMarketMarketName);


                    if (goToMarketMarketName != null) {
                        // read goToMarket.marketName.get()
                        goToMarketMarketNameGet = goToMarketMarketName.get();
                    }
            }
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.requestID
                        goToMarketRequestID = goToMarket.requestID;
                    }
                    updateRegistration(2, goToMarketRequestID);


                    if (goToMarketRequestID != null) {
                        // read goToMarket.requestID.get()
                        goToMarketRequestIDGet = goToMarketRequestID.get();
                    }
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.deliveryCost
                        goToMarketDeliveryCost = goToMarket.deliveryCost;
                    }
                    updateRegistration(3, goToMarketDeliveryCost);


                    if (goToMarketDeliveryCost != null) {
                        // read goToMarket.deliveryCost.get()
                        goToMarketDeliveryCostGet = goToMarketDeliveryCost.get();
                    }
            }
            if ((dirtyFlags & 0x1110L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.clientName
                        goToMarketClientName = goToMarket.clientName;
                    }
                    updateRegistration(4, goToMarketClientName);


                    if (goToMarketClientName != null) {
                        // read goToMarket.clientName.get()
                        goToMarketClientNameGet = goToMarketClientName.get();
                    }
            }
            if ((dirtyFlags & 0x1120L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.orderTime
                        goToMarketOrderTime = goToMarket.orderTime;
                    }
                    updateRegistration(5, goToMarketOrderTime);


                    if (goToMarketOrderTime != null) {
                        // read goToMarket.orderTime.get()
                        goToMarketOrderTimeGet = goToMarketOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0x1140L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.cost
                        goToMarketCost = goToMarket.cost;
                    }
                    updateRegistration(6, goToMarketCost);


                    if (goToMarketCost != null) {
                        // read goToMarket.cost.get()
                        goToMarketCostGet = goToMarketCost.get();
                    }
            }
            // The date field goes into goToMarketDate1, and its string into goToMarketDate.
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.date
                        goToMarketDate1 = goToMarket.date;
                    }
                    updateRegistration(7, goToMarketDate1);


                    if (goToMarketDate1 != null) {
                        // read goToMarket.date.get()
                        goToMarketDate = goToMarketDate1.get();
                    }
            }
            // The mask is 0x1000 | 0x100 | 0x200 = 0x1300. couponNumber and timer follow the same
            // pattern with 0x1500 and 0x1900.
            if ((dirtyFlags & 0x1300L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.deliveryPlace
                        goToMarketDeliveryPlace = goToMarket.deliveryPlace;
                    }
                    updateRegistration(9, goToMarketDeliveryPlace);


                    if (goToMarketDeliveryPlace != null) {
                        // read goToMarket.deliveryPlace.get()
                        goToMarketDeliveryPlaceGet = goToMarketDeliveryPlace.get();
                    }
            }
            if ((dirtyFlags & 0x1500L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.couponNumber
                        goToMarketCouponNumber = goToMarket.couponNumber;
                    }
                    updateRegistration(10, goToMarketCouponNumber);


                    if (goToMarketCouponNumber != null) {
                        // read goToMarket.couponNumber.get()
                        goToMarketCouponNumberGet = goToMarketCouponNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.timer
                        goToMarketTimer = goToMarket.timer;
                    }
                    updateRegistration(11, goToMarketTimer);


                    if (goToMarketTimer != null) {
                        // read goToMarket.timer.get()
                        goToMarketTimerGet = goToMarketTimer.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They hold this binding rather than the
        // object, so they need no refresh when goToMarket changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.call.setOnClickListener(mCallback13);
            this.chat.setOnClickListener(mCallback12);
            this.goToMarket.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        // Each setText uses the same mask as the block that read its string, so a view is written
        // only when its string was just re-read. Otherwise the null default would wipe the text.
        if ((dirtyFlags & 0x1140L) != 0) {

            TextViewBindingAdapter.setText(this.cost, goToMarketCostGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            TextViewBindingAdapter.setText(this.market, goToMarketMarketNameGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, goToMarketTravelledPlaceGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, goToMarketDeliveryCostGet);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            // The string read from the date field is in goToMarketDate, not in goToMarketDate1,
            // which holds the field itself.
            TextViewBindingAdapter.setText(this.mboundView12, goToMarketDate);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, goToMarketOrderTimeGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, goToMarketCouponNumberGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, goToMarketTimerGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, goToMarketRequestIDGet);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, goToMarketDeliveryPlaceGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            // The clientName string goes to the view named name.
            TextViewBindingAdapter.setText(this.name, goToMarketClientNameGet);
        }
    }
}
