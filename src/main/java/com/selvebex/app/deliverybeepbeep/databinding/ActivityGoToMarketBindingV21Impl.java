/*
 * Keeps the views of the go-to-market screen in step with a GoToMarketInfo model, and sends five
 * click targets back to it. The constructor takes 43 views out of the inflated layout, clears
 * their tags, builds the click forwarders and marks the binding dirty. Changes arrive through
 * setGoToMarket, or through onFieldChange from twelve registrations (the model itself and eleven
 * string fields). Each change sets a bit in mDirtyFlags. executeBindings later takes and clears
 * those bits under the object's lock, re-reads only the fields whose bit is set, and writes their
 * strings into text views. Clicks reach _internalCallbackOnClick, which reads the current model at
 * click time.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, serves all
 * five click forwarders. They are told apart by the integer id each was built with, not by their
 * field names.
 */
public class ActivityGoToMarketBindingV21Impl extends ActivityGoToMarketBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included sub-layouts to bind for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 17 through 42 of the 43-slot bindings array. Slots 0 to 16 are
     * not listed here, so they are filled by mapBindings from the views themselves.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, laid out as in the flag mapping at the end of the class. It starts
     * as -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1000. Every
     * read and write of it is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Built with id 1, so a click runs onGoToMarket. It is attached to the goToMarket view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Built with id 2, so a click runs onChatSelected. It is attached to chatLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Built with id 5, so a click runs onItemReadyClicked. It is attached to itemReadyButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Built with id 3, so a click runs onDetailsSelected. It is attached to the view held in chat.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Built with id 4, so a click runs onCallSelected. It is attached to the view held in call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    
    static {
        sIncludes = null;
        // Each put below pairs a layout id with its fixed slot; changing a slot number here also
        // changes which array entry the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backtv, 17);
        sViewsWithIds.put(R.id.back, 18);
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
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout root;
    /**
     * The views kept in this class come from slots 0, 4, 7 and 9 to 16. The other slots below 17
     * (1, 2, 3, 5, 6 and 8) go to the superclass constructor along with all of slots 17 to 42.
     */
    @NonNull
    private final android.widget.TextView travelledPlaceText;
    @NonNull
    private final android.widget.TextView deliveryCostText;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView orderTimeText;
    @NonNull
    private final android.widget.TextView couponNumberText;
    @NonNull
    private final android.widget.TextView itemReadyButton;
    @NonNull
    private final android.widget.TextView timerText;
    @NonNull
    private final android.widget.RelativeLayout chatLayout;
    @NonNull
    private final android.widget.TextView requestIdText;
    @NonNull
    private final android.widget.TextView deliveryPlaceText;

    /**
     * mapBindings fills a 43-slot array from the root view, using sViewsWithIds for slots 17 to
     * 42, and the private constructor then casts each slot to its view type.
     */
    public ActivityGoToMarketBindingV21Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityGoToMarketBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local field ids, 0 through 11, that updateRegistration and
        // onFieldChange use; an id outside that range would have no slot.
        super(bindingComponent, root, 12
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[29]
            );
        // Each view that receives text or a click listener from this binding has its tag cleared
        // once it has been taken from the bindings array.
        this.call.setTag(null);
        this.chat.setTag(null);
        this.cost.setTag(null);
        this.goToMarket.setTag(null);
        this.market.setTag(null);
        // Slot 0 holds the layout's root, cast to CoordinatorLayout; a different root type in the
        // layout would fail this cast.
        this.root = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.travelledPlaceText = (android.widget.TextView) bindings[10];
        this.travelledPlaceText.setTag(null);
        this.deliveryCostText = (android.widget.TextView) bindings[11];
        this.deliveryCostText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[12];
        this.dateText.setTag(null);
        this.orderTimeText = (android.widget.TextView) bindings[13];
        this.orderTimeText.setTag(null);
        this.couponNumberText = (android.widget.TextView) bindings[14];
        this.couponNumberText.setTag(null);
        this.itemReadyButton = (android.widget.TextView) bindings[15];
        this.itemReadyButton.setTag(null);
        this.timerText = (android.widget.TextView) bindings[16];
        this.timerText.setTag(null);
        this.chatLayout = (android.widget.RelativeLayout) bindings[4];
        this.chatLayout.setTag(null);
        this.requestIdText = (android.widget.TextView) bindings[7];
        this.requestIdText.setTag(null);
        this.deliveryPlaceText = (android.widget.TextView) bindings[9];
        this.deliveryPlaceText.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Each forwarder keeps this binding and its id; a click calls back into
        // _internalCallbackOnClick with that id, so ids 1 to 5 must match the cases of that
        // switch.
        mCallback4 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        // Runs last, after the five forwarders are assigned, because the first executeBindings
        // installs them on their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x1000 and clears any other bits. Every field mask in
                // executeBindings includes 0x1000, so a full refresh follows. For example, 0x1000
                // & 0x1101 is not zero, so travelledPlace is read again, and the 0x1000 block
                // attaches the listeners again.
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock, so the bits are already visible to executeBindings when it next
        // takes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a GoToMarketInfo fails the cast.
        if (BR.goToMarket == variableId) {
            // A null value is accepted and passed on; setGoToMarket then unregisters nothing by
            // itself but binds every text view to null on the next pass.
            setGoToMarket((GoToMarketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToMarket(@Nullable GoToMarketInfo GoToMarket) {
        // Registers the model itself under local id 8, which onFieldChange sends to
        // onChangeGoToMarket.
        updateRegistration(8, GoToMarket);
        this.mGoToMarket = GoToMarket;
        synchronized(this) {
            // Bit 0x100 is part of every field mask, so a new model re-reads all eleven fields.
            // For example, 0x100 & 0x1140 is not zero, so cost is read again. 0x100 & 0x1000 is
            // zero, so the listeners are not attached again; they read mGoToMarket on each click
            // anyway.
            mDirtyFlags |= 0x100L;
        }
        // The property change is announced first, then a rebind is asked for; the view update
        // itself waits for executeBindings.
        notifyPropertyChanged(BR.goToMarket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that object, so each cast below
        // relies on ids 0 to 11 staying paired with the same model members. A true result means a
        // bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoToMarketTravelledPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoToMarketMarketName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoToMarketRequestID((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoToMarketDeliveryCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoToMarketClientName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGoToMarketOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGoToMarketCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeGoToMarketDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGoToMarket((GoToMarketInfo) object, fieldId);
            case 9 :
                return onChangeGoToMarketDeliveryPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeGoToMarketCouponNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeGoToMarketTimer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 11 set no bit and return false.
        return false;
    }
    private boolean onChangeGoToMarketTravelledPlace(android.databinding.ObservableField<java.lang.String> GoToMarketTravelledPlace, int fieldId) {
        // Only BR._all marks travelledPlace dirty. Any other id is ignored and returns false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 only. In executeBindings just the mask 0x1102 matches 0x2, so only marketName
     * is read again and only the market view gets new text.
     */
    private boolean onChangeGoToMarketMarketName(android.databinding.ObservableField<java.lang.String> GoToMarketMarketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches the mask 0x1104 alone, which drives requestIdText.
     */
    private boolean onChangeGoToMarketRequestID(android.databinding.ObservableField<java.lang.String> GoToMarketRequestID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches the mask 0x1108 alone, which drives deliveryCostText.
     */
    private boolean onChangeGoToMarketDeliveryCost(android.databinding.ObservableField<java.lang.String> GoToMarketDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches the mask 0x1110 alone, which writes clientName into the name view.
     */
    private boolean onChangeGoToMarketClientName(android.databinding.ObservableField<java.lang.String> GoToMarketClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches the mask 0x1120 alone, which drives orderTimeText.
     */
    private boolean onChangeGoToMarketOrderTime(android.databinding.ObservableField<java.lang.String> GoToMarketOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches the mask 0x1140 alone, which drives the cost view.
     */
    private boolean onChangeGoToMarketCost(android.databinding.ObservableField<java.lang.String> GoToMarketCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches the mask 0x1180 alone, which drives dateText.
     */
    private boolean onChangeGoToMarketDate(android.databinding.ObservableField<java.lang.String> GoToMarketDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoToMarket(GoToMarketInfo GoToMarket, int fieldId) {
        // Only BR._all on the model marks the whole object dirty. Since bit 0x100 is in every
        // field mask, this re-reads all twelve fields rather than one.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches the mask 0x1300 alone, which drives deliveryPlaceText.
     */
    private boolean onChangeGoToMarketDeliveryPlace(android.databinding.ObservableField<java.lang.String> GoToMarketDeliveryPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 matches the mask 0x1500 alone, which drives couponNumberText.
     */
    private boolean onChangeGoToMarketCouponNumber(android.databinding.ObservableField<java.lang.String> GoToMarketCouponNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 matches the mask 0x1900 alone, which drives timerText.
     */
    private boolean onChangeGoToMarketTimer(android.databinding.ObservableField<java.lang.String> GoToMarketTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits and is picked up by a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> goToMarketTravelledPlace = null;
        java.lang.String goToMarketMarketNameGet = null;
        // Read once into a local, so every block in this pass sees the same model even if
        // setGoToMarket runs during it.
        com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;
        java.lang.String goToMarketDeliveryCostGet = null;
        java.lang.String goToMarketClientNameGet = null;
        java.lang.String goToMarketCostGet = null;
        java.lang.String goToMarketDateGet = null;
        android.databinding.ObservableField<java.lang.String> goToMarketDate = null;
        java.lang.String goToMarketTimerGet = null;
        java.lang.String goToMarketOrderTimeGet = null;
        java.lang.String goToMarketDeliveryPlaceGet = null;
        android.databinding.ObservableField<java.lang.String> goToMarketDeliveryPlace = null;
        android.databinding.ObservableField<java.lang.String> goToMarketCouponNumber = null;
        android.databinding.ObservableField<java.lang.String> goToMarketCost = null;
        java.lang.String goToMarketCouponNumberGet = null;
        android.databinding.ObservableField<java.lang.String> goToMarketMarketName = null;
        android.databinding.ObservableField<java.lang.String> goToMarketDeliveryCost = null;
        android.databinding.ObservableField<java.lang.String> goToMarketOrderTime = null;
        java.lang.String goToMarketRequestIDGet1 = null;
        android.databinding.ObservableField<java.lang.String> goToMarketRequestID = null;
        android.databinding.ObservableField<java.lang.String> goToMarketClientName = null;
        java.lang.String goToMarketTravelledPlaceGet = null;
        android.databinding.ObservableField<java.lang.String> goToMarketTimer = null;

        // 0x1fff covers all thirteen flag bits, 0x1 through 0x1000; with no bit set, no field is
        // read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is the field's own bit plus 0x100 (model replaced or changed) plus
            // 0x1000 (full refresh), so any of the three triggers a read.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.travelledPlace
                        goToMarketTravelledPlace = goToMarket.travelledPlace;
                    }
                    // Registered again on every read, because the model may now hold a different
                    // ObservableField object, or be null; with a null model, null is passed for
                    // this id.
                    updateRegistration(0, goToMarketTravelledPlace);


                    // A null model or null field leaves the string null, and that null is then
                    // written into the view.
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
                        goToMarketRequestIDGet1 = goToMarketRequestID.get();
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
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (goToMarket != null) {
                        // read goToMarket.date
                        goToMarketDate = goToMarket.date;
                    }
                    updateRegistration(7, goToMarketDate);


                    if (goToMarketDate != null) {
                        // read goToMarket.date.get()
                        goToMarketDateGet = goToMarketDate.get();
                    }
            }
            // deliveryPlace is flag 9 (0x200), so its mask is 0x1300, skipping 0x100's neighbour
            // bit used by the model.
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
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            this.call.setOnClickListener(mCallback5);
            this.chat.setOnClickListener(mCallback7);
            this.goToMarket.setOnClickListener(mCallback6);
            this.itemReadyButton.setOnClickListener(mCallback9);
            this.chatLayout.setOnClickListener(mCallback4);
        }
        // Each write uses the same mask as its read. If a bit is clear, the local string stays
        // null but the write is skipped too; a write mask wider than its read mask would blank the
        // view.
        if ((dirtyFlags & 0x1140L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cost, goToMarketCostGet);
        }
        if ((dirtyFlags & 0x1102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.market, goToMarketMarketNameGet);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelledPlaceText, goToMarketTravelledPlaceGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCostText, goToMarketDeliveryCostGet);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, goToMarketDateGet);
        }
        if ((dirtyFlags & 0x1120L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeText, goToMarketOrderTimeGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.couponNumberText, goToMarketCouponNumberGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timerText, goToMarketTimerGet);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.requestIdText, goToMarketRequestIDGet1);
        }
        if ((dirtyFlags & 0x1300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPlaceText, goToMarketDeliveryPlaceGet);
        }
        if ((dirtyFlags & 0x1110L) != 0) {

            // The name view shows clientName, read under bit 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, goToMarketClientNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor; an id with no case
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // goToMarket
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;

                // With no model set, the click is dropped and no handler runs.
                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {

                    goToMarket.onGoToMarket(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // goToMarket
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;

                // Same null check as above: without a model, a click on chatLayout is ignored.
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
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;

                // The model is read once here, so a concurrent setGoToMarket cannot change which
                // object gets onDetailsSelected after the check.
                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {

                    goToMarket.onDetailsSelected(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // goToMarket
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;
                // goToMarket != null
                boolean goToMarketJavaLangObjectNull = false;

                // Without a model, a click on the call view is ignored.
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
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo goToMarket = mGoToMarket;

                // Without a model, a click on itemReadyButton is ignored.
                goToMarketJavaLangObjectNull = (goToMarket) != (null);
                if (goToMarketJavaLangObjectNull) {

                    // The clicked view is passed through unchanged to the model handler.
                    goToMarket.onItemReadyClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): goToMarket.travelledPlace
        flag 1 (0x2L): goToMarket.marketName
        flag 2 (0x4L): goToMarket.requestID
        flag 3 (0x8L): goToMarket.deliveryCost
        flag 4 (0x10L): goToMarket.clientName
        flag 5 (0x20L): goToMarket.orderTime
        flag 6 (0x40L): goToMarket.cost
        flag 7 (0x80L): goToMarket.date
        flag 8 (0x100L): goToMarket
        flag 9 (0x200L): goToMarket.deliveryPlace
        flag 10 (0x400L): goToMarket.couponNumber
        flag 11 (0x800L): goToMarket.timer
        flag 12 (0x1000L): null
    flag mapping end*/
}
