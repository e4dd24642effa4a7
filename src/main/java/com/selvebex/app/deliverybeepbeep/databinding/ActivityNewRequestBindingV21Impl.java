/*
 * Binds a new-request screen's views to one NewRequestInfo object. Sixteen observable slots (ids
 * 0–15) cover the object itself and fifteen of its observable fields. Each slot owns one bit of
 * mDirtyFlags, and bit 0x10000 means "rebind everything". setNewRequest and onFieldChange only set
 * bits and schedule a rebind; executeBindings later takes and clears the bits under the lock,
 * re-reads only the fields whose masks are hit, re-registers listeners on them, and pushes the
 * values into TextViews, the progress bar's visibility and FinishActivity.finishNewRequest. Taps
 * on two TextViews and two ImageViews come back through _internalCallbackOnClick and reach the
 * object's onRejectClicked or onAcceptClicked.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;

/**
 * Implements OnClickListener.Listener so that the four OnClickListener wrappers built in the
 * constructor can call _internalCallbackOnClick with their own source id.
 */
public class ActivityNewRequestBindingV21Impl extends ActivityNewRequestBinding implements OnClickListener.Listener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 19–32 of the 33-slot array that mapBindings fills; slots
     * 0–18 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.textView lands in slot 19, and bindings[19] is the ninth view handed to
        // the super constructor below.
        sViewsWithIds.put(R.id.textView, 19);
        sViewsWithIds.put(R.id.guidline, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.textView4, 23);
        sViewsWithIds.put(R.id.textView12, 24);
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.imageView2, 26);
        sViewsWithIds.put(R.id.imageView3, 27);
        sViewsWithIds.put(R.id.textView14, 28);
        sViewsWithIds.put(R.id.textView15, 29);
        sViewsWithIds.put(R.id.textView17, 30);
        sViewsWithIds.put(R.id.textView20, 31);
        // Slot 32 is the last index, so mapBindings is asked for 33 slots (0–32).
        sViewsWithIds.put(R.id.view, 32);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * The four listener fields pair with source ids: mCallback72 is 1, mCallback73 is 2,
     * mCallback74 is 3 and mCallback75 is 4, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view and returns the 33-element view array; every index used by
     * the private constructor must match the slot numbers in sViewsWithIds and the layout.
     */
    public ActivityNewRequestBindingV21Impl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityNewRequestBindingV21Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of local observable slots, matching ids 0–15 in onFieldChange and
        // in the updateRegistration calls of setNewRequest and executeBindings.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[17]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[32]
            );
        // The tags used to locate these views are cleared once the views are mapped, which leaves
        // each view's tag free for other use.
        this.counter.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        // Slot 0 is the root CoordinatorLayout; it is not passed to the super constructor, so this
        // class keeps it in its own field.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView16.setTag(null);
        this.textView18.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.txtDate.setTag(null);
        // Links the root view to this binding so the library can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 3);
        // The second argument comes back as sourceId in _internalCallbackOnClick; it decides which
        // case of that switch a tap runs.
        mCallback75 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        // Schedules the first full pass. The 0x10000 bit set here is what attaches the click
        // listeners in executeBindings, so they must exist before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with the
                // single full-rebind bit. Every mask in executeBindings includes 0x10000, so this
                // one bit makes every block run.
                mDirtyFlags = 0x10000L;
        }
        // Requested outside the lock; the lock only guards the flag word.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits that a field change added after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.newRequest == variableId) {
            // For this id the caller must pass a NewRequestInfo or null; any other type fails the
            // cast with ClassCastException.
            setNewRequest((com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewRequest(@Nullable com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo NewRequest) {
        // Slot 2 now listens to the new object and drops the previous one; passing null only
        // unregisters.
        updateRegistration(2, NewRequest);
        this.mNewRequest = NewRequest;
        synchronized(this) {
            // Bit 0x4 is part of every field mask in executeBindings, so a new object makes all
            // fifteen field reads, re-registrations and view updates run again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable changed, before the views are rebound.
        notifyPropertyChanged(BR.newRequest);
        // Only schedules executeBindings; the views change later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base
        // binding to schedule a rebind; a false result leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeNewRequestClientPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewRequestMarketDistanceObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewRequest((com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo) object, fieldId);
            case 3 :
                return onChangeNewRequestClientStateObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewRequestOrderTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewRequestYourPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewRequestDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewRequestClientDistanceObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewRequestMarketPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewRequestCoupon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewRequestIsFinished((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeNewRequestYourStateObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewRequestCounter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNewRequestCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeNewRequestMarketStateObs((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeNewRequestLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0–15 are not registered by this class and mark nothing.
        return false;
    }
    private boolean onChangeNewRequestClientPlace(android.databinding.ObservableField<java.lang.String> NewRequestClientPlace, int fieldId) {
        // Only a BR._all notification marks the slot dirty. ObservableField.set and
        // ObservableBoolean.set notify with that id, so every set() lands here. Any other fieldId
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is hit only by mask 0x10005, which re-reads clientPlace and sets
                    // textView5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketDistanceObs(android.databinding.ObservableField<java.lang.String> NewRequestMarketDistanceObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is hit only by mask 0x10006, which ends in textView13.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequest(com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo NewRequest, int fieldId) {
        // For the object itself, only a whole-object change marks 0x4. Notifications it sends for
        // single properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestClientStateObs(android.databinding.ObservableField<java.lang.String> NewRequestClientStateObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is hit by mask 0x1000c, which sets textView8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestOrderTime(android.databinding.ObservableField<java.lang.String> NewRequestOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 is hit by mask 0x10014, which sets textView16.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestYourPlace(android.databinding.ObservableField<java.lang.String> NewRequestYourPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is hit by mask 0x10024, which sets textView7.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestDate(android.databinding.ObservableField<java.lang.String> NewRequestDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 is hit by mask 0x10044, which sets txtDate.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestClientDistanceObs(android.databinding.ObservableField<java.lang.String> NewRequestClientDistanceObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 is hit by mask 0x10084, which sets textView11.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketPlace(android.databinding.ObservableField<java.lang.String> NewRequestMarketPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is hit by mask 0x10104, which sets textView6.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCoupon(android.databinding.ObservableField<java.lang.String> NewRequestCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 is hit by mask 0x10204, which sets textView21.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestIsFinished(android.databinding.ObservableBoolean NewRequestIsFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is hit by mask 0x10404, which calls
                    // FinishActivity.finishNewRequest on imageView4.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestYourStateObs(android.databinding.ObservableField<java.lang.String> NewRequestYourStateObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 is hit by mask 0x10804, which sets textView9.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCounter(android.databinding.ObservableField<java.lang.String> NewRequestCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 is hit by mask 0x11004, which sets counter.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCost(android.databinding.ObservableField<java.lang.String> NewRequestCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2000 is hit by mask 0x12004, which sets textView18.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketStateObs(android.databinding.ObservableField<java.lang.String> NewRequestMarketStateObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4000 is hit by mask 0x14004, which sets textView10.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestLoading(android.databinding.ObservableBoolean NewRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8000 is hit by mask 0x18004, which drives the progress bar's
                    // visibility.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newRequestClientPlaceGet = null;
        // mNewRequest is read once, so the whole pass uses one object even if setNewRequest runs
        // during it.
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequest = mNewRequest;
        java.lang.String newRequestCounterGet = null;
        java.lang.String newRequestMarketStateObsGet = null;
        java.lang.String newRequestClientDistanceObsGet = null;
        java.lang.String newRequestCostGet = null;
        // Stays 0 only when the loading block does not run, and then the progress update below is
        // skipped too.
        int newRequestLoadingViewVISIBLEViewGONE = 0;
        java.lang.String newRequestMarketDistanceObsGet = null;
        java.lang.String newRequestOrderTimeGet = null;
        // Several of these locals are reused across blocks: counter goes through
        // newRequestClientPlace, date through newRequestOrderTime, and so on. Each block reassigns
        // its local whenever newRequest is non-null, and when newRequest is null every such local
        // stays null. So a block never reads a previous block's field.
        android.databinding.ObservableField<java.lang.String> newRequestClientPlace = null;
        android.databinding.ObservableField<java.lang.String> newRequestClientPlace1 = null;
        java.lang.String newRequestMarketPlaceGet = null;
        java.lang.String newRequestCouponGet = null;
        android.databinding.ObservableBoolean newRequestIsFinished = null;
        boolean newRequestIsFinishedGet = false;
        boolean newRequestLoadingGet = false;
        java.lang.String newRequestYourPlaceGet = null;
        java.lang.String newRequestClientStateObsGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestClientStateObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestYourStateObs = null;
        java.lang.String newRequestYourStateObsGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestOrderTime = null;
        java.lang.String newRequestDateGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestMarketDistanceObs = null;

        // 0x1ffff covers bits 0–16, every bit that onFieldChange, setNewRequest or invalidateAll
        // can set. With none set, all reads are skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {
                // Each mask is the field's own bit plus 0x4 (new object) plus 0x10000 (full
                // rebind). Example: clientPlace.set(...) leaves flags at 0x1. Then 0x1 & 0x10005 =
                // 0x1, so this block runs, while 0x1 & 0x10006 = 0 skips the next one. One set()
                // re-reads one field.
                if ((dirtyFlags & 0x10005L) != 0) {

                        // With no NewRequestInfo bound, the observable stays null; slot 0 is then
                        // unregistered and textView5 receives null.
                        if (newRequest != null) {
                            // read NewRequest.clientPlace
                            newRequestClientPlace = newRequest.clientPlace;
                        }
                        // Re-registering on every run keeps slot 0 attached to whichever
                        // ObservableField the current object holds, so a replaced object or field
                        // stops driving the view.
                        updateRegistration(0, newRequestClientPlace);


                        // A null observable leaves the string null, which
                        // TextViewBindingAdapter.setText passes on to the view.
                        if (newRequestClientPlace != null) {
                            // read NewRequest.clientPlace.get()
                            newRequestClientPlaceGet = newRequestClientPlace.get();
                        }
                }
                if ((dirtyFlags & 0x10006L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.marketDistanceObs
                            newRequestMarketDistanceObs = newRequest.marketDistanceObs;
                        }
                        updateRegistration(1, newRequestMarketDistanceObs);


                        if (newRequestMarketDistanceObs != null) {
                            // read NewRequest.marketDistanceObs.get()
                            newRequestMarketDistanceObsGet = newRequestMarketDistanceObs.get();
                        }
                }
                if ((dirtyFlags & 0x1000cL) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.clientStateObs
                            newRequestClientStateObs = newRequest.clientStateObs;
                        }
                        updateRegistration(3, newRequestClientStateObs);


                        if (newRequestClientStateObs != null) {
                            // read NewRequest.clientStateObs.get()
                            newRequestClientStateObsGet = newRequestClientStateObs.get();
                        }
                }
                if ((dirtyFlags & 0x10014L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.orderTime
                            newRequestOrderTime = newRequest.orderTime;
                        }
                        updateRegistration(4, newRequestOrderTime);


                        if (newRequestOrderTime != null) {
                            // read NewRequest.orderTime.get()
                            newRequestOrderTimeGet = newRequestOrderTime.get();
                        }
                }
                if ((dirtyFlags & 0x10024L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.yourPlace
                            newRequestClientPlace1 = newRequest.yourPlace;
                        }
                        updateRegistration(5, newRequestClientPlace1);


                        if (newRequestClientPlace1 != null) {
                            // read NewRequest.yourPlace.get()
                            newRequestYourPlaceGet = newRequestClientPlace1.get();
                        }
                }
                if ((dirtyFlags & 0x10044L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.date
                            newRequestOrderTime = newRequest.date;
                        }
                        updateRegistration(6, newRequestOrderTime);


                        if (newRequestOrderTime != null) {
                            // read NewRequest.date.get()
                            newRequestDateGet = newRequestOrderTime.get();
                        }
                }
                if ((dirtyFlags & 0x10084L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.clientDistanceObs
                            newRequestMarketDistanceObs = newRequest.clientDistanceObs;
                        }
                        updateRegistration(7, newRequestMarketDistanceObs);


                        if (newRequestMarketDistanceObs != null) {
                            // read NewRequest.clientDistanceObs.get()
                            newRequestClientDistanceObsGet = newRequestMarketDistanceObs.get();
                        }
                }
                if ((dirtyFlags & 0x10104L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.marketPlace
                            newRequestClientPlace1 = newRequest.marketPlace;
                        }
                        updateRegistration(8, newRequestClientPlace1);


                        if (newRequestClientPlace1 != null) {
                            // read NewRequest.marketPlace.get()
                            newRequestMarketPlaceGet = newRequestClientPlace1.get();
                        }
                }
                if ((dirtyFlags & 0x10204L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.coupon
                            newRequestClientPlace1 = newRequest.coupon;
                        }
                        updateRegistration(9, newRequestClientPlace1);


                        if (newRequestClientPlace1 != null) {
                            // read NewRequest.coupon.get()
                            newRequestCouponGet = newRequestClientPlace1.get();
                        }
                }
                if ((dirtyFlags & 0x10404L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.isFinished
                            newRequestIsFinished = newRequest.isFinished;
                        }
                        // If the object or its isFinished field is null, newRequestIsFinishedGet
                        // stays false and that value reaches finishNewRequest.
                        updateRegistration(10, newRequestIsFinished);


                        if (newRequestIsFinished != null) {
                            // read NewRequest.isFinished.get()
                            newRequestIsFinishedGet = newRequestIsFinished.get();
                        }
                }
                if ((dirtyFlags & 0x10804L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.yourStateObs
                            newRequestYourStateObs = newRequest.yourStateObs;
                        }
                        updateRegistration(11, newRequestYourStateObs);


                        if (newRequestYourStateObs != null) {
                            // read NewRequest.yourStateObs.get()
                            newRequestYourStateObsGet = newRequestYourStateObs.get();
                        }
                }
                if ((dirtyFlags & 0x11004L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.counter
                            newRequestClientPlace = newRequest.counter;
                        }
                        updateRegistration(12, newRequestClientPlace);


                        if (newRequestClientPlace != null) {
                            // read NewRequest.counter.get()
                            newRequestCounterGet = newRequestClientPlace.get();
                        }
                }
                if ((dirtyFlags & 0x12004L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.cost
                            newRequestClientPlace1 = newRequest.cost;
                        }
                        updateRegistration(13, newRequestClientPlace1);


                        if (newRequestClientPlace1 != null) {
                            // read NewRequest.cost.get()
                            newRequestCostGet = newRequestClientPlace1.get();
                        }
                }
                if ((dirtyFlags & 0x14004L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.marketStateObs
                            newRequestClientPlace1 = newRequest.marketStateObs;
                        }
                        updateRegistration(14, newRequestClientPlace1);


                        if (newRequestClientPlace1 != null) {
                            // read NewRequest.marketStateObs.get()
                            newRequestMarketStateObsGet = newRequestClientPlace1.get();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {

                        if (newRequest != null) {
                            // read NewRequest.loading
                            newRequestIsFinished = newRequest.loading;
                        }
                        updateRegistration(15, newRequestIsFinished);


                        if (newRequestIsFinished != null) {
                            // read NewRequest.loading.get()
                            newRequestLoadingGet = newRequestIsFinished.get();
                        }
                    // These bits are set on the local copy only, so they never reach mDirtyFlags
                    // or hasPendingBindings.
                    if((dirtyFlags & 0x18004L) != 0) {
                        if(newRequestLoadingGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read NewRequest.loading.get() ? View.VISIBLE : View.GONE
                        newRequestLoadingViewVISIBLEViewGONE = ((newRequestLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11004L) != 0) {

            // Runs when counter, the object or the full-rebind bit changed.
            // TextViewBindingAdapter.setText skips the set when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.counter, newRequestCounterGet);
        }
        // Listeners are attached only on a full pass. The click handler reads mNewRequest at tap
        // time, so binding a new object needs no re-attaching.
        if ((dirtyFlags & 0x10000L) != 0) {

                // imageView4 uses source id 3 (onRejectClicked) and imageView5 uses source id 4
                // (onAcceptClicked).
                this.imageView4.setOnClickListener(mCallback74);
                this.imageView5.setOnClickListener(mCallback75);
                // textView22 uses source id 2 (onAcceptClicked) and textView23 uses source id 1
                // (onRejectClicked).
                this.textView22.setOnClickListener(mCallback73);
                this.textView23.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x10404L) != 0) {

            // Receives false whenever the object or its isFinished field is null.
            com.selvebex.app.deliverybeepbeep.util.FinishActivity.finishNewRequest(this.imageView4, newRequestIsFinishedGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // A true loading value gives VISIBLE. false or a null field gives GONE, which also
            // frees the bar's layout space.
            this.progress.setVisibility(newRequestLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, newRequestMarketStateObsGet);
        }
        if ((dirtyFlags & 0x10084L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, newRequestClientDistanceObsGet);
        }
        if ((dirtyFlags & 0x10006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, newRequestMarketDistanceObsGet);
        }
        if ((dirtyFlags & 0x10014L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, newRequestOrderTimeGet);
        }
        if ((dirtyFlags & 0x12004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, newRequestCostGet);
        }
        if ((dirtyFlags & 0x10204L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, newRequestCouponGet);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            // textView5 shows clientPlace; its mask 0x10005 matches the read block above, so the
            // read and the write always happen in the same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, newRequestClientPlaceGet);
        }
        if ((dirtyFlags & 0x10104L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, newRequestMarketPlaceGet);
        }
        if ((dirtyFlags & 0x10024L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, newRequestYourPlaceGet);
        }
        if ((dirtyFlags & 0x1000cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, newRequestClientStateObsGet);
        }
        if ((dirtyFlags & 0x10804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, newRequestYourStateObsGet);
        }
        if ((dirtyFlags & 0x10044L) != 0) {

            // txtDate shows the date field read under slot 6.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, newRequestDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // NewRequest != null
        boolean newRequestJavaLangObjectNull = false;
        // NewRequest != null
        boolean newRequestJavaLangObjectNull1 = false;
        // NewRequest != null
        boolean newRequestJavaLangObjectNull2 = false;
        // NewRequest != null
        boolean newRequestJavaLangObjectNull3 = false;
        // NewRequest.onRejectClicked(view)
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequestOnRejectClickedViewView = null;
        // NewRequest
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequest = mNewRequest;
        // NewRequest.onAcceptClicked(view)
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequestOnAcceptClickedViewView = null;



        // newRequest was read once from mNewRequest above. If no object is bound at tap time,
        // every case does nothing.
        switch(sourceId) {
            // Source id 1 comes from textView23 and calls onRejectClicked with the tapped view.
            case 1: {
                // NewRequest != null
                newRequestJavaLangObjectNull = (newRequest) != (null);
                if (newRequestJavaLangObjectNull) {



                    // NewRequest.onRejectClicked(view)
                    newRequestOnRejectClickedViewView = newRequest;
                    if (newRequestOnRejectClickedViewView != null) {
                        newRequestOnRejectClickedViewView.onRejectClicked(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 2 comes from textView22 and calls onAcceptClicked with the tapped view.
            case 2: {
                // NewRequest != null
                newRequestJavaLangObjectNull1 = (newRequest) != (null);
                if (newRequestJavaLangObjectNull1) {



                    // NewRequest.onAcceptClicked(view)
                    newRequestOnAcceptClickedViewView = newRequest;
                    if (newRequestOnAcceptClickedViewView != null) {
                        newRequestOnAcceptClickedViewView.onAcceptClicked(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 3 comes from imageView4 and, like id 1, calls onRejectClicked.
            case 3: {
                // NewRequest != null
                newRequestJavaLangObjectNull2 = (newRequest) != (null);
                if (newRequestJavaLangObjectNull2) {



                    // NewRequest.onRejectClicked(view)
                    newRequestOnRejectClickedViewView = newRequest;
                    if (newRequestOnRejectClickedViewView != null) {
                        newRequestOnRejectClickedViewView.onRejectClicked(callbackArg_0);
                    }
                }
                break;
            }
            // Source id 4 comes from imageView5 and, like id 2, calls onAcceptClicked.
            case 4: {
                // NewRequest != null
                newRequestJavaLangObjectNull3 = (newRequest) != (null);
                if (newRequestJavaLangObjectNull3) {



                    // NewRequest.onAcceptClicked(view)
                    newRequestOnAcceptClickedViewView = newRequest;
                    if (newRequestOnAcceptClickedViewView != null) {
                        newRequestOnAcceptClickedViewView.onAcceptClicked(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
