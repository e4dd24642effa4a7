/*
 * Drives the camera_gallery layout from a CameraGalleryDialogue. Two buttons and a text view
 * forward clicks to its gallery, camera and cancel handlers, and a progress bar's visibility
 * follows its loading ObservableBoolean. Slot 1 watches the dialogue and slot 0 its loading field;
 * onFieldChange records their changes as bits 0x2 and 0x1 in mDirtyFlags, which executeBindings
 * consumes. invalidateAll sets 0x4, so the first pass attaches the click listeners and computes
 * the visibility.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.dialogue.CameraGalleryDialogue;

public class CameraGalleryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone: all five indexed views have bindings, so each has its
        // tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    @Nullable
    private CameraGalleryDialogue mCameraGallery;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public CameraGalleryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 observable slots: 0 for loading, 1 for the dialogue.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass also sets the progress bar's
                // visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Any other id returns false.
        if (BR.cameraGallery == variableId) {
            setCameraGallery((CameraGalleryDialogue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCameraGallery(@Nullable CameraGalleryDialogue CameraGallery) {
        // Moves slot 1's listener to the new dialogue. Bit 0x2 then makes the next pass re-read
        // loading and re-register it.
        updateRegistration(1, CameraGallery);
        this.mCameraGallery = CameraGallery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cameraGallery);
        super.requestRebind();
    }
    @Nullable
    public CameraGalleryDialogue getCameraGallery() {
        return mCameraGallery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is the dialogue. Any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraGalleryLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCameraGallery((CameraGalleryDialogue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraGalleryLoading(android.databinding.ObservableBoolean CameraGalleryLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A loading change marks bit 0x1; other field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraGallery(CameraGalleryDialogue CameraGallery, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so changes arriving mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean cameraGalleryLoading = null;
        int cameraGalleryLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean cameraGalleryLoadingGet = false;
        CameraGalleryDialogue cameraGallery = mCameraGallery;



        // All three flags share mask 0x7. A change to loading, a new dialogue or a full
        // invalidation each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (cameraGallery != null) {
                    // read cameraGallery.loading
                    cameraGalleryLoading = cameraGallery.loading;
                }
                // Re-registering on each such pass keeps slot 0 on the current dialogue's field
                // and off a previous dialogue's field.
                updateRegistration(0, cameraGalleryLoading);


                // A null dialogue or a null field leaves the value false.
                if (cameraGalleryLoading != null) {
                    // read cameraGallery.loading.get()
                    cameraGalleryLoadingGet = cameraGalleryLoading.get();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(cameraGalleryLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read cameraGallery.loading.get() ? View.VISIBLE : View.INVISIBLE
            cameraGalleryLoadingViewVISIBLEViewINVISIBLE = ((cameraGalleryLoadingGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation; each click reads mCameraGallery
            // at the moment it happens.
            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);
            this.mboundView3.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView4.setVisibility(cameraGalleryLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1–3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cameraGallery
                CameraGalleryDialogue cameraGallery = mCameraGallery;
                // cameraGallery != null
                boolean cameraGalleryJavaLangObjectNull = false;



                // When no dialogue is set, the click is ignored.
                cameraGalleryJavaLangObjectNull = (cameraGallery) != (null);
                if (cameraGalleryJavaLangObjectNull) {
                    cameraGallery.onGalleryClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // cameraGallery
                CameraGalleryDialogue cameraGallery = mCameraGallery;
                // cameraGallery != null
                boolean cameraGalleryJavaLangObjectNull = false;



                cameraGalleryJavaLangObjectNull = (cameraGallery) != (null);
                if (cameraGalleryJavaLangObjectNull) {
                    cameraGallery.onCameraClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // cameraGallery
                CameraGalleryDialogue cameraGallery = mCameraGallery;
                // cameraGallery != null
                boolean cameraGalleryJavaLangObjectNull = false;



                cameraGalleryJavaLangObjectNull = (cameraGallery) != (null);
                if (cameraGalleryJavaLangObjectNull) {
                    cameraGallery.onCancelClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static CameraGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CameraGalleryBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.camera_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CameraGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.camera_gallery, null, false), bindingComponent);
    }
    @NonNull
    public static CameraGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraGalleryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag "layout/camera_gallery_0". Otherwise bind throws
        // RuntimeException naming the tag it found.
        if (!"layout/camera_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraGalleryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cameraGallery.loading
        flag 1 (0x2L): cameraGallery
        flag 2 (0x4L): null
        flag 3 (0x8L): cameraGallery.loading.get() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): cameraGallery.loading.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
