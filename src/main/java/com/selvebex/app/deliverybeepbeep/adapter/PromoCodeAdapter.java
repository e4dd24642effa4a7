/*
 * Lists Notification messages in promo_code_item rows, showing each one's getMsg text in the
 * comment view. Tapping a row opens a PromoCodeDialogue with the same text, built from the row
 * view's context cast to Activity. The list is kept as passed, and its size gives the row count.
 */
package com.selvebex.app.deliverybeepbeep.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.dialogue.PromoCodeDialogue;
import com.selvebex.app.deliverybeepbeep.model.Notification;

import java.util.List;

public class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.PromoCodeViewHolder> {

    /**
     * Package-private and kept as passed, so changes by the caller show once the adapter is
     * notified.
     */
    List<Notification> notificationList;


    public PromoCodeAdapter(List<Notification> notificationList) {
        this.notificationList = notificationList;
    }

    @Override
    public PromoCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promo_code_item, parent, false);
        return new PromoCodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromoCodeViewHolder holder, int position) {
        holder.setMessage(notificationList.get(position));
        // The listener is set again on every bind and captures that bind's position, reading the
        // list at that index only when tapped. The row view's context must be an Activity for the
        // cast to succeed.
        holder.itemView.setOnClickListener(view -> new PromoCodeDialogue((Activity) view.getContext(), notificationList.get(position).getMsg()).onCreateDialogue());
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class PromoCodeViewHolder extends RecyclerView.ViewHolder{

        TextView message;

        public PromoCodeViewHolder(View itemView) {
            super(itemView);

            message = itemView.findViewById(R.id.comment);
        }

        public void setMessage(Notification notification){
            message.setText(notification.getMsg());
        }
    }


}
