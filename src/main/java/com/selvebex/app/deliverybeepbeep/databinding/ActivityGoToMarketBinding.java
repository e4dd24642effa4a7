/*
 * Holds typed references to the views of the activity_go_to_market layout, plus the goToMarket
 * value the screen displays, as the abstract type that callers of that screen work with. The
 * static inflate and bind methods hand all work to DataBindingUtil, which builds the concrete
 * binding for the layout and returns it as this type. The overloads without a component argument
 * pass DataBindingUtil's default component. The base class only reads the variable through
 * getGoToMarket, and the abstract setGoToMarket is left to subclasses to implement.
 */
package com.selvebex.app.deliverybeepbeep.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.viewmodel.GoToMarketInfo;

/**
 * Common base of ActivityGoToMarketBindingImpl (layout/) and ActivityGoToMarketBindingV21Impl
 * (layout-v21/): the views with ids of activity_go_to_market, in alphabetical order of field
 * name, and the goToMarket variable.
 */
public abstract class ActivityGoToMarketBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding's view
     * references never change after it is built.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView backtv;
    @NonNull
    public final ImageView call;
    @NonNull
    public final ImageView chat;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView cost;
    @NonNull
    public final TextView costTxt;
    @NonNull
    public final TextView couponNumTxt;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView deliveryCost;
    /**
     * This TextView named goToMarket is separate from the variable mGoToMarket; getGoToMarket
     * returns the variable, not this view.
     */
    @NonNull
    public final TextView goToMarket;
    @NonNull
    public final Guideline guidline;
    @NonNull
    public final ImageView house;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView market;
    @NonNull
    public final ConstraintLayout marketName;
    @NonNull
    public final TextView marketNameTxt;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orderNumberTxt;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final RelativeLayout redCircle;
    /**
     * Despite its name, relativeLayout is declared as a LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeLayout;
    @NonNull
    public final TextView requestDetails;
    @NonNull
    public final ImageView text;
    @NonNull
    public final TextView textCall;
    @NonNull
    public final TextView textChat;
    @NonNull
    public final TextView textDetails;
    @NonNull
    public final TextView travelledDistance;
    @NonNull
    public final TextView userPlaceTxt;
    /**
     * view, view2 and view3 are typed as plain View, so callers get only the View API for them.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;

    @Bindable
    protected GoToMarketInfo mGoToMarket;

    protected ActivityGoToMarketBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView back, TextView backtv, ImageView call, ImageView chat,
        TextView clientName, TextView cost, TextView costTxt, TextView couponNumTxt, TextView date,
        TextView deliveryCost, TextView goToMarket, Guideline guidline, ImageView house,
        LinearLayout linearLayout, TextView market, ConstraintLayout marketName,
        TextView marketNameTxt, TextView name, TextView orderNumberTxt, TextView orderTime,
        RelativeLayout redCircle, LinearLayout relativeLayout, TextView requestDetails,
        ImageView text, TextView textCall, TextView textChat, TextView textDetails,
        TextView travelledDistance, TextView userPlaceTxt, View view, View view2, View view3) {
        // _localFieldCount is the number of observable slots the subclass registers listeners in;
        // ViewDataBinding sizes its per-slot listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.backtv = backtv;
        this.call = call;
        this.chat = chat;
        this.clientName = clientName;
        this.cost = cost;
        this.costTxt = costTxt;
        this.couponNumTxt = couponNumTxt;
        this.date = date;
        this.deliveryCost = deliveryCost;
        this.goToMarket = goToMarket;
        this.guidline = guidline;
        this.house = house;
        this.linearLayout = linearLayout;
        this.market = market;
        this.marketName = marketName;
        this.marketNameTxt = marketNameTxt;
        this.name = name;
        this.orderNumberTxt = orderNumberTxt;
        this.orderTime = orderTime;
        this.redCircle = redCircle;
        this.relativeLayout = relativeLayout;
        this.requestDetails = requestDetails;
        this.text = text;
        this.textCall = textCall;
        this.textChat = textChat;
        this.textDetails = textDetails;
        this.travelledDistance = travelledDistance;
        this.userPlaceTxt = userPlaceTxt;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    public abstract void setGoToMarket(@Nullable GoToMarketInfo goToMarket);

    @Nullable
    public GoToMarketInfo getGoToMarket() {
        return mGoToMarket;
    }

    @NonNull
    public static ActivityGoToMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was last given to DataBindingUtil.setDefaultComponent,
        // and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoToMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates R.layout.activity_go_to_market and builds the binding class
        // registered for it, so the returned object is a concrete subclass.
        return DataBindingUtil.<ActivityGoToMarketBinding>inflate(inflater, R.layout.activity_go_to_market, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGoToMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoToMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passing a null parent with attachToRoot false returns the inflated root unattached, and
        // the root's XML layout params are not applied against any parent.
        return DataBindingUtil.<ActivityGoToMarketBinding>inflate(inflater, R.layout.activity_go_to_market, null, false, component);
    }

    public static ActivityGoToMarketBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated from this layout; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag picks the class: "layout/activity_go_to_market_0" gives the Impl,
     * "layout-v21/activity_go_to_market_0" the V21Impl.
     */
    public static ActivityGoToMarketBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // DataBindingUtil reads the root view's tag to decide which binding class to build.
        return DataBindingUtil.<ActivityGoToMarketBinding>bind(view, component);
    }
}
