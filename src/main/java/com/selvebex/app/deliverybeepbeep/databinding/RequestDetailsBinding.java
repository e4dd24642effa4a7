/*
 * Binds the request_details layout to a RequestDetailsDialogue so that eight text views show the
 * string values of that object's observable fields. setNewRequest or setVariable stores the object
 * and sets a dirty bit. Listeners registered through updateRegistration set more bits in
 * onFieldChange. executeBindings later reads and clears those bits and writes only the affected
 * strings into the views. mDirtyFlags is the shared state, guarded by synchronizing on the
 * binding; the static inflate and bind methods all end in the constructor.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.RequestDetailsDialogue;

/**
 * Bit layout of mDirtyFlags: 0x1 time, 0x2 the newRequest object itself, 0x4 deliveryCost, 0x8
 * requestID, 0x10 deliveryPlace, 0x20 date, 0x40 travelledDistance, 0x80 order, 0x100 cost, and
 * 0x200 set by invalidateAll. For local field ids 0 to 8 the bit is 1 << id, so id 2 gives 0x4.
 */
public class RequestDetailsBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to resolve for this binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings returns. Slots 9 to 21 hold views
        // found by id. Slots 0 to 8 hold the root and the eight value views, which the constructor
        // reads from those lower slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.order_number_txt, 11);
        sViewsWithIds.put(R.id.cost_txt, 12);
        sViewsWithIds.put(R.id.delivery_place, 13);
        sViewsWithIds.put(R.id.travelled_distance, 14);
        sViewsWithIds.put(R.id.delivery_cost, 15);
        sViewsWithIds.put(R.id.order_time, 16);
        sViewsWithIds.put(R.id.order, 17);
        sViewsWithIds.put(R.id.voice, 18);
        sViewsWithIds.put(R.id.image, 19);
        sViewsWithIds.put(R.id.date, 20);
        sViewsWithIds.put(R.id.play, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView costTxt;
    /**
     * The public view fields are exactly the ones registered by id in sViewsWithIds. Each is
     * filled from its slot in the constructor, and executeBindings never writes to any of them.
     */
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView deliveryCost;
    @NonNull
    public final android.widget.TextView deliveryPlace;
    // variables
    @Nullable
    private RequestDetailsDialogue mNewRequest;
    @NonNull
    public final android.widget.TextView image;
    @NonNull
    public final android.widget.TextView order;
    @NonNull
    public final android.widget.TextView orderNumberTxt;
    @NonNull
    public final android.widget.TextView orderTime;
    @NonNull
    public final android.widget.ImageView play;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView travelledDistance;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.widget.TextView voice;
    /**
     * The root and the eight value views come from slots 0 to 8. They are the only views whose
     * text executeBindings sets.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView requestIdValue;
    @NonNull
    private final android.widget.TextView costValue;
    @NonNull
    private final android.widget.TextView deliveryPlaceValue;
    @NonNull
    private final android.widget.TextView travelledDistanceValue;
    @NonNull
    private final android.widget.TextView deliveryCostValue;
    @NonNull
    private final android.widget.TextView dateValue;
    @NonNull
    private final android.widget.TextView timeValue;
    @NonNull
    private final android.widget.TextView orderValue;
    // runtime
    private long mDirtyFlags = -1;

    public RequestDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the count of local field ids, 0 to 8, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9);
        // 22 is the array size, one slot for each index from 0 to 21 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.costTxt = (android.widget.TextView) bindings[12];
        this.date = (android.widget.TextView) bindings[20];
        this.deliveryCost = (android.widget.TextView) bindings[15];
        this.deliveryPlace = (android.widget.TextView) bindings[13];
        this.image = (android.widget.TextView) bindings[19];
        this.order = (android.widget.TextView) bindings[17];
        this.orderNumberTxt = (android.widget.TextView) bindings[11];
        this.orderTime = (android.widget.TextView) bindings[16];
        this.play = (android.widget.ImageView) bindings[21];
        this.title = (android.widget.TextView) bindings[9];
        this.travelledDistance = (android.widget.TextView) bindings[14];
        this.view = (android.view.View) bindings[10];
        this.voice = (android.widget.TextView) bindings[18];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag after mapBindings has located the view leaves that view's tag free for
        // other use.
        this.rootLayout.setTag(null);
        this.requestIdValue = (android.widget.TextView) bindings[1];
        this.requestIdValue.setTag(null);
        this.costValue = (android.widget.TextView) bindings[2];
        this.costValue.setTag(null);
        this.deliveryPlaceValue = (android.widget.TextView) bindings[3];
        this.deliveryPlaceValue.setTag(null);
        this.travelledDistanceValue = (android.widget.TextView) bindings[4];
        this.travelledDistanceValue.setTag(null);
        this.deliveryCostValue = (android.widget.TextView) bindings[5];
        this.deliveryCostValue.setTag(null);
        this.dateValue = (android.widget.TextView) bindings[6];
        this.dateValue.setTag(null);
        this.timeValue = (android.widget.TextView) bindings[7];
        this.timeValue.setTag(null);
        this.orderValue = (android.widget.TextView) bindings[8];
        this.orderValue.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x200 so the first executeBindings pass fills every value view even before
        // setNewRequest is called. With no object bound, each view receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x200 alone already matches every mask in executeBindings,
        // so any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Asks for a later executeBindings pass instead of updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200, means the views still lag behind the data until
            // executeBindings resets mDirtyFlags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.newRequest == variableId) {
            // The cast throws ClassCastException for a non-null object of another type. A null
            // passes through and unbinds the current object.
            setNewRequest((RequestDetailsDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewRequest(@Nullable RequestDetailsDialogue NewRequest) {
        // Moves the listener for local id 1 from the old object to the new one, so later BR._all
        // notifications reach onChangeNewRequest. Passing null only drops the old listener.
        updateRegistration(1, NewRequest);
        this.mNewRequest = NewRequest;
        synchronized(this) {
            // 0x2 is part of all eight field masks in executeBindings. A new object therefore
            // re-reads every field, re-registers every field listener and rewrites all eight value
            // views.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding itself that the variable changed; this is separate
        // from refreshing the views.
        notifyPropertyChanged(BR.newRequest);
        super.requestRebind();
    }
    @Nullable
    public RequestDetailsDialogue getNewRequest() {
        return mNewRequest;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. A true result means
        // dirty bits were set, and the base class then asks for a rebind. Ids outside 0 to 8 fall
        // through and return false.
        switch (localFieldId) {
            case 0 :
                // Unchecked cast; the object is whatever executeBindings registered under id 0,
                // which is the time field.
                return onChangeNewRequestTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewRequest((RequestDetailsDialogue) object, fieldId);
            case 2 :
                return onChangeNewRequestDeliveryCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewRequestRequestID((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewRequestDeliveryPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewRequestDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewRequestTravelledDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewRequestOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewRequestCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewRequestTime(android.databinding.ObservableField<java.lang.String> NewRequestTime, int fieldId) {
        // Only BR._all counts as a change. Any other id returns false and leaves the dirty bits
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequest(RequestDetailsDialogue NewRequest, int fieldId) {
        // Only BR._all on newRequest itself marks 0x2. A change reported under a specific
        // property id is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the other field handlers. BR._all sets only this field's bit,
     * here 0x4, which selects the deliveryCost read block and the deliveryCostValue update.
     */
    private boolean onChangeNewRequestDeliveryCost(android.databinding.ObservableField<java.lang.String> NewRequestDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestRequestID(android.databinding.ObservableField<java.lang.String> NewRequestRequestID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestDeliveryPlace(android.databinding.ObservableField<java.lang.String> NewRequestDeliveryPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestDate(android.databinding.ObservableField<java.lang.String> NewRequestDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestTravelledDistance(android.databinding.ObservableField<java.lang.String> NewRequestTravelledDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestOrder(android.databinding.ObservableField<java.lang.String> NewRequestOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is bit 8, the highest field bit. Together with 0x200 the ten bits form the 0x3ff mask
     * checked in executeBindings.
     */
    private boolean onChangeNewRequestCost(android.databinding.ObservableField<java.lang.String> NewRequestCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit. That change then gets its own later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newRequestTimeGet = null;
        // Read once into a local so that all the blocks below work from one object.
        RequestDetailsDialogue newRequest = mNewRequest;
        java.lang.String newRequestRequestIDGet = null;
        java.lang.String newRequestDeliveryCostGet = null;
        java.lang.String newRequestDeliveryPlaceGet = null;
        java.lang.String newRequestTravelledDistanceGet = null;
        java.lang.String newRequestDateGet = null;
        java.lang.String newRequestOrderGet = null;
        java.lang.String newRequestCostGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestTime = null;
        android.databinding.ObservableField<java.lang.String> newRequestDeliveryCost = null;
        android.databinding.ObservableField<java.lang.String> newRequestRequestID = null;
        android.databinding.ObservableField<java.lang.String> newRequestDeliveryPlace = null;
        android.databinding.ObservableField<java.lang.String> newRequestDate = null;
        android.databinding.ObservableField<java.lang.String> newRequestTravelledDistance = null;
        android.databinding.ObservableField<java.lang.String> newRequestOrder = null;
        android.databinding.ObservableField<java.lang.String> newRequestCost = null;

        // 0x3ff covers bits 0 through 9, every bit that can be set. With no bits set, no field is
        // read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Worked example: a change to the time field makes dirtyFlags 0x1. Then 0x1 & 0x203 is
            // nonzero while 0x1 & 0x206 and the other masks give zero. Only this block runs, and
            // only timeValue is set. With 0x2 or 0x200 set, every block runs.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.time
                        newRequestTime = newRequest.time;
                    }
                    // Registration is redone whenever this block runs, so the listener follows
                    // whichever field object the current request holds. A null object or null
                    // field drops the listener for id 0.
                    updateRegistration(0, newRequestTime);


                    // A null object or null field leaves the string null, and that null is still
                    // passed to setText below.
                    if (newRequestTime != null) {
                        // read newRequest.time.get()
                        newRequestTimeGet = newRequestTime.get();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.deliveryCost
                        newRequestDeliveryCost = newRequest.deliveryCost;
                    }
                    updateRegistration(2, newRequestDeliveryCost);


                    if (newRequestDeliveryCost != null) {
                        // read newRequest.deliveryCost.get()
                        newRequestDeliveryCostGet = newRequestDeliveryCost.get();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (newRequest != null) {
                        // read newRequest.requestID
                        newRequestRequestID = newRequest.requestID;
                    }
                    updateRegistration(3, newRequestRequestID);


                    if (newRequestRequestID != null) {
                        // read newRequest.requestID.get()
                        newRequestRequestIDGet = newRequestRequestID.get();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.deliveryPlace
                        newRequestDeliveryPlace = newRequest.deliveryPlace;
                    }
                    updateRegistration(4, newRequestDeliveryPlace);


                    if (newRequestDeliveryPlace != null) {
                        // read newRequest.deliveryPlace.get()
                        newRequestDeliveryPlaceGet = newRequestDeliveryPlace.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.date
                        newRequestDate = newRequest.date;
                    }
                    updateRegistration(5, newRequestDate);


                    if (newRequestDate != null) {
                        // read newRequest.date.get()
                        newRequestDateGet = newRequestDate.get();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.travelledDistance
                        newRequestTravelledDistance = newRequest.travelledDistance;
                    }
                    updateRegistration(6, newRequestTravelledDistance);


                    if (newRequestTravelledDistance != null) {
                        // read newRequest.travelledDistance.get()
                        newRequestTravelledDistanceGet = newRequestTravelledDistance.get();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.order
                        newRequestOrder = newRequest.order;
                    }
                    updateRegistration(7, newRequestOrder);


                    if (newRequestOrder != null) {
                        // read newRequest.order.get()
                        newRequestOrderGet = newRequestOrder.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.cost
                        newRequestCost = newRequest.cost;
                    }
                    updateRegistration(8, newRequestCost);


                    if (newRequestCost != null) {
                        // read newRequest.cost.get()
                        newRequestCostGet = newRequestCost.get();
                    }
            }
        }
        // Each view is written under the same mask as its read block, so a view changes only when
        // its value was re-read in this pass. The eight calls touch different views, so their
        // order does not matter.
        if ((dirtyFlags & 0x20aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.requestIdValue, newRequestRequestIDGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.costValue, newRequestCostGet);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryPlaceValue, newRequestDeliveryPlaceGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.travelledDistanceValue, newRequestTravelledDistanceGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryCostValue, newRequestDeliveryCostGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateValue, newRequestDateGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, newRequestTimeGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderValue, newRequestOrderGet);
        }
    }
    @NonNull
    public static RequestDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component returned by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with root as the parent. The view is added to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<RequestDetailsBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.request_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // there applies.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.request_details, null, false), bindingComponent);
    }
    @NonNull
    public static RequestDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RequestDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view whose tag equals this exact string is accepted. A view from another
        // layout, or one with a null tag, throws here before any slot lookup.
        if (!"layout/request_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the view.
        return new RequestDetailsBinding(bindingComponent, view);
    }
}
