/*
 * Exposes the views of the activity_new_request layout and its newRequest value through one
 * abstract type that the screen's code uses. Callers get an instance from the static inflate or
 * bind methods, which delegate to DataBindingUtil; the overloads without a component use
 * DataBindingUtil's default component. The constructor takes every view with an id and stores each
 * in a final field. The variable is held in mNewRequest, read by getNewRequest, and set only
 * through the abstract setNewRequest that subclasses supply.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.NewRequestInfo;

/**
 * Common base of ActivityNewRequestBindingImpl (layout/) and ActivityNewRequestBindingV21Impl
 * (layout-v21/): the views with ids of activity_new_request, in alphabetical order of field name,
 * and the newRequest variable.
 */
public abstract class ActivityNewRequestBinding extends ViewDataBinding {
    /**
     * Like every view field here, counter is set once in the constructor and is never reassigned.
     */
    @NonNull
    public final TextView counter;
    @NonNull
    public final Guideline guidline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    /**
     * progress is the only ProgressBar field, so callers can show or hide loading through it
     * directly.
     */
    @NonNull
    public final ProgressBar progress;
    /**
     * The textView fields sort as strings, not as numbers. For example, textView18 comes before
     * textView2, and textView2 before textView20, because '1' sorts before '2' and "textView2" is
     * a prefix of "textView20".
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * txtDate is a TextView like the numbered fields, but it is the only one named for its
     * content.
     */
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final View view;

    @Bindable
    protected NewRequestInfo mNewRequest;

    protected ActivityNewRequestBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView counter, Guideline guidline, ImageView imageView,
        ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
        ProgressBar progress, TextView textView, TextView textView10, TextView textView11,
        TextView textView12, TextView textView13, TextView textView14, TextView textView15,
        TextView textView16, TextView textView17, TextView textView18, TextView textView2,
        TextView textView20, TextView textView21, TextView textView22, TextView textView23,
        TextView textView3, TextView textView4, TextView textView5, TextView textView6,
        TextView textView7, TextView textView8, TextView textView9, TextView txtDate, View view) {
        // _localFieldCount tells ViewDataBinding how many observable slots to keep listeners for;
        // the subclass decides the number.
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.guidline = guidline;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.progress = progress;
        this.textView = textView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.txtDate = txtDate;
        this.view = view;
    }

    /**
     * Subclasses implement the setter; null is allowed and clears the value.
     */
    public abstract void setNewRequest(@Nullable NewRequestInfo newRequest);

    @Nullable
    public NewRequestInfo getNewRequest() {
        // Returns null until some setNewRequest call stores a value in the field.
        return mNewRequest;
    }

    @NonNull
    public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the component from DataBindingUtil's default, which may be null, and then uses
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates R.layout.activity_new_request under root and builds the binding
        // class registered for that layout.
        return DataBindingUtil.<ActivityNewRequestBinding>inflate(inflater, R.layout.activity_new_request, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // The view is inflated without a parent and returned unattached, so its XML layout params
        // are not resolved against a container.
        return DataBindingUtil.<ActivityNewRequestBinding>inflate(inflater, R.layout.activity_new_request, null, false, component);
    }

    public static ActivityNewRequestBinding bind(@NonNull View view) {
        // Works only on a view tree inflated from this layout; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag picks the class: "layout/activity_new_request_0" gives the Impl,
     * "layout-v21/activity_new_request_0" the V21Impl.
     */
    public static ActivityNewRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil uses the root view's tag to pick which concrete binding class it builds.
        return DataBindingUtil.<ActivityNewRequestBinding>bind(view, component);
    }
}
