/*
 * Feeds a RecyclerView of chat messages, where each Message's getType value picks both the layout
 * inflated and the fields bound. Types 0–2 and 5–7 are text, voice-recording and image rows in
 * driver and user layouts, 3 is a status row and 4 a bill row. The ViewHolder looks up every view
 * id it might need, so ids absent from a layout stay null and the setters fill what exists. Voice
 * rows keep one MediaPlayer per holder, prepared on bind and toggled by the start button, while a
 * Handler runnable moves the seek bar every 100 ms during playback.
 */
package com.selvebex.app.deliverybeepbeep.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.model.Message;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {


    /**
     * The list is kept as passed, so the caller's later changes show once the adapter is notified.
     */
    private List<Message> mMessages;
    private Context mContext;
    private int type = -1;


    public MessageAdapter(Context context, List<Message> messageList) {
        mMessages = messageList;
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A view type outside 0–7 leaves layout at -1, and that value is what reaches inflate.
        int layout = -1;

        switch (viewType) {

            case 0:
                layout = R.layout.item_message_driver;
                type = 0;
                break;
            case 1:
                layout = R.layout.item_record_driver;
                type = 1;
                break;
            case 2:
                layout = R.layout.item_image_driver;
                type = 2;
                break;

            // custom message
            case 3:
                layout = R.layout.item_action;
                type = 3;
                break;

            // custom bill
            case 4:
                layout = R.layout.item_bill;
                type = 4;
                break;

            case 5:
                layout = R.layout.item_message_user;
                type = 5;
                break;
            case 6:
                layout = R.layout.item_record_user;
                type = 6;
                break;
            case 7:
                layout = R.layout.item_image_user;
                type = 7;
                break;
        }

        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        Message message = mMessages.get(position);

        // getItemViewType returns the same type that chose the layout, so each case here binds
        // views that layout actually has.
        switch (holder.getItemViewType()) {
            case 0:
                holder.setMessage(message.getMessage());
                holder.setUsername(message.getUsername());
                // A null date leaves the time and date views as they were, so a recycled row can
                // keep text from an earlier message.
                if (null != message.getDateTime()){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
            case 1:
                holder.setUsername(message.getUsername());
                holder.setmSeekBar(message.getSoundUrl());
                if (null !=message.getDateTime() ){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
            case 2:
                holder.setUsername(message.getUsername());
                holder.setmImageView(message.getImageUrl());
                if (null != message.getDateTime()){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
            // The status row sets text through setUsernameStatus, so no avatar is loaded for type
            // 3.
            case 3:
                holder.setMessage(message.getMessage());
                holder.setUsernameStatus(message.getUsername());
                break;
            case 4:
                holder.setUsername(message.getUsername());
                // setBillDetails returns early when all three costs are 0, leaving the cost texts
                // from the row's previous bind.
                holder.setBillDetails(message.getOrderCost(),
                        message.getDeliveryCost(), message.getTotalCost());
                // The bill image shows only for a non-null, non-empty URL that is not the literal
                // text "null"; otherwise GONE removes it from the layout so it takes no space.
                if (null != message.getImageUrl() &&
                        !message.getImageUrl().equals("") &&
                        !message.getImageUrl().equals("null"))
                {
                    holder.mImageView.setVisibility(View.VISIBLE);
                    holder.setmImageView(message.getImageUrl());
                }else{
                    holder.mImageView.setVisibility(View.GONE);
                }
                break;
            case 5:
                holder.setUsername(message.getUsername());
                holder.setMessage(message.getMessage());
                if (null != message.getDateTime()){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
            case 6:
                holder.setUsername(message.getUsername());
                holder.setmSeekBar(message.getSoundUrl());
                if(null != message.getDateTime()){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
            case 7:
                holder.setUsername(message.getUsername());
                holder.setmImageView(message.getImageUrl());
                if (null != message.getDateTime()){
                    holder.setTimeDate(message.getDateTime());
                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the Message, and onCreateViewHolder handles only 0 to
        // 7.
        return mMessages.get(position).getType();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        private TextView mMessageView;
        private CircleImageView mUsernameView;
        private ImageView mImageView;
        private ImageView start;
        private SeekBar seekBar;
        private TextView orderCost;
        private TextView deliveryCost;
        private TextView totalCost;
        private TextView mUsernameStatusView;
        private TextView date;
        private TextView time;

        /**
         * A Handler built with no Looper argument uses the constructing thread, where RecyclerView
         * creates holders, so the seek bar runnable runs on that same thread.
         */
        Handler seekHandler = new Handler();
        private MediaPlayer player;
        /**
         * isPlay records whether the last start tap began playback, so the next tap pauses
         * instead.
         */
        private boolean isPlay = false;
        private int mediaPosition;

        ViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null for ids the inflated layout lacks, which is why the
            // setters check their view before using it.
            mUsernameView = itemView.findViewById(R.id.username);
            mMessageView = itemView.findViewById(R.id.message);
            mImageView = itemView.findViewById(R.id.message_image);
            start = itemView.findViewById(R.id.start);
            mUsernameStatusView = itemView.findViewById(R.id.usernameStatus);
            date = itemView.findViewById(R.id.date);
            time = itemView.findViewById(R.id.time);
            seekBar = itemView.findViewById(R.id.seek_bar);
            orderCost = itemView.findViewById(R.id.order_cost_txt);
            deliveryCost = itemView.findViewById(R.id.delivery_cost_txt);
            totalCost = itemView.findViewById(R.id.total_cost_txt);
        }

        /**
         * A string over 5 characters needs at least 16 and is read as a fixed pattern: for
         * "YYYY-MM-DD HH:MM:SS" the date becomes "YYYY-MM-DD" (chars 0–9) and the time "HH:MM"
         * (chars 11–15). A string of 5 or fewer, such as "HH:MM", fills only the time and leaves
         * the date view untouched.
         */
        public void setTimeDate(String dateTime){
            if (dateTime.length() > 5){
                time.setText(dateTime.substring(11, 16));
                date.setText(dateTime.substring(0, 10));
            }else{
                time.setText(dateTime);
            }

        }

        /**
         * The value is either a keyword or an image source for Glide: "" and "Admin" show the
         * logo_without drawable, "user" shows happy_red_face_md_1_, both looked up by name through
         * getIdentifier. mUsernameView is used unchecked, so every layout bound through this
         * method needs the username id.
         */
        public void setUsername(String username) {

            if (username.equals("")) {
                mUsernameView.setImageResource(mContext.getResources()
                        .getIdentifier("logo_without", "drawable", mContext.getPackageName()));
            } else if (username.equals("Admin")) {
                mUsernameView.setImageResource(mContext.getResources()
                        .getIdentifier("logo_without", "drawable", mContext.getPackageName()));
            } else if (username.equals("user")) {
                mUsernameView.setImageResource(mContext.getResources()
                        .getIdentifier("happy_red_face_md_1_", "drawable", mContext.getPackageName()));
            } else {

                Glide.with(mContext).load(username).into(mUsernameView);
            }

        }

        public void setUsernameStatus(String status) {
            if (mUsernameView == null) {
                return;
            }
            mUsernameStatusView.setText(status);
        }

        public void setMessage(String message) {
            if (mMessageView == null) {
                return;
            }
            mMessageView.setText(message);
        }

        /**
         * A null URL returns early, so a recycled row keeps its earlier image.
         */
        void setmImageView(String imageUrl) {
            if (imageUrl == null) {
                return;
            }
            Glide.with(mContext).load(imageUrl).into(mImageView);
        }

        void setmSeekBar(String soundUrl) {
            if (soundUrl == null) {
                return;
            }

            // A new player is created on every bind and the one it replaces is released. prepare()
            // is synchronous, so the bind waits until the sound source is ready. After an
            // IOException, play gets no listener, so the unprepared player is never started.
            if (player != null) {
                player.release();
            }
            try {
                player = new MediaPlayer();
                // Resetting isPlay makes the first tap after a rebind start playback rather than
                // pause.
                isPlay = false;
                start.setOnClickListener(this);
                player.setDataSource(soundUrl);
                player.prepare();
                seekBar.setProgress(0);

            } catch (IOException e) {
                e.printStackTrace();
                start.setOnClickListener(null);
            }
        }

        void setBillDetails(double orderPrice, double deliveryPrice, double totalPrice) {
            // All three costs at 0 are taken as no bill data, and the texts are left as they were.
            if (0 == orderPrice && 0 == deliveryPrice && 0 == totalPrice) {
                return;
            }
            // String.valueOf on a double always prints a decimal part, so 10 shows as "10.0" and
            // 12.5 as "12.5".
            this.orderCost.setText(String.valueOf(orderPrice));
            this.deliveryCost.setText(String.valueOf(deliveryPrice));
            this.totalCost.setText(String.valueOf(totalPrice));
        }

        /**
         * Each run reads position and duration from the player and reposts itself 100 ms later
         * only while isPlaying is true, so the loop stops by itself after a pause or when playback
         * ends.
         */
        private Runnable moveSeekBarRunnable = new Runnable() {
            @Override
            public void run() {
                // player is read at run time, so the runnable always follows the holder's current
                // player, even after a rebind replaced it.
                if(player.isPlaying()) {
                    mediaPosition = player.getCurrentPosition();
                    seekBar.setMax(player.getDuration());
                    seekBar.setProgress(mediaPosition);
                    seekHandler.postDelayed(this, 100);
                }
            }
        };

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.start) {
                if (isPlay == false) {
                    // start followed by seekTo(0) plays from the beginning on every start tap, so
                    // the mediaPosition saved on pause is not used to resume. removeCallbacks
                    // before postDelayed keeps only one seek bar loop queued.
                    player.start();
                    player.seekTo(0);
                    seekBar.setProgress(0);
                    seekHandler.removeCallbacks(moveSeekBarRunnable);
                    seekHandler.postDelayed(moveSeekBarRunnable, 100);
                    isPlay = true;
                } else {
                    // After pause, isPlaying turns false and the runnable ends on its next tick.
                    player.pause();
                    mediaPosition = player.getCurrentPosition();
                    isPlay = false;
                }
            }
        }
    }


}
