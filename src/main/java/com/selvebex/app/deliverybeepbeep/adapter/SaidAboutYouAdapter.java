/*
 * Shows reviews of a driver in a RecyclerView: each SaidAboutDriver fills one said_about_you_item
 * row with its rate on a RatingBar, the same rate as text, and the user's comment. The adapter
 * only indexes the list and inflates rows. The holder finds its three views once, and setData
 * fills all of them on every bind, so a recycled row never keeps an earlier review's values.
 */
package com.selvebex.app.deliverybeepbeep.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.model.SaidAboutDriver;

import java.util.List;

public class SaidAboutYouAdapter  extends RecyclerView.Adapter<SaidAboutYouAdapter.SaidAboutYouViewHolder>{
    /**
     * The list is kept as passed; getItemCount reads its size each time, so additions show once
     * the adapter is notified.
     */
    private  List<SaidAboutDriver> saidAboutDriverList;


    public SaidAboutYouAdapter(List<SaidAboutDriver> saidAboutDriverList) {
        this.saidAboutDriverList = saidAboutDriverList;
    }

    @Override
    public SaidAboutYouViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.said_about_you_item, parent, false);

        return new SaidAboutYouViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SaidAboutYouViewHolder holder, int position) {
        holder.setData(saidAboutDriverList.get(position));
    }

    @Override
    public int getItemCount() {
        return saidAboutDriverList.size();
    }

    class SaidAboutYouViewHolder extends RecyclerView.ViewHolder{

        TextView comment;
        TextView ratingText;
        RatingBar ratingBar;

        /**
         * The views are looked up once per holder, so a bind only sets values and never searches
         * the view tree again.
         */
        SaidAboutYouViewHolder(View itemView) {
            super(itemView);

            ratingBar = itemView.findViewById(R.id.rating_bar);
            ratingText = itemView.findViewById(R.id.rating_text);
            comment = itemView.findViewById(R.id.comment);
        }

        /**
         * Shows the rate on the rating bar and as text, and the comment as returned, with no
         * empty check.
         */
        public void setData(SaidAboutDriver saidAboutDriver){
            ratingBar.setRating(saidAboutDriver.getRate());
            ratingText.setText(String.valueOf(saidAboutDriver.getRate()));
            comment.setText(saidAboutDriver.getUserComment());
        }
    }
}
