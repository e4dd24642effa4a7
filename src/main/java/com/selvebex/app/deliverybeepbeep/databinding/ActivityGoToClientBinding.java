/*
 * Binds one screen's layout to a GoToClientInfo model. It looks up 42 views, shows ten of the
 * model's observable string fields in text views, and routes clicks on five views to the model's
 * handlers. A change arrives either through setGoToClient or through onFieldChange when a
 * registered ObservableField is set. Each change ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears that mask under the lock, re-reads only the
 * fields whose bit is set (or the model bit 0x40, or the full-refresh bit 0x800), and pushes the
 * strings to their views. Instances come from the static inflate and bind methods, which check the
 * root view's layout tag.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo;

/**
 * Implements Listener so the five OnClickListener objects made in the constructor call back into
 * _internalCallbackOnClick with their source id. The unchecked warnings come from the casts to
 * ObservableField<String> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityGoToClientBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that is found only by its id to its fixed slot in the bindings array (slots
     * 16 to 41). It is filled once in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Carries source id 2. It is attached to mboundView3 and ends in the model's onChatSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Carries source id 5. It is attached to mboundView14 and ends in the model's
     * onItemReadyClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Carries source id 3. It is attached to mboundView4 and ends in the model's
     * onDetailsSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Carries source id 1. It is attached to goToMarket and ends in the model's onGoToMarket.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Carries source id 4. It is attached to mboundView5 and ends in the model's onCallSelected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Held in slot 16 through sViewsWithIds. executeBindings never writes to it, so any behaviour
     * it has must be set up by the code that holds this binding.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.ImageView call;
    @NonNull
    public final android.widget.ImageView chat;
    @NonNull
    public final android.widget.TextView clientName;
    /**
     * Held in slot 7. It shows goToClient.cost and is rewritten when bit 0x10, 0x40 or 0x800 is
     * set.
     */
    @NonNull
    public final android.widget.TextView cost;
    @NonNull
    public final android.widget.TextView costTxt;
    @NonNull
    public final android.widget.TextView couponNumTxt;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView deliveryCost;
    /**
     * Held in slot 1. A click on it reaches the model's onGoToMarket through mCallback26.
     */
    @NonNull
    public final android.widget.TextView goToMarket;
    @NonNull
    public final android.widget.RelativeLayout greenCircle;
    @NonNull
    public final android.support.constraint.Guideline guidline;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout linwhite;
    @NonNull
    public final android.widget.LinearLayout marketName;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Shows goToClient.deliveryCost, which is local id 10 and bit 0x400.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows goToClient.date, which is local id 0 and bit 0x1.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Shows goToClient.orderTime, which is local id 8 and bit 0x100.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows goToClient.couponNumber, which is local id 2 and bit 0x4.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Not given any text. A click on it reaches the model's onItemReadyClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows goToClient.timer, which is local id 7 and bit 0x80.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Clickable container whose click reaches onChatSelected.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Clickable container whose click reaches onDetailsSelected.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Clickable container whose click reaches onCallSelected.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows goToClient.requestID, which is local id 3 and bit 0x8.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows goToClient.deliveryPlace, which is local id 5 and bit 0x20.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows goToClient.travelledPlace, which is local id 1 and bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Held in slot 2. It shows goToClient.clientName, which is local id 9 and bit 0x200.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView orderNumberTxt;
    @NonNull
    public final android.widget.TextView orderTime;
    @NonNull
    public final android.widget.LinearLayout relativeLayout;
    @NonNull
    public final android.widget.TextView requestDetails;
    @NonNull
    public final android.widget.ImageView text;
    @NonNull
    public final android.widget.TextView textCall;
    @NonNull
    public final android.widget.TextView textChat;
    @NonNull
    public final android.widget.TextView textDetails;
    @NonNull
    public final android.widget.TextView travelledDistance;
    @NonNull
    public final android.widget.TextView userPlaceTxt;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    // variables
    @Nullable
    private GoToClientInfo mGoToClient;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit layout of mDirtyFlags: local id n sets bit 1 << n for ids 0 to 10, where id 6 (0x40) is
     * the model itself, and 0x800 means refresh everything.
     */
    public ActivityGoToClientBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the number of observable slots (local ids 0 to 10) that updateRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 11);
        // Fills a 42-slot array. Slots 0 to 15 hold views marked by a binding tag in the layout,
        // and slots 16 to 41 hold the views listed in sViewsWithIds. The casts below depend on
        // each slot holding the view type declared for its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[16];
        this.call = (android.widget.ImageView) bindings[25];
        this.chat = (android.widget.ImageView) bindings[23];
        this.clientName = (android.widget.TextView) bindings[19];
        this.cost = (android.widget.TextView) bindings[7];
        // The tag only served to mark this view for mapBindings, so it is cleared once the view
        // has been found. The same holds for each setTag(null) below.
        this.cost.setTag(null);
        this.costTxt = (android.widget.TextView) bindings[32];
        this.couponNumTxt = (android.widget.TextView) bindings[38];
        this.date = (android.widget.TextView) bindings[33];
        this.deliveryCost = (android.widget.TextView) bindings[36];
        this.goToMarket = (android.widget.TextView) bindings[1];
        this.goToMarket.setTag(null);
        this.greenCircle = (android.widget.RelativeLayout) bindings[40];
        this.guidline = (android.support.constraint.Guideline) bindings[28];
        this.linearLayout = (android.widget.LinearLayout) bindings[18];
        this.linwhite = (android.widget.LinearLayout) bindings[41];
        this.marketName = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.orderNumberTxt = (android.widget.TextView) bindings[31];
        this.orderTime = (android.widget.TextView) bindings[37];
        this.relativeLayout = (android.widget.LinearLayout) bindings[20];
        this.requestDetails = (android.widget.TextView) bindings[29];
        this.text = (android.widget.ImageView) bindings[21];
        this.textCall = (android.widget.TextView) bindings[26];
        this.textChat = (android.widget.TextView) bindings[22];
        this.textDetails = (android.widget.TextView) bindings[24];
        this.travelledDistance = (android.widget.TextView) bindings[35];
        this.userPlaceTxt = (android.widget.TextView) bindings[34];
        this.view = (android.view.View) bindings[30];
        this.view2 = (android.view.View) bindings[39];
        this.view3 = (android.view.View) bindings[27];
        // Ties this binding to its root view, so the data binding library can find the binding
        // again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The source ids 1 to 5 given here must match the cases in _internalCallbackOnClick. A
        // mismatch would run a different model handler than the one the clicked view is meant for.
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit alone and
        // schedules the first pass. That pass fills every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * 0x800 is part of every mask tested in executeBindings. The next pass therefore re-reads and
     * re-registers all ten fields and reattaches the click listeners. Assigning instead of OR-ing
     * drops any other bits, which loses nothing because 0x800 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, whether it came from invalidateAll, setGoToClient or a field change. The
     * flags go back to zero only when executeBindings takes them.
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
     * Returns false for any other id, so the caller can tell that this layout has no such
     * variable. The cast throws if the value is not a GoToClientInfo.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goToClient == variableId) {
            setGoToClient((GoToClientInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model under local id 6 before storing it, so a whole-object notice from the
     * new model reaches onChangeGoToClient. Bit 0x40 is in every mask, so the next pass re-reads
     * all ten fields from the new model and moves each field registration to them. A null model is
     * accepted: the text views then receive null and clicks do nothing.
     */
    public void setGoToClient(@Nullable GoToClientInfo GoToClient) {
        updateRegistration(6, GoToClient);
        this.mGoToClient = GoToClient;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // The same id setVariable checks, so observers of this binding hear of the change.
        notifyPropertyChanged(BR.goToClient);
        // Schedules executeBindings rather than running it here, so several changes made before
        // that pass share one refresh.
        super.requestRebind();
    }
    @Nullable
    public GoToClientInfo getGoToClient() {
        return mGoToClient;
    }

    /**
     * localFieldId is the id that was given to updateRegistration for the object that fired: 6 is
     * the model, and 0 to 5 and 7 to 10 are its fields. A true result tells the base class to
     * schedule a rebind. An id outside 0 to 10 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bit each handler sets is 1 << localFieldId. For example, case 8 (orderTime) sets 1
        // << 8 = 0x100, which only the 0x940 mask in executeBindings tests for, so only
        // mboundView12 is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangeGoToClientDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGoToClientTravelledPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoToClientCouponNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGoToClientRequestID((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGoToClientCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeGoToClientDeliveryPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGoToClient((GoToClientInfo) object, fieldId);
            case 7 :
                return onChangeGoToClientTimer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGoToClientOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeGoToClientClientName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeGoToClientDeliveryCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, the whole-value notice an ObservableField sends on set(). The same
     * holds for the handlers below, each with its own bit.
     */
    private boolean onChangeGoToClientDate(android.databinding.ObservableField<java.lang.String> GoToClientDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x842 mask turns into new text for mboundView9.
     */
    private boolean onChangeGoToClientTravelledPlace(android.databinding.ObservableField<java.lang.String> GoToClientTravelledPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the 0x844 mask turns into new text for mboundView13.
     */
    private boolean onChangeGoToClientCouponNumber(android.databinding.ObservableField<java.lang.String> GoToClientCouponNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the 0x848 mask turns into new text for mboundView6.
     */
    private boolean onChangeGoToClientRequestID(android.databinding.ObservableField<java.lang.String> GoToClientRequestID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which the 0x850 mask turns into new text for cost.
     */
    private boolean onChangeGoToClientCost(android.databinding.ObservableField<java.lang.String> GoToClientCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which the 0x860 mask turns into new text for mboundView8.
     */
    private boolean onChangeGoToClientDeliveryPlace(android.databinding.ObservableField<java.lang.String> GoToClientDeliveryPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the model dirty. A notice for one named
     * property of the model returns false and refreshes nothing.
     */
    private boolean onChangeGoToClient(GoToClientInfo GoToClient, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for local id 7. The timer takes id 7 because id 6 belongs to the model. The
     * 0x8c0 mask then rewrites mboundView15.
     */
    private boolean onChangeGoToClientTimer(android.databinding.ObservableField<java.lang.String> GoToClientTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which the 0x940 mask turns into new text for mboundView12.
     */
    private boolean onChangeGoToClientOrderTime(android.databinding.ObservableField<java.lang.String> GoToClientOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which the 0xa40 mask turns into new text for name.
     */
    private boolean onChangeGoToClientClientName(android.databinding.ObservableField<java.lang.String> GoToClientClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400, which the 0xc40 mask turns into new text for mboundView10.
     */
    private boolean onChangeGoToClientDeliveryCost(android.databinding.ObservableField<java.lang.String> GoToClientDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask in one locked step, so a change that lands during this pass sets
     * fresh bits for the next pass instead of being wiped. Each field's mask is its own bit plus
     * 0x40 and 0x800. For example, a set() on timer leaves only 0x80; that passes the 0x8c0 test
     * and fails every other test, so only mboundView15 is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value that is not re-read stays null here. Its setText below is skipped by the same
        // mask, so that null never reaches a view.
        java.lang.String goToClientDateGet = null;
        java.lang.String goToClientTravelledPlaceGet = null;
        java.lang.String goToClientCouponNumberGet = null;
        java.lang.String goToClientRequestIDGet = null;
        java.lang.String goToClientCostGet = null;
        java.lang.String goToClientDeliveryPlaceGet = null;
        java.lang.String goToClientTimerGet = null;
        java.lang.String goToClientOrderTimeGet = null;
        java.lang.String goToClientClientNameGet = null;
        java.lang.String goToClientDeliveryCostGet = null;
        android.databinding.ObservableField<java.lang.String> goToClientDate = null;
        android.databinding.ObservableField<java.lang.String> goToClientTravelledPlace = null;
        android.databinding.ObservableField<java.lang.String> goToClientCouponNumber = null;
        android.databinding.ObservableField<java.lang.String> goToClientRequestID = null;
        android.databinding.ObservableField<java.lang.String> goToClientCost = null;
        android.databinding.ObservableField<java.lang.String> goToClientDeliveryPlace = null;
        android.databinding.ObservableField<java.lang.String> goToClientTimer = null;
        android.databinding.ObservableField<java.lang.String> goToClientOrderTime = null;
        android.databinding.ObservableField<java.lang.String> goToClientClientName = null;
        android.databinding.ObservableField<java.lang.String> goToClientDeliveryCost = null;
        // The model is read once, so every field in this pass comes from the same model even if
        // setGoToClient runs meanwhile. Any such change also sets bit 0x40 for the next pass.
        com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;

        // 0xfff covers all twelve bits. An empty mask skips every read here, and the tests below
        // skip every write.
        if ((dirtyFlags & 0xfff) != 0) {


            // 0x841 is the date bit, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x841) != 0) {

                    if (goToClient != null) {
                        // read goToClient.date
                        goToClientDate = goToClient.date;
                    }
                    // Runs even when the model or its field is null, so slot 0 always follows the
                    // current model's date field. A later set() on that field then reaches
                    // onChangeGoToClientDate.
                    updateRegistration(0, goToClientDate);


                    // With no model or no field, the value stays null and mboundView11 is given
                    // null text.
                    if (goToClientDate != null) {
                        // read goToClient.date.get()
                        goToClientDateGet = goToClientDate.get();
                    }
            }
            // 0x842 covers the travelledPlace bit 0x2, the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x842) != 0) {

                    if (goToClient != null) {
                        // read goToClient.travelledPlace
                        goToClientTravelledPlace = goToClient.travelledPlace;
                    }
                    updateRegistration(1, goToClientTravelledPlace);


                    if (goToClientTravelledPlace != null) {
                        // read goToClient.travelledPlace.get()
                        goToClientTravelledPlaceGet = goToClientTravelledPlace.get();
                    }
            }
            // 0x844 covers the couponNumber bit 0x4 together with 0x40 and 0x800.
            if ((dirtyFlags & 0x844) != 0) {

                    if (goToClient != null) {
                        // read goToClient.couponNumber
                        goToClientCouponNumber = goToClient.couponNumber;
                    }
                    updateRegistration(2, goToClientCouponNumber);


                    if (goToClientCouponNumber != null) {
                        // read goToClient.couponNumber.get()
                        goToClientCouponNumberGet = goToClientCouponNumber.get();
                    }
            }
            // 0x848 covers the requestID bit 0x8 together with 0x40 and 0x800.
            if ((dirtyFlags & 0x848) != 0) {

                    if (goToClient != null) {
                        // read goToClient.requestID
                        goToClientRequestID = goToClient.requestID;
                    }
                    updateRegistration(3, goToClientRequestID);


                    if (goToClientRequestID != null) {
                        // read goToClient.requestID.get()
                        goToClientRequestIDGet = goToClientRequestID.get();
                    }
            }
            // 0x850 covers the cost bit 0x10 together with 0x40 and 0x800.
            if ((dirtyFlags & 0x850) != 0) {

                    if (goToClient != null) {
                        // read goToClient.cost
                        goToClientCost = goToClient.cost;
                    }
                    updateRegistration(4, goToClientCost);


                    if (goToClientCost != null) {
                        // read goToClient.cost.get()
                        goToClientCostGet = goToClientCost.get();
                    }
            }
            // 0x860 covers the deliveryPlace bit 0x20 together with 0x40 and 0x800.
            if ((dirtyFlags & 0x860) != 0) {

                    if (goToClient != null) {
                        // read goToClient.deliveryPlace
                        goToClientDeliveryPlace = goToClient.deliveryPlace;
                    }
                    updateRegistration(5, goToClientDeliveryPlace);


                    if (goToClientDeliveryPlace != null) {
                        // read goToClient.deliveryPlace.get()
                        goToClientDeliveryPlaceGet = goToClientDeliveryPlace.get();
                    }
            }
            // 0x8c0 covers the timer bit 0x80 together with 0x40 and 0x800. Registration uses
            // local id 7 to match that bit.
            if ((dirtyFlags & 0x8c0) != 0) {

                    if (goToClient != null) {
                        // read goToClient.timer
                        goToClientTimer = goToClient.timer;
                    }
                    updateRegistration(7, goToClientTimer);


                    if (goToClientTimer != null) {
                        // read goToClient.timer.get()
                        goToClientTimerGet = goToClientTimer.get();
                    }
            }
            // 0x940 covers the orderTime bit 0x100 together with 0x40 and 0x800.
            if ((dirtyFlags & 0x940) != 0) {

                    if (goToClient != null) {
                        // read goToClient.orderTime
                        goToClientOrderTime = goToClient.orderTime;
                    }
                    updateRegistration(8, goToClientOrderTime);


                    if (goToClientOrderTime != null) {
                        // read goToClient.orderTime.get()
                        goToClientOrderTimeGet = goToClientOrderTime.get();
                    }
            }
            // 0xa40 covers the clientName bit 0x200 together with 0x40 and 0x800.
            if ((dirtyFlags & 0xa40) != 0) {

                    if (goToClient != null) {
                        // read goToClient.clientName
                        goToClientClientName = goToClient.clientName;
                    }
                    updateRegistration(9, goToClientClientName);


                    if (goToClientClientName != null) {
                        // read goToClient.clientName.get()
                        goToClientClientNameGet = goToClientClientName.get();
                    }
            }
            // 0xc40 covers the deliveryCost bit 0x400 together with 0x40 and 0x800.
            if ((dirtyFlags & 0xc40) != 0) {

                    if (goToClient != null) {
                        // read goToClient.deliveryCost
                        goToClientDeliveryCost = goToClient.deliveryCost;
                    }
                    updateRegistration(10, goToClientDeliveryCost);


                    if (goToClientDeliveryCost != null) {
                        // read goToClient.deliveryCost.get()
                        goToClientDeliveryCostGet = goToClientDeliveryCost.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x850) != 0) {

            // Each setText below uses the same mask as the read above it, so a view is written
            // only when its value has just been read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cost, goToClientCostGet);
        }
        // Runs only on a full refresh. The listeners are final and never replaced, so setting them
        // again on later passes would add nothing.
        if ((dirtyFlags & 0x800) != 0) {

            this.goToMarket.setOnClickListener(mCallback26);
            this.mboundView14.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0xc40) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, goToClientDeliveryCostGet);
        }
        if ((dirtyFlags & 0x841) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, goToClientDateGet);
        }
        if ((dirtyFlags & 0x940) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, goToClientOrderTimeGet);
        }
        if ((dirtyFlags & 0x844) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, goToClientCouponNumberGet);
        }
        if ((dirtyFlags & 0x8c0) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, goToClientTimerGet);
        }
        if ((dirtyFlags & 0x848) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, goToClientRequestIDGet);
        }
        if ((dirtyFlags & 0x860) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, goToClientDeliveryPlaceGet);
        }
        if ((dirtyFlags & 0x842) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, goToClientTravelledPlaceGet);
        }
        if ((dirtyFlags & 0xa40) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, goToClientClientNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Ids 2 to 5 come
        // from mboundView3, mboundView4, mboundView5 and mboundView14, and id 1 comes from
        // goToMarket.
        switch(sourceId) {
            case 2: {
                // goToClient
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;
                // goToClient != null
                boolean goToClientJavaLangObjectNull = false;



                // The model is read at click time. A click after setGoToClient(null) does nothing,
                // and a click after swapping models goes to the new model.
                goToClientJavaLangObjectNull = (goToClient) != (null);
                if (goToClientJavaLangObjectNull) {




                    // The handler receives the view that was clicked.
                    goToClient.onChatSelected(callbackArg_0);
                }
                break;
            }
            case 3: {
                // goToClient
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;
                // goToClient != null
                boolean goToClientJavaLangObjectNull = false;



                // As in the chat case, a click with no model set is dropped.
                goToClientJavaLangObjectNull = (goToClient) != (null);
                if (goToClientJavaLangObjectNull) {




                    goToClient.onDetailsSelected(callbackArg_0);
                }
                break;
            }
            case 4: {
                // goToClient
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;
                // goToClient != null
                boolean goToClientJavaLangObjectNull = false;



                // As in the chat case, a click with no model set is dropped.
                goToClientJavaLangObjectNull = (goToClient) != (null);
                if (goToClientJavaLangObjectNull) {




                    goToClient.onCallSelected(callbackArg_0);
                }
                break;
            }
            case 5: {
                // goToClient
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;
                // goToClient != null
                boolean goToClientJavaLangObjectNull = false;



                // As in the chat case, a click with no model set is dropped.
                goToClientJavaLangObjectNull = (goToClient) != (null);
                if (goToClientJavaLangObjectNull) {




                    goToClient.onItemReadyClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // goToClient
                com.selvebex.app.deliverybeepbeep.viewmodel.GoToClientInfo goToClient = mGoToClient;
                // goToClient != null
                boolean goToClientJavaLangObjectNull = false;



                // As in the chat case, a click with no model set is dropped.
                goToClientJavaLangObjectNull = (goToClient) != (null);
                if (goToClientJavaLangObjectNull) {




                    goToClient.onGoToMarket(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGoToClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoToClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, with attachToRoot meaning the same as in
        // LayoutInflater.inflate, and builds the binding for its root view.
        return android.databinding.DataBindingUtil.<ActivityGoToClientBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.activity_go_to_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoToClientBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, then inflates without a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoToClientBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through bind,
        // which checks its tag.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.activity_go_to_client, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoToClientBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoToClientBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any view whose tag differs is rejected, and
        // the message shows the tag that was found.
        if (!"layout/activity_go_to_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all the views and schedules the first full binding pass.
        return new ActivityGoToClientBinding(bindingComponent, view);
    }

    static {
        // No included layouts.
        sIncludes = null;
        // Each entry maps a view id to a fixed slot in the bindings array. The slots must match
        // the indices the constructor reads; for example, R.id.back goes to slot 16, which is read
        // into back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.back, 16);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.market_name, 17);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.linearLayout, 18);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.client_name, 19);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.relativeLayout, 20);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.text, 21);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.text_chat, 22);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.chat, 23);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.text_details, 24);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.call, 25);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.text_call, 26);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.view3, 27);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.guidline, 28);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.request_details, 29);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.view, 30);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.order_number_txt, 31);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.cost_txt, 32);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.date, 33);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.user_place_txt, 34);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.travelled_distance, 35);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.delivery_cost, 36);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.order_time, 37);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.coupon_num_txt, 38);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.view2, 39);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.green_circle, 40);
        sViewsWithIds.put(com.selvebex.app.deliverybeepbeep.R.id.linwhite, 41);
    }
}
