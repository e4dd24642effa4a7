/*
 * Binds one order card layout to an OrderInfo item and keeps its text views, status background and
 * click handling in step with that item. The static inflate and bind methods produce an instance,
 * whose constructor captures the views and forces a first full pass. Changes are recorded as bits
 * in mDirtyFlags: bit 0x1 for the item itself, bits 0x2 to 0x1000 for its twelve observable
 * fields, and 0x2000 for a full refresh. requestRebind later runs executeBindings, which takes and
 * clears those bits, re-registers observers, reads the affected values and writes them to the
 * views. A click on the inner ConstraintLayout goes through _internalCallbackOnClick to the item's
 * inItemClicked.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.OrderInfo;

/**
 * Implements the click Listener so that the OnClickListener built in the constructor with this
 * instance and id 1 can call back into _internalCallbackOnClick.
 */
public class OrderItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views without bound expressions to slots 13 to 24 of the bindings array,
     * which the constructor then reads; for example R.id.cost_txt maps to slot 16 and becomes
     * costTxt.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.order_number_txt, 14);
        sViewsWithIds.put(R.id.market_name_txt, 15);
        sViewsWithIds.put(R.id.cost_txt, 16);
        sViewsWithIds.put(R.id.date, 17);
        sViewsWithIds.put(R.id.user_place_txt, 18);
        sViewsWithIds.put(R.id.travelled_distance, 19);
        sViewsWithIds.put(R.id.delivery_cost, 20);
        sViewsWithIds.put(R.id.order_time, 21);
        sViewsWithIds.put(R.id.delivery_done_txt, 22);
        sViewsWithIds.put(R.id.coupon_num_txt, 23);
        sViewsWithIds.put(R.id.guidline, 24);
    }
    // views
    @NonNull
    public final android.widget.TextView cost;
    @NonNull
    public final android.widget.TextView costTxt;
    @NonNull
    public final android.widget.TextView couponNumTxt;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView deliveredAt;
    @NonNull
    public final android.widget.TextView deliveryCost;
    @NonNull
    public final android.widget.TextView deliveryDoneTxt;
    @NonNull
    public final android.support.constraint.Guideline guidline;
    @NonNull
    public final android.widget.TextView marketName;
    @NonNull
    public final android.widget.TextView marketNameTxt;
    /**
     * Private views that receive bound values but are not exposed; the number in each name is that
     * view's slot in the bindings array.
     */
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView orderNumberTxt;
    @NonNull
    public final android.widget.TextView orderTime;
    @NonNull
    public final android.widget.TextView status;
    @NonNull
    public final android.widget.TextView travelledDistance;
    @NonNull
    public final android.widget.TextView userPlaceTxt;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private OrderInfo mOrderItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    /**
     * Takes a root that already passed the tag check in bind. The 13 passed to super matches local
     * field ids 0 to 12, which onFieldChange and updateRegistration use.
     */
    public OrderItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        // Fills a 25-slot array, slots 0 to 24: slots 0 to 12 hold views with bound expressions
        // and slots 13 to 24 come from sViewsWithIds. For example, bindings[4] becomes cost.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.cost = (android.widget.TextView) bindings[4];
        // Once a bound view has been captured, the tag that marked it for lookup is cleared; every
        // view with a bound expression gets the same treatment below.
        this.cost.setTag(null);
        this.costTxt = (android.widget.TextView) bindings[16];
        this.couponNumTxt = (android.widget.TextView) bindings[23];
        this.date = (android.widget.TextView) bindings[17];
        this.deliveredAt = (android.widget.TextView) bindings[10];
        this.deliveredAt.setTag(null);
        this.deliveryCost = (android.widget.TextView) bindings[20];
        this.deliveryDoneTxt = (android.widget.TextView) bindings[22];
        this.guidline = (android.support.constraint.Guideline) bindings[24];
        this.marketName = (android.widget.TextView) bindings[3];
        this.marketName.setTag(null);
        this.marketNameTxt = (android.widget.TextView) bindings[15];
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderNumberTxt = (android.widget.TextView) bindings[14];
        this.orderTime = (android.widget.TextView) bindings[21];
        this.status = (android.widget.TextView) bindings[12];
        this.status.setTag(null);
        this.travelledDistance = (android.widget.TextView) bindings[19];
        this.userPlaceTxt = (android.widget.TextView) bindings[18];
        this.view = (android.view.View) bindings[13];
        // Stores this binding on the root, so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback44 is created, because the full pass it schedules attaches that
        // listener to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so the starting -1L and any pending bits are replaced.
                // Nothing is lost, because 0x2000 is in every mask executeBindings checks, so
                // every view is rewritten.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a change until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and nothing is changed.
        if (BR.orderItem == variableId) {
            // The cast throws ClassCastException when a value of another type is passed with the
            // orderItem id.
            setOrderItem((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderItem(@Nullable OrderInfo OrderItem) {
        // Registers the new item under local id 0, so that change notifications from it reach
        // onFieldChange case 0.
        updateRegistration(0, OrderItem);
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // Bit 0x1 is in every field mask, for example 0x2011 for cost, so a new item rereads
            // and rewrites every text and the background. The click listener is left alone, since
            // it depends on 0x2000 only.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding see that orderItem changed.
        notifyPropertyChanged(BR.orderItem);
        super.requestRebind();
    }
    @Nullable
    public OrderInfo getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for the item and 1 to
        // 12 for its fields. A true return means a bit was set and a rebind should follow; false
        // means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((OrderInfo) object, fieldId);
            case 1 :
                return onChangeOrderItemTextStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOrderItemDeliveryTime((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOrderItemStatusTxt((android.databinding.ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeOrderItemCost((android.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeOrderItemRequestID((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeOrderItemCouponNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeOrderItemTravelledPlace((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeOrderItemOrderTime((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeOrderItemDeliveryCost((android.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeOrderItemDeliveryPlace((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeOrderItemDate((android.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeOrderItemMarketName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(OrderInfo OrderItem, int fieldId) {
        // Only BR._all marks the item dirty; notifications for other ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemTextStatus(android.databinding.ObservableField<String> OrderItemTextStatus, int fieldId) {
        // Same pattern for each field: only BR._all sets that field's bit, anything else is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit is always 1 shifted left by the local id: deliveryTime is id 2, so it sets 0x4;
     * marketName is id 12, so it sets 0x1000.
     */
    private boolean onChangeOrderItemDeliveryTime(android.databinding.ObservableField<String> OrderItemDeliveryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * status_txt holds a Drawable rather than a String; its bit 0x8 drives only the background of
     * status, never its text.
     */
    private boolean onChangeOrderItemStatusTxt(android.databinding.ObservableField<Drawable> OrderItemStatusTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemCost(android.databinding.ObservableField<String> OrderItemCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemRequestID(android.databinding.ObservableField<String> OrderItemRequestID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemCouponNumber(android.databinding.ObservableField<String> OrderItemCouponNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemTravelledPlace(android.databinding.ObservableField<String> OrderItemTravelledPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemOrderTime(android.databinding.ObservableField<String> OrderItemOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemDeliveryCost(android.databinding.ObservableField<String> OrderItemDeliveryCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemDeliveryPlace(android.databinding.ObservableField<String> OrderItemDeliveryPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemDate(android.databinding.ObservableField<String> OrderItemDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemMarketName(android.databinding.ObservableField<String> OrderItemMarketName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and leads to another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemCostGet = null;
        java.lang.String orderItemTextStatusGet = null;
        java.lang.String orderItemDeliveryPlaceGet = null;
        java.lang.String orderItemDeliveryTimeGet = null;
        java.lang.String orderItemDateGet = null;
        java.lang.String orderItemDeliveryCostGet = null;
        java.lang.String orderItemTravelledPlaceGet = null;
        // Reads mOrderItem once, so that a setOrderItem call during this pass cannot mix values
        // from two items.
        OrderInfo orderItem = mOrderItem;
        java.lang.String orderItemMarketNameGet = null;
        java.lang.String orderItemRequestIDGet = null;
        android.graphics.drawable.Drawable orderItemStatusTxtGet = null;
        java.lang.String orderItemCouponNumberGet = null;
        java.lang.String orderItemOrderTimeGet = null;
        android.databinding.ObservableField<String> orderItemTextStatus = null;
        android.databinding.ObservableField<String> orderItemCost = null;
        android.databinding.ObservableField<String> orderItemDeliveryPlace = null;
        android.databinding.ObservableField<String> orderItemDeliveryTime = null;
        android.databinding.ObservableField<String> orderItemDate = null;
        android.databinding.ObservableField<String> orderItemDeliveryCost = null;
        android.databinding.ObservableField<String> orderItemTravelledPlace = null;
        android.databinding.ObservableField<String> orderItemMarketName = null;
        android.databinding.ObservableField<String> orderItemRequestID = null;
        android.databinding.ObservableField<Drawable> orderItemStatusTxt = null;
        android.databinding.ObservableField<String> orderItemCouponNumber = null;
        android.databinding.ObservableField<String> orderItemOrderTime = null;

        // 0x3fff covers bits 0x1 through 0x2000, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Each mask is 0x2000 | 0x1 | the field's own bit; here 0x2003 = full refresh +
                // item + text_status (0x2). So a full refresh or a new item rereads every field,
                // while one field's notification rereads only that field.
                if ((dirtyFlags & 0x2003L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.text_status
                            orderItemTextStatus = orderItem.text_status;
                        }
                        // Registration runs even when the item is null, passing null, so that id 1
                        // always tracks whichever field object the current item holds.
                        updateRegistration(1, orderItemTextStatus);

                        // A missing field leaves the value null, and the text of status is then
                        // set to null.
                        if (orderItemTextStatus != null) {
                            // read orderItem.text_status.get()
                            orderItemTextStatusGet = orderItemTextStatus.get();
                        }
                }
                if ((dirtyFlags & 0x2011L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.cost
                            orderItemCost = orderItem.cost;
                        }
                        updateRegistration(4, orderItemCost);

                        if (orderItemCost != null) {
                            // read orderItem.cost.get()
                            orderItemCostGet = orderItemCost.get();
                        }
                }
                // deliveryPlace uses id 10, so its mask is 0x2000 | 0x400 | 0x1 = 0x2401.
                if ((dirtyFlags & 0x2401L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.deliveryPlace
                            orderItemDeliveryPlace = orderItem.deliveryPlace;
                        }
                        updateRegistration(10, orderItemDeliveryPlace);

                        if (orderItemDeliveryPlace != null) {
                            // read orderItem.deliveryPlace.get()
                            orderItemDeliveryPlaceGet = orderItemDeliveryPlace.get();
                        }
                }
                if ((dirtyFlags & 0x2005L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.deliveryTime
                            orderItemDeliveryTime = orderItem.deliveryTime;
                        }
                        updateRegistration(2, orderItemDeliveryTime);

                        if (orderItemDeliveryTime != null) {
                            // read orderItem.deliveryTime.get()
                            orderItemDeliveryTimeGet = orderItemDeliveryTime.get();
                        }
                }
                if ((dirtyFlags & 0x2801L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.date
                            orderItemDate = orderItem.date;
                        }
                        updateRegistration(11, orderItemDate);

                        if (orderItemDate != null) {
                            // read orderItem.date.get()
                            orderItemDateGet = orderItemDate.get();
                        }
                }
                if ((dirtyFlags & 0x2201L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.deliveryCost
                            orderItemDeliveryCost = orderItem.deliveryCost;
                        }
                        updateRegistration(9, orderItemDeliveryCost);

                        if (orderItemDeliveryCost != null) {
                            // read orderItem.deliveryCost.get()
                            orderItemDeliveryCostGet = orderItemDeliveryCost.get();
                        }
                }
                if ((dirtyFlags & 0x2081L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.travelledPlace
                            orderItemTravelledPlace = orderItem.travelledPlace;
                        }
                        updateRegistration(7, orderItemTravelledPlace);

                        if (orderItemTravelledPlace != null) {
                            // read orderItem.travelledPlace.get()
                            orderItemTravelledPlaceGet = orderItemTravelledPlace.get();
                        }
                }
                // marketName uses id 12, whose bit 0x1000 gives 0x3001 rather than the 0x2...
                // pattern of the smaller ids.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.marketName
                            orderItemMarketName = orderItem.marketName;
                        }
                        updateRegistration(12, orderItemMarketName);

                        if (orderItemMarketName != null) {
                            // read orderItem.marketName.get()
                            orderItemMarketNameGet = orderItemMarketName.get();
                        }
                }
                if ((dirtyFlags & 0x2021L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.requestID
                            orderItemRequestID = orderItem.requestID;
                        }
                        updateRegistration(5, orderItemRequestID);

                        if (orderItemRequestID != null) {
                            // read orderItem.requestID.get()
                            orderItemRequestIDGet = orderItemRequestID.get();
                        }
                }
                // Reads the Drawable for the status background; when it is absent, null is passed
                // on to setBackground.
                if ((dirtyFlags & 0x2009L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.status_txt
                            orderItemStatusTxt = orderItem.status_txt;
                        }
                        updateRegistration(3, orderItemStatusTxt);

                        if (orderItemStatusTxt != null) {
                            // read orderItem.status_txt.get()
                            orderItemStatusTxtGet = orderItemStatusTxt.get();
                        }
                }
                if ((dirtyFlags & 0x2041L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.couponNumber
                            orderItemCouponNumber = orderItem.couponNumber;
                        }
                        updateRegistration(6, orderItemCouponNumber);

                        if (orderItemCouponNumber != null) {
                            // read orderItem.couponNumber.get()
                            orderItemCouponNumberGet = orderItemCouponNumber.get();
                        }
                }
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (orderItem != null) {
                            // read orderItem.orderTime
                            orderItemOrderTime = orderItem.orderTime;
                        }
                        updateRegistration(8, orderItemOrderTime);

                        if (orderItemOrderTime != null) {
                            // read orderItem.orderTime.get()
                            orderItemOrderTimeGet = orderItemOrderTime.get();
                        }
                }
        }
        // The write phase reuses the read masks, so a view is written only when its value was read
        // in this pass. For example, a deliveryCost notification sets 0x200, which matches only
        // 0x2201, so only mboundView7 changes.
        if ((dirtyFlags & 0x2011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cost, orderItemCostGet);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deliveredAt, orderItemDeliveryTimeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketName, orderItemMarketNameGet);
        }
        // The listener does not depend on item values, so it is attached only on a full refresh.
        // The callback reads mOrderItem when a click occurs, so a later item swap needs no
        // reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderItemCouponNumberGet);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemRequestIDGet);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderItemDeliveryPlaceGet);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderItemTravelledPlaceGet);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderItemDeliveryCostGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderItemDateGet);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderItemOrderTimeGet);
        }
        // status gets its text from text_status (bit 0x2) and its background from status_txt (bit
        // 0x8); each part is rewritten on its own bit.
        if ((dirtyFlags & 0x2003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, orderItemTextStatusGet);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // ViewBindingAdapter.setBackground receives null when the item or its status_txt is
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.status, orderItemStatusTxtGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OrderInfo orderItem = mOrderItem;
        // orderItem != null
        boolean orderItemJavaLangObjectNull = false;



        // Reads mOrderItem once into a local. A click while no item is set does nothing.
        orderItemJavaLangObjectNull = (orderItem) != (null);
        if (orderItemJavaLangObjectNull) {




            // Passes on the clicked view, which is mboundView1, the only view given mCallback44.
            orderItem.inItemClicked(callbackArg_0);
        }
    }
    /**
     * Uses the default binding component and inflates R.layout.order_item through DataBindingUtil,
     * optionally attaching the result to root.
     */
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrderItemBinding>inflate(inflater, R.layout.order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.order_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/order_item_0". Any other tag, including null, throws
        // a RuntimeException that shows the tag actually found.
        if (!"layout/order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding over the view, capturing its children again and
        // scheduling a full pass.
        return new OrderItemBinding(bindingComponent, view);
    }
}
