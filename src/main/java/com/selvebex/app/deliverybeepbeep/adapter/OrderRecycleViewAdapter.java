/*
 * Binds a list of Orders to order_item rows through data binding: each bind wraps the order at
 * that position in a new OrderInfo and hands it to the row's binding, which fills the views. The
 * context given to the constructor is cast to Activity on every bind, so it has to be an Activity
 * or binding fails. The holder only keeps the binding that was created with it.
 */
package com.selvebex.app.deliverybeepbeep.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.OrderItemBinding;
import com.selvebex.app.deliverybeepbeep.model.Orders;
import com.selvebex.app.deliverybeepbeep.viewmodel.OrderInfo;

import java.util.List;

public class OrderRecycleViewAdapter extends RecyclerView.Adapter<OrderRecycleViewAdapter.ViewHolder> {
    private List<Orders> orders;
    private Context context;

    public OrderRecycleViewAdapter(List<Orders> orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns the binding rather than a View, so the holder can set
        // variables on it at each bind.
        OrderItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_item, parent, false);

        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh OrderInfo is built on every bind; nothing is cached between binds of the same
        // position.
        holder.itemBinding.setOrderItem(new OrderInfo(orders.get(position), (Activity) context));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        OrderItemBinding itemBinding;

        ViewHolder(OrderItemBinding itemBinding){
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
