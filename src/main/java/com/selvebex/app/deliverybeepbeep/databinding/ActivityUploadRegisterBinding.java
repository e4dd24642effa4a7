/*
 * Connects the upload-register screen's views to an UploadRegisterInfo model. Slots 0–4 watch the
 * model's five drawable fields and slot 5 watches the model itself. onFieldChange turns their
 * notifications into bits in mDirtyFlags. executeBindings later takes those bits, re-reads only
 * the affected fields and sets each drawable as the end drawable of its button. Seven views send
 * clicks through numbered OnClickListener objects into _internalCallbackOnClick, which calls the
 * handler on whatever model is set at that moment. Instances are built by inflate or bind, and the
 * constructor's invalidateAll call schedules the first full pass.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selvebex.app.deliverybeepbeep.BR;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.UploadRegisterInfo;

/**
 * Implementing OnClickListener.Listener lets one method, _internalCallbackOnClick, serve all seven
 * click listeners created in the constructor.
 */
public class ActivityUploadRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed indexes 8–11 in the array that
        // mapBindings fills. Indexes 0–7 are the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.terms_condition, 9);
        sViewsWithIds.put(R.id.you_accept, 10);
        sViewsWithIds.put(R.id.back, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.Button carLicense;
    @NonNull
    public final android.widget.Button carPhoto;
    @NonNull
    public final android.widget.Button drivingLicense;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.Button nationalId;
    @NonNull
    public final android.widget.Button profilePicture;
    @NonNull
    public final android.widget.Button register;
    @NonNull
    public final android.widget.LinearLayout termsCondition;
    @NonNull
    public final android.widget.TextView youAccept;
    // variables
    @Nullable
    private UploadRegisterInfo mUploadRegisterInfo;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityUploadRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 reserves observable slots 0–5 for updateRegistration: the five drawable fields and
        // the model.
        super(bindingComponent, root, 6);
        // 12 is the array length, covering indexes 0 through 11 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[11];
        this.carLicense = (android.widget.Button) bindings[3];
        // Only views with bindings have their tag cleared. back, logo, termsCondition and
        // youAccept are found through sViewsWithIds and keep their tags.
        this.carLicense.setTag(null);
        this.carPhoto = (android.widget.Button) bindings[4];
        this.carPhoto.setTag(null);
        this.drivingLicense = (android.widget.Button) bindings[2];
        this.drivingLicense.setTag(null);
        this.logo = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nationalId = (android.widget.Button) bindings[1];
        this.nationalId.setTag(null);
        this.profilePicture = (android.widget.Button) bindings[5];
        this.profilePicture.setTag(null);
        this.register = (android.widget.Button) bindings[7];
        this.register.setTag(null);
        this.termsCondition = (android.widget.LinearLayout) bindings[9];
        this.youAccept = (android.widget.TextView) bindings[10];
        // Attaches this binding to the root view once every lookup in bindings is done.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Runs last, so every view and listener field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 outright replaces the initial -1L, and that is enough. 0x40
                // appears in all five read masks and in the listener mask, so the next
                // executeBindings refreshes every drawable and attaches every listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pass stays pending from construction until executeBindings
            // zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set, without an error.
        if (BR.uploadRegisterInfo == variableId) {
            setUploadRegisterInfo((UploadRegisterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadRegisterInfo(@Nullable UploadRegisterInfo UploadRegisterInfo) {
        // Moves slot 5's change listener to the new model, so the model's whole-object
        // notifications reach onFieldChange case 5.
        updateRegistration(5, UploadRegisterInfo);
        this.mUploadRegisterInfo = UploadRegisterInfo;
        synchronized(this) {
            // Bit 0x20 lies in every drawable mask (0x61, 0x62, 0x64, 0x68, 0x70). Swapping the
            // model therefore re-reads all five fields and moves slots 0–4 onto the new model's
            // fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the bound variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.uploadRegisterInfo);
        super.requestRebind();
    }
    @Nullable
    public UploadRegisterInfo getUploadRegisterInfo() {
        return mUploadRegisterInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration. A true result
        // means a dirty bit was set and a rebind is wanted. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadRegisterInfoUploadDrivingLicense((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeUploadRegisterInfoUploadCarLicense((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeUploadRegisterInfoUploadPersonalPhoto((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeUploadRegisterInfoUploadCarPhoto((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeUploadRegisterInfoUploadIdentity((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeUploadRegisterInfo((UploadRegisterInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfoUploadDrivingLicense(android.databinding.ObservableField<android.graphics.drawable.Drawable> UploadRegisterInfoUploadDrivingLicense, int fieldId) {
        switch (fieldId) {
            // Only BR._all, a whole-object change such as ObservableField.set reports, marks the
            // driving-licence flag. Other ids are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfoUploadCarLicense(android.databinding.ObservableField<android.graphics.drawable.Drawable> UploadRegisterInfoUploadCarLicense, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 matches only mask 0x62, so a car-licence change refreshes only
                        // the carLicense button.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfoUploadPersonalPhoto(android.databinding.ObservableField<android.graphics.drawable.Drawable> UploadRegisterInfoUploadPersonalPhoto, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 matches only mask 0x64, which drives profilePicture.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfoUploadCarPhoto(android.databinding.ObservableField<android.graphics.drawable.Drawable> UploadRegisterInfoUploadCarPhoto, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8 matches only mask 0x68, which drives carPhoto.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfoUploadIdentity(android.databinding.ObservableField<android.graphics.drawable.Drawable> UploadRegisterInfoUploadIdentity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10 matches only mask 0x70, which drives nationalId.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUploadRegisterInfo(UploadRegisterInfo UploadRegisterInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A model notification with BR._all marks the same bit as
                        // setUploadRegisterInfo, so all five buttons refresh.
                        mDirtyFlags |= 0x20L;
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
            // The bits are taken and zeroed under the same lock. A change that lands during the
            // pass then sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable uploadRegisterInfoUploadDrivingLicenseGet = null;
        android.graphics.drawable.Drawable uploadRegisterInfoUploadCarLicenseGet = null;
        android.graphics.drawable.Drawable uploadRegisterInfoUploadPersonalPhotoGet = null;
        android.graphics.drawable.Drawable uploadRegisterInfoUploadCarPhotoGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> uploadRegisterInfoUploadDrivingLicense = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> uploadRegisterInfoUploadCarLicense = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> uploadRegisterInfoUploadPersonalPhoto = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> uploadRegisterInfoUploadCarPhoto = null;
        // Read once, so the whole pass works on a single model reference.
        UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
        android.graphics.drawable.Drawable uploadRegisterInfoUploadIdentityGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> uploadRegisterInfoUploadIdentity = null;

        // 0x7f covers bits 0–6, so any dirty flag enters this block. With no flag set, the method
        // touches no view.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 combines the driving-licence field (0x1), the model (0x20) and full
                // invalidation (0x40). Example: if only 0x1 is set, 0x1 & 0x61 is nonzero and this
                // block runs, but 0x1 & 0x62 is zero, so the car-licence block is skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (uploadRegisterInfo != null) {
                        // read uploadRegisterInfo.uploadDrivingLicense
                        uploadRegisterInfoUploadDrivingLicense = uploadRegisterInfo.uploadDrivingLicense;
                    }
                    // Runs even when the field is null, so after a model swap slot 0 no longer
                    // watches the old model's field.
                    updateRegistration(0, uploadRegisterInfoUploadDrivingLicense);

                    // With a null model or a null field the drawable stays null, and
                    // setDrawableEnd below receives that null.
                    if (uploadRegisterInfoUploadDrivingLicense != null) {
                        // read uploadRegisterInfo.uploadDrivingLicense.get()
                        uploadRegisterInfoUploadDrivingLicenseGet = uploadRegisterInfoUploadDrivingLicense.get();
                    }
                }
                // The remaining blocks have the same shape, each with its own bit plus 0x60: 0x62
                // car licence, 0x64 personal photo, 0x68 car photo, 0x70 identity.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (uploadRegisterInfo != null) {
                        // read uploadRegisterInfo.uploadCarLicense
                        uploadRegisterInfoUploadCarLicense = uploadRegisterInfo.uploadCarLicense;
                    }
                    updateRegistration(1, uploadRegisterInfoUploadCarLicense);

                    if (uploadRegisterInfoUploadCarLicense != null) {
                        // read uploadRegisterInfo.uploadCarLicense.get()
                        uploadRegisterInfoUploadCarLicenseGet = uploadRegisterInfoUploadCarLicense.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (uploadRegisterInfo != null) {
                        // read uploadRegisterInfo.uploadPersonalPhoto
                        uploadRegisterInfoUploadPersonalPhoto = uploadRegisterInfo.uploadPersonalPhoto;
                    }
                    updateRegistration(2, uploadRegisterInfoUploadPersonalPhoto);

                    if (uploadRegisterInfoUploadPersonalPhoto != null) {
                        // read uploadRegisterInfo.uploadPersonalPhoto.get()
                        uploadRegisterInfoUploadPersonalPhotoGet = uploadRegisterInfoUploadPersonalPhoto.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (uploadRegisterInfo != null) {
                        // read uploadRegisterInfo.uploadCarPhoto
                        uploadRegisterInfoUploadCarPhoto = uploadRegisterInfo.uploadCarPhoto;
                    }
                    updateRegistration(3, uploadRegisterInfoUploadCarPhoto);

                    if (uploadRegisterInfoUploadCarPhoto != null) {
                        // read uploadRegisterInfo.uploadCarPhoto.get()
                        uploadRegisterInfoUploadCarPhotoGet = uploadRegisterInfoUploadCarPhoto.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (uploadRegisterInfo != null) {
                        // read uploadRegisterInfo.uploadIdentity
                        uploadRegisterInfoUploadIdentity = uploadRegisterInfo.uploadIdentity;
                    }
                    updateRegistration(4, uploadRegisterInfoUploadIdentity);

                    if (uploadRegisterInfoUploadIdentity != null) {
                        // read uploadRegisterInfo.uploadIdentity.get()
                        uploadRegisterInfoUploadIdentityGet = uploadRegisterInfoUploadIdentity.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Each setter uses the same mask as the read that fed it, so a button is touched only
            // when its value was re-read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.carLicense, uploadRegisterInfoUploadCarLicenseGet);
        }
        // Only invalidateAll sets 0x40, so listeners are attached on a full pass. A model swap
        // needs no re-attaching, because each click reads mUploadRegisterInfo when it happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.carLicense.setOnClickListener(mCallback3);
            this.carPhoto.setOnClickListener(mCallback4);
            this.drivingLicense.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback6);
            this.nationalId.setOnClickListener(mCallback1);
            this.profilePicture.setOnClickListener(mCallback5);
            this.register.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.carPhoto, uploadRegisterInfoUploadCarPhotoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.drivingLicense, uploadRegisterInfoUploadDrivingLicenseGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The identity drawable is shown on the nationalId button.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nationalId, uploadRegisterInfoUploadIdentityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The personal-photo drawable is shown on profilePicture.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.profilePicture, uploadRegisterInfoUploadPersonalPhotoGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. An id outside
        // 1–7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                // When no model is set, the click is ignored.
                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onIdentityClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onDrivingLicenseClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onCarLicenseClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onCarPhotoClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onPersonalPhotoClicked(callbackArg_0);
                }
                break;
            }
            // Id 6 belongs to mboundView6, the text view at index 6, and its clicks go to
            // onTermsClicked.
            case 6: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onTermsClicked(callbackArg_0);
                }
                break;
            }
            // Id 7 is the register button.
            case 7: {
                // localize variables for thread safety
                // uploadRegisterInfo
                UploadRegisterInfo uploadRegisterInfo = mUploadRegisterInfo;
                // uploadRegisterInfo != null
                boolean uploadRegisterInfoJavaLangObjectNull = false;



                uploadRegisterInfoJavaLangObjectNull = (uploadRegisterInfo) != (null);
                if (uploadRegisterInfoJavaLangObjectNull) {
                    uploadRegisterInfo.onRegisterClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUploadRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding for the inflated root.
        return android.databinding.DataBindingUtil.<ActivityUploadRegisterBinding>inflate(inflater, com.selvebex.app.deliverybeepbeep.R.layout.activity_upload_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(com.selvebex.app.deliverybeepbeep.R.layout.activity_upload_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag "layout/activity_upload_register_0". A view from
        // another layout, or one without a tag, throws RuntimeException naming the tag found.
        if (!"layout/activity_upload_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): uploadRegisterInfo.uploadDrivingLicense
        flag 1 (0x2L): uploadRegisterInfo.uploadCarLicense
        flag 2 (0x4L): uploadRegisterInfo.uploadPersonalPhoto
        flag 3 (0x8L): uploadRegisterInfo.uploadCarPhoto
        flag 4 (0x10L): uploadRegisterInfo.uploadIdentity
        flag 5 (0x20L): uploadRegisterInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
