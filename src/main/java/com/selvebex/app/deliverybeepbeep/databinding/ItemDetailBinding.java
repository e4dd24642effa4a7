/*
 * Binds an ItemDetail to the item_detail layout using the Android data binding library. Three
 * ObservableBoolean fields decide which sections are VISIBLE or GONE, an ObservableField supplies
 * the text, and three buttons forward clicks. Setter and change callbacks only set dirty bits and
 * schedule a rebind. executeBindings snapshots and clears the bits under the lock, recomputes each
 * value whose mask matches, then applies it to its view. Each observable has its own slot and bit,
 * so a change to one flag touches one view; clicks share one method that selects the handler by
 * source id and reads the current ItemDetail at click time.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.ItemDetail;

/**
 * Binds the item_detail layout to an ItemDetail. The written order, the voice note player and the
 * image button are shown only when itemDetail.order, .sound and .image are set; play, show image
 * and OK call the dialogue's handlers. The seek bar is driven by ItemDetail itself.
 */
public class ItemDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seek bar has an id but no expression: slot 7.
        sViewsWithIds = new SparseIntArray();
        // Slot 7 lies past the seven tagged views at 0 to 6, so mapBindings finds the seek bar by
        // R.id.seekbar rather than by tag.
        sViewsWithIds.put(R.id.seekbar, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 is the section shown by itemDetail.order, mboundView2 shows itemDetail.item, and
     * mboundView3 is the section shown by itemDetail.sound.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final Button ok;
    @NonNull
    public final ImageView play;
    @NonNull
    public final SeekBar seekbar;
    @NonNull
    public final Button showImage;
    // variables
    @Nullable
    private ItemDetail mItemDetail;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback94;
    @Nullable
    private final View.OnClickListener mCallback95;
    /**
     * Ids 1, 2 and 3 go to play, showImage and ok. All three callbacks are attached only on a full
     * rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback96;
    // dirty flags: 0x1 itemDetail.image, 0x2 itemDetail.order, 0x4 itemDetail.item,
    // 0x8 itemDetail.sound, 0x10 itemDetail, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * The casts assume mapBindings returns the root at 0, two sections and the text view at 1 to
     * 3, play at 4, showImage at 5, ok at 6 and the seek bar at 7.
     */
    public ItemDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 observable slots: 0 image, 1 order, 2 item, 3 sound, 4 the dialogue.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ok = (Button) bindings[6];
        this.ok.setTag(null);
        this.play = (ImageView) bindings[4];
        this.play.setTag(null);
        // The seek bar has no binding tag to clear, since it was found by id.
        this.seekbar = (SeekBar) bindings[7];
        this.showImage = (Button) bindings[5];
        this.showImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        mCallback95 = new OnClickListener(this, 2);
        mCallback96 = new OnClickListener(this, 3);
        // The first pass runs with 0x20 set, which sets all four view states and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask checked in executeBindings, so assigning it alone
                // redoes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The -1 start value keeps this true until the first pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemDetail is accepted; other ids return false, and an object of another type
        // throws ClassCastException.
        if (BR.itemDetail == variableId) {
            setItemDetail((ItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDetail(@Nullable ItemDetail ItemDetail) {
        // Slot 4 follows the new ItemDetail; with null it only stops watching the old one.
        updateRegistration(4, ItemDetail);
        this.mItemDetail = ItemDetail;
        synchronized(this) {
            // 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38), so a new ItemDetail rereads
            // all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemDetail);
        super.requestRebind();
    }
    @Nullable
    public ItemDetail getItemDetail() {
        return mItemDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 image, 1 order, 2 item, 3 sound, 4
        // the ItemDetail. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailImage((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemDetailOrder((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemDetailItem((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemDetailSound((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemDetail((ItemDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailImage(ObservableBoolean ItemDetailImage, int fieldId) {
        // Each field change method reacts only to BR._all, the id that ObservableBoolean.set and
        // ObservableField.set send, and ignores named property ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailOrder(ObservableBoolean ItemDetailOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailItem(ObservableField<String> ItemDetailItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailSound(ObservableBoolean ItemDetailSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetail(ItemDetail ItemDetail, int fieldId) {
        // A property change with a specific id on ItemDetail is ignored; only a whole-object
        // change rereads its fields.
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
        synchronized(this) {
            // Snapshotting and zeroing the bits under the lock means a flag flipped during this
            // pass sets new bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemDetail.image
        ObservableBoolean itemDetailImage = null;
        boolean itemDetailImageGet = false;
        int itemDetailImageViewVISIBLEViewGONE = 0;
        // itemDetail.order
        ObservableBoolean itemDetailOrder = null;
        boolean itemDetailOrderGet = false;
        int itemDetailOrderViewVISIBLEViewGONE = 0;
        // itemDetail.item
        ObservableField<String> itemDetailItem = null;
        String itemDetailItemGet = null;
        // itemDetail.sound
        ObservableBoolean itemDetailSound = null;
        boolean itemDetailSoundGet = false;
        int itemDetailSoundViewVISIBLEViewGONE = 0;
        // itemDetail
        ItemDetail itemDetail = mItemDetail;

        // 0x3f is all six bits, so any dirty bit enters this block; the inner masks then pick
        // which values to recompute.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20|0x10|0x1: showImage's visibility is recomputed on a full rebind, a new
            // ItemDetail or an image change. For example, flipping sound sets only 0x8, so this
            // block is skipped and showImage keeps its state.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemDetail != null) {
                        // read itemDetail.image
                        itemDetailImage = itemDetail.image;
                    }
                    // Re-registering keeps slot 0 on the current image object, or drops it when
                    // there is none.
                    updateRegistration(0, itemDetailImage);


                    if (itemDetailImage != null) {
                        // read itemDetail.image.get()
                        itemDetailImageGet = itemDetailImage.get();
                    }
                    // read itemDetail.image.get() ? View.VISIBLE : View.GONE
                    itemDetailImageViewVISIBLEViewGONE = ((itemDetailImageGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (itemDetail != null) {
                        // read itemDetail.order
                        itemDetailOrder = itemDetail.order;
                    }
                    updateRegistration(1, itemDetailOrder);


                    if (itemDetailOrder != null) {
                        // read itemDetail.order.get()
                        itemDetailOrderGet = itemDetailOrder.get();
                    }
                    // read itemDetail.order.get() ? View.VISIBLE : View.GONE
                    itemDetailOrderViewVISIBLEViewGONE = ((itemDetailOrderGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x34: the text is reread on a full rebind, a new ItemDetail or an item change. It
            // stays null when the ItemDetail or its item field is null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (itemDetail != null) {
                        // read itemDetail.item
                        itemDetailItem = itemDetail.item;
                    }
                    updateRegistration(2, itemDetailItem);


                    if (itemDetailItem != null) {
                        // read itemDetail.item.get()
                        itemDetailItemGet = itemDetailItem.get();
                    }
            }
            // 0x38 = 0x20|0x10|0x8 gives the same rule for the voice-note section.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (itemDetail != null) {
                        // read itemDetail.sound
                        itemDetailSound = itemDetail.sound;
                    }
                    updateRegistration(3, itemDetailSound);


                    if (itemDetailSound != null) {
                        // read itemDetail.sound.get()
                        itemDetailSoundGet = itemDetailSound.get();
                    }
                    // read itemDetail.sound.get() ? View.VISIBLE : View.GONE
                    itemDetailSoundViewVISIBLEViewGONE = ((itemDetailSoundGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are updated only after all values are computed. Each one is applied under the
            // same mask that computed it, so a value still at its default is never written.
            this.mboundView1.setVisibility(itemDetailOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemDetailItemGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(itemDetailSoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // mCallback96 (id 3) goes on ok, mCallback94 (id 1) on play and mCallback95 (id 2) on
            // showImage, matching the switch below.
            this.ok.setOnClickListener(mCallback96);
            this.play.setOnClickListener(mCallback94);
            this.showImage.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.showImage.setVisibility(itemDetailImageViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // itemDetail
        ItemDetail itemDetail = mItemDetail;
        // itemDetail != null
        boolean itemDetailJavaLangObjectNull = false;
        // Source id 1 is play, 2 is showImage, 3 is ok. Clicks are ignored while no dialogue is set.
        switch(sourceId) {
            case 1: {
                itemDetailJavaLangObjectNull = (itemDetail) != (null);
                if (itemDetailJavaLangObjectNull) {
                    itemDetail.onPlayClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                itemDetailJavaLangObjectNull = (itemDetail) != (null);
                if (itemDetailJavaLangObjectNull) {
                    itemDetail.onShowImageClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                itemDetailJavaLangObjectNull = (itemDetail) != (null);
                if (itemDetailJavaLangObjectNull) {
                    itemDetail.onOkClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_detail and adds it to root only when attachToRoot is true.
        return DataBindingUtil.<ItemDetailBinding>inflate(inflater, R.layout.item_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout root gets no layout params from a container and is not
        // attached.
        return bind(inflater.inflate(R.layout.item_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_detail_0 is accepted; any other view, including an
        // untagged one, throws.
        if (!"layout/item_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemDetail.image
        flag 1 (0x2L): itemDetail.order
        flag 2 (0x4L): itemDetail.item
        flag 3 (0x8L): itemDetail.sound
        flag 4 (0x10L): itemDetail
        flag 5 (0x20L): null
    flag mapping end*/
}
