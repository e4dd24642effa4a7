/*
 * Binds a new-request screen, held in a NewRequestInfo model, to its layout through Android data
 * binding. The constructor maps the inflated views into an array, keeps the bound ones, creates
 * four click listeners and marks everything dirty with invalidateAll. setNewRequest and the
 * per-field change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits under the lock, re-reads only the affected observable fields, registers
 * them again for change events, and writes text, visibility and listeners to the views. Clicks
 * come back through _internalCallbackOnClick, which reads the current model and calls its accept
 * or reject handler.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;

/**
 * In mDirtyFlags, bits 0 to 15 match the observed slots 0 to 15 used by updateRegistration and
 * onFieldChange, and bit 16 (0x10000) forces a full rebind. Bits 17 and 18 are set only on the
 * local copy during a pass, to record the loading branch. The field starts as all ones, but the
 * constructor's invalidateAll replaces it with 0x10000 before any pass runs.
 */
public class ActivityNewRequestBindingImpl extends ActivityNewRequestBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and walks only this layout's
     * own views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no bound
     * expression. The slots filled here run from 19 to 32, while slots 0 to 18 hold the root and
     * the views that carry bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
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
        sViewsWithIds.put(R.id.view, 32);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * The array size 33 must cover every slot index the private constructor reads, which tops out
     * at 32 for R.id.view. A smaller size would make those reads index past the end of the array.
     */
    public ActivityNewRequestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityNewRequestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the count of observed slots and matches cases 0 to 15 in
        // onFieldChange. The views are passed in the order the base class expects, so moving one
        // argument changes which view each base field receives.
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
        // Each view taken from the array by slot has its tag cleared after mapping, which leaves
        // the tag free for other use. The id-only views from sViewsWithIds are not touched here.
        this.counter.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        // The root CoordinatorLayout sits at slot 0 and is kept only in this class, outside the
        // base class argument list.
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
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 4);
        // The number given to each listener is the sourceId later handed to
        // _internalCallbackOnClick. mCallback76 is 1, mCallback77 is 2, mCallback78 is 3 and
        // mCallback79 is 4.
        mCallback77 = new OnClickListener(this, 2);
        mCallback78 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 1);
        // Runs last, so the fields and listeners above are all assigned before the first pass is
        // requested. That first pass, driven by bit 0x10000, is the one that attaches the click
        // listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, and 0x10000 alone is enough because every mask in
        // executeBindings includes it. For example, 0x10005 & 0x10000 is nonzero, so every value
        // is read and every view is written.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work. The branch bits 17 and 18 never reach mDirtyFlags,
     * because executeBindings sets them only on its local copy.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id or value type is refused with false.
        if (BR.newRequest == variableId) {
            // The cast runs before any type check, so a non-null value of another type under this
            // id throws ClassCastException rather than returning false.
            setNewRequest((com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the observer on slot 2 from the previous model to the new one and sets bit 0x4, which
     * every field mask includes. The next pass therefore re-reads all fifteen fields from the new
     * model. A null model is accepted: the texts become null, isFinished and loading read as
     * false, and the progress bar goes GONE.
     */
    @Override
    public void setNewRequest(@Nullable com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo NewRequest) {
        updateRegistration(2, NewRequest);
        this.mNewRequest = NewRequest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This announces the new variable before the rebind is requested, so observers of this
        // binding see the change.
        notifyPropertyChanged(BR.newRequest);
        // Only schedules executeBindings. The views change when that pass runs, not during this
        // call.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each case casts to the type
     * registered in that slot by executeBindings or setNewRequest. The boolean returned tells the
     * caller whether to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the clientPlace field, so this cast matches what was
                // registered.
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
        return false;
    }
    /**
     * Every handler from here to onChangeNewRequestLoading has this shape, with slot N setting bit
     * 1 << N. For example, slot 12 (counter) sets 0x1000, which is 4096, and slot 0 (clientPlace)
     * sets 0x1.
     */
    private boolean onChangeNewRequestClientPlace(android.databinding.ObservableField<java.lang.String> NewRequestClientPlace, int fieldId) {
        // Only BR._all sets the bit. Any other fieldId reported by this field is ignored and
        // returns false, which requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketDistanceObs(android.databinding.ObservableField<java.lang.String> NewRequestMarketDistanceObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x4 with setNewRequest, so a whole-object change notice from the model refreshes
     * every bound field in the next pass, not just one.
     */
    private boolean onChangeNewRequest(com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo NewRequest, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which only the orderTime block and the textView16 write test, besides the
     * shared bits.
     */
    private boolean onChangeNewRequestOrderTime(android.databinding.ObservableField<java.lang.String> NewRequestOrderTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestYourPlace(android.databinding.ObservableField<java.lang.String> NewRequestYourPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestDate(android.databinding.ObservableField<java.lang.String> NewRequestDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestClientDistanceObs(android.databinding.ObservableField<java.lang.String> NewRequestClientDistanceObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketPlace(android.databinding.ObservableField<java.lang.String> NewRequestMarketPlace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCoupon(android.databinding.ObservableField<java.lang.String> NewRequestCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400. Apart from the shared bits, only the isFinished block and the
     * finishNewRequest call test it, both through mask 0x10404.
     */
    private boolean onChangeNewRequestIsFinished(android.databinding.ObservableBoolean NewRequestIsFinished, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestYourStateObs(android.databinding.ObservableField<java.lang.String> NewRequestYourStateObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCounter(android.databinding.ObservableField<java.lang.String> NewRequestCounter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestCost(android.databinding.ObservableField<java.lang.String> NewRequestCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewRequestMarketStateObs(android.databinding.ObservableField<java.lang.String> NewRequestMarketStateObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000. Mask 0x18004 is the only one that contains it, and it covers both the
     * read of loading and the progress visibility.
     */
    private boolean onChangeNewRequestLoading(android.databinding.ObservableBoolean NewRequestLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a change that arrives
        // mid-pass sets a fresh bit for the next pass. Without the lock, that change could be
        // wiped by this pass's reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a block is skipped or when the model or a field is
        // null: null strings, false booleans and 0 for visibility. A default is written to a view
        // only when that view's mask matches this pass, so a skipped value never overwrites a
        // view.
        java.lang.String newRequestClientPlaceGet = null;
        java.lang.String newRequestMarketDistanceObsGet = null;
        int newRequestLoadingViewVISIBLEViewGONE = 0;
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequest = mNewRequest;
        java.lang.String newRequestClientStateObsGet = null;
        java.lang.String newRequestOrderTimeGet = null;
        java.lang.String newRequestYourPlaceGet = null;
        java.lang.String newRequestDateGet = null;
        java.lang.String newRequestClientDistanceObsGet = null;
        java.lang.String newRequestMarketPlaceGet = null;
        java.lang.String newRequestCouponGet = null;
        boolean newRequestIsFinishedGet = false;
        boolean newRequestLoadingGet = false;
        android.databinding.ObservableField<java.lang.String> newRequestClientPlace = null;
        android.databinding.ObservableBoolean newRequestLoading = null;
        android.databinding.ObservableBoolean newRequestIsFinished = null;
        android.databinding.ObservableField<java.lang.String> newRequestCoupon = null;
        java.lang.String newRequestYourStateObsGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestCost = null;
        android.databinding.ObservableField<java.lang.String> newRequestClientDistanceObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestMarketStateObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestCounter = null;
        java.lang.String newRequestCounterGet = null;
        java.lang.String newRequestMarketStateObsGet = null;
        java.lang.String newRequestCostGet = null;
        android.databinding.ObservableField<java.lang.String> newRequestMarketDistanceObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestOrderTime = null;
        android.databinding.ObservableField<java.lang.String> newRequestMarketPlace = null;
        android.databinding.ObservableField<java.lang.String> newRequestYourPlace = null;
        android.databinding.ObservableField<java.lang.String> newRequestClientStateObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestYourStateObs = null;
        android.databinding.ObservableField<java.lang.String> newRequestDate = null;

        // 0x1ffff covers bits 0 to 16, which is every bit that any field block below tests.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is the field's own bit plus 0x4 for the model and 0x10000 for a full
            // rebind. Here 0x10005 is 0x10000 + 0x4 + 0x1, where 0x1 is the bit for clientPlace in
            // slot 0.
            if ((dirtyFlags & 0x10005L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.clientPlace
                        newRequestClientPlace = newRequest.clientPlace;
                    }
                    // Registers even when the field is null, which drops any listener left on the
                    // field object seen in the last pass. If the model later holds a different
                    // field object, the new object is the one followed.
                    updateRegistration(0, newRequestClientPlace);


                    // A null field leaves the text null, and textView5 receives that null when
                    // mask 0x10005 matches.
                    if (newRequestClientPlace != null) {
                        // read newRequest.clientPlace.get()
                        newRequestClientPlaceGet = newRequestClientPlace.get();
                    }
            }
            // 0x10006 is 0x10000 + 0x4 + 0x2, where 0x2 is the bit for marketDistanceObs in slot
            // 1.
            if ((dirtyFlags & 0x10006L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.marketDistanceObs
                        newRequestMarketDistanceObs = newRequest.marketDistanceObs;
                    }
                    updateRegistration(1, newRequestMarketDistanceObs);


                    if (newRequestMarketDistanceObs != null) {
                        // read newRequest.marketDistanceObs.get()
                        newRequestMarketDistanceObsGet = newRequestMarketDistanceObs.get();
                    }
            }
            // 0x1000c is 0x10000 + 0x4 + 0x8, where 0x8 is the bit for clientStateObs in slot 3.
            if ((dirtyFlags & 0x1000cL) != 0) {

                    if (newRequest != null) {
                        // read newRequest.clientStateObs
                        newRequestClientStateObs = newRequest.clientStateObs;
                    }
                    updateRegistration(3, newRequestClientStateObs);


                    if (newRequestClientStateObs != null) {
                        // read newRequest.clientStateObs.get()
                        newRequestClientStateObsGet = newRequestClientStateObs.get();
                    }
            }
            if ((dirtyFlags & 0x10014L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.orderTime
                        newRequestOrderTime = newRequest.orderTime;
                    }
                    updateRegistration(4, newRequestOrderTime);


                    if (newRequestOrderTime != null) {
                        // read newRequest.orderTime.get()
                        newRequestOrderTimeGet = newRequestOrderTime.get();
                    }
            }
            if ((dirtyFlags & 0x10024L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.yourPlace
                        newRequestYourPlace = newRequest.yourPlace;
                    }
                    updateRegistration(5, newRequestYourPlace);


                    if (newRequestYourPlace != null) {
                        // read newRequest.yourPlace.get()
                        newRequestYourPlaceGet = newRequestYourPlace.get();
                    }
            }
            if ((dirtyFlags & 0x10044L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.date
                        newRequestDate = newRequest.date;
                    }
                    updateRegistration(6, newRequestDate);


                    if (newRequestDate != null) {
                        // read newRequest.date.get()
                        newRequestDateGet = newRequestDate.get();
                    }
            }
            // 0x10084 is 0x10000 + 0x80 + 0x4, where 0x80 is the bit for clientDistanceObs in slot
            // 7, which feeds textView11.
            if ((dirtyFlags & 0x10084L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.clientDistanceObs
                        newRequestClientDistanceObs = newRequest.clientDistanceObs;
                    }
                    updateRegistration(7, newRequestClientDistanceObs);


                    if (newRequestClientDistanceObs != null) {
                        // read newRequest.clientDistanceObs.get()
                        newRequestClientDistanceObsGet = newRequestClientDistanceObs.get();
                    }
            }
            if ((dirtyFlags & 0x10104L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.marketPlace
                        newRequestMarketPlace = newRequest.marketPlace;
                    }
                    updateRegistration(8, newRequestMarketPlace);


                    if (newRequestMarketPlace != null) {
                        // read newRequest.marketPlace.get()
                        newRequestMarketPlaceGet = newRequestMarketPlace.get();
                    }
            }
            if ((dirtyFlags & 0x10204L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.coupon
                        newRequestCoupon = newRequest.coupon;
                    }
                    updateRegistration(9, newRequestCoupon);


                    if (newRequestCoupon != null) {
                        // read newRequest.coupon.get()
                        newRequestCouponGet = newRequestCoupon.get();
                    }
            }
            // isFinished is an ObservableBoolean, so when it or the model is null, the local stays
            // false and that false is what finishNewRequest receives.
            if ((dirtyFlags & 0x10404L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.isFinished
                        newRequestIsFinished = newRequest.isFinished;
                    }
                    updateRegistration(10, newRequestIsFinished);


                    if (newRequestIsFinished != null) {
                        // read newRequest.isFinished.get()
                        newRequestIsFinishedGet = newRequestIsFinished.get();
                    }
            }
            if ((dirtyFlags & 0x10804L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.yourStateObs
                        newRequestYourStateObs = newRequest.yourStateObs;
                    }
                    updateRegistration(11, newRequestYourStateObs);


                    if (newRequestYourStateObs != null) {
                        // read newRequest.yourStateObs.get()
                        newRequestYourStateObsGet = newRequestYourStateObs.get();
                    }
            }
            // 0x11004 is 0x10000 + 0x1000 + 0x4, where 0x1000 is the bit for counter in slot 12.
            if ((dirtyFlags & 0x11004L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.counter
                        newRequestCounter = newRequest.counter;
                    }
                    updateRegistration(12, newRequestCounter);


                    if (newRequestCounter != null) {
                        // read newRequest.counter.get()
                        newRequestCounterGet = newRequestCounter.get();
                    }
            }
            // 0x12004 adds bit 0x2000 for cost in slot 13, which feeds textView18.
            if ((dirtyFlags & 0x12004L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.cost
                        newRequestCost = newRequest.cost;
                    }
                    updateRegistration(13, newRequestCost);


                    if (newRequestCost != null) {
                        // read newRequest.cost.get()
                        newRequestCostGet = newRequestCost.get();
                    }
            }
            // 0x14004 adds bit 0x4000 for marketStateObs in slot 14, which feeds textView10.
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.marketStateObs
                        newRequestMarketStateObs = newRequest.marketStateObs;
                    }
                    updateRegistration(14, newRequestMarketStateObs);


                    if (newRequestMarketStateObs != null) {
                        // read newRequest.marketStateObs.get()
                        newRequestMarketStateObsGet = newRequestMarketStateObs.get();
                    }
            }
            // 0x18004 adds bit 0x8000 for loading in slot 15. This block both reads the flag and
            // derives the visibility value.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (newRequest != null) {
                        // read newRequest.loading
                        newRequestLoading = newRequest.loading;
                    }
                    updateRegistration(15, newRequestLoading);


                    if (newRequestLoading != null) {
                        // read newRequest.loading.get()
                        newRequestLoadingGet = newRequestLoading.get();
                    }
                // The inner test repeats the outer one and always passes at this point. It records
                // the branch as bit 18 (0x40000) when loading is true and as bit 17 (0x20000) when
                // it is false. The visibility below picks VISIBLE or GONE on the same condition.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(newRequestLoadingGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read newRequest.loading.get() ? View.VISIBLE : View.GONE
                    newRequestLoadingViewVISIBLEViewGONE = ((newRequestLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11004L) != 0) {

            // Each write below uses the same mask as the block that read its value, so a view is
            // set only from a value read in this pass. The counter text needs 0x11004.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.counter, newRequestCounterGet);
        }
        // Only a full rebind attaches the listeners. The listeners read mNewRequest at click time,
        // so setNewRequest does not need to attach them again.
        if ((dirtyFlags & 0x10000L) != 0) {

            // imageView4 uses source 3 (reject), imageView5 uses source 4 (accept), textView22
            // uses source 2 (accept) and textView23 uses source 1 (reject).
            this.imageView4.setOnClickListener(mCallback78);
            this.imageView5.setOnClickListener(mCallback79);
            this.textView22.setOnClickListener(mCallback77);
            this.textView23.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x10404L) != 0) {

            // Passes imageView4 and the isFinished value, which is false when the model or its
            // isFinished field is null.
            com.selvebex.app.deliverybeepbeep.util.FinishActivity.finishNewRequest(this.imageView4, newRequestIsFinishedGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // Shows the progress bar when loading is true and hides it with GONE otherwise,
            // including when there is no model.
            this.progress.setVisibility(newRequestLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            // textView10 shows marketStateObs (slot 14, bit 0x4000). Each setText call below pairs
            // one view with one field in the same way.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, newRequestMarketStateObsGet);
        }
        if ((dirtyFlags & 0x10084L) != 0) {

            // textView11 follows clientDistanceObs, written when bit 0x80, the model bit or the
            // full-rebind bit is set.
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

            // textView5 follows clientPlace through mask 0x10005, the same mask that read the
            // value above.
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

            // txtDate follows date in slot 6, which is bit 0x40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, newRequestDateGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The four listeners are final and built once in the constructor. The full-rebind pass reuses
     * them every time.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback76;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newRequest
        com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo newRequest = mNewRequest;
        // newRequest != null
        boolean newRequestJavaLangObjectNull = false;



        // The model is read once into a local, so the null check and the call use the same
        // reference even if setNewRequest runs in between. A click with no model does nothing, and
        // a sourceId outside 1 to 4 falls through the switch with no effect.
        switch(sourceId) {
            case 1: {

                // Sources 1 and 3 call onRejectClicked, and sources 2 and 4 call onAcceptClicked,
                // each passing the clicked view.
                newRequestJavaLangObjectNull = (newRequest) != (null);
                if (newRequestJavaLangObjectNull) {


                    newRequest.onRejectClicked(callbackArg_0);
                }
                break;
            }
            case 2: {

                newRequestJavaLangObjectNull = (newRequest) != (null);
                if (newRequestJavaLangObjectNull) {


                    newRequest.onAcceptClicked(callbackArg_0);
                }
                break;
            }
            case 3: {

                newRequestJavaLangObjectNull = (newRequest) != (null);
                if (newRequestJavaLangObjectNull) {


                    newRequest.onRejectClicked(callbackArg_0);
                }
                break;
            }
            case 4: {

                newRequestJavaLangObjectNull = (newRequest) != (null);
                if (newRequestJavaLangObjectNull) {


                    newRequest.onAcceptClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
