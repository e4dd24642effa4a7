/*
 * Shows an order's details in a dialog: its item text, a button that opens its image, and a player
 * with a seek bar for its voice note. The flags order, image and sound decide what the bound
 * layout shows, and sound turns true only once the MediaPlayer has finished preparing the audio
 * path. While audio plays, a Handler runnable updates the seek bar every 100 ms; dismissing the
 * dialog stops that runnable and releases the player. onCreateDialogue must run before the button
 * handlers, since it creates the binding, the dialog and the player they use.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvebex.app.deliverybeepbeep.R;
import com.selvebex.app.deliverybeepbeep.databinding.ItemDetailBinding;
import com.selvebex.app.deliverybeepbeep.model.OrderResponse;

import java.io.IOException;

public class ItemDetail extends BaseObservable {
    Activity activity;
    ItemDetailBinding itemDetailBinding;
    public ObservableField<String> item = new ObservableField<>("");
    public ObservableBoolean sound = new ObservableBoolean(false);
    public ObservableBoolean image = new ObservableBoolean(false);
    public ObservableBoolean order = new ObservableBoolean(false);
    private OrderResponse orderResponse;

    private MediaPlayer player;
    private boolean isPlay = false;
    private int mediaPosition;
    MaterialDialog materialDialog;



    Handler seekHandler = new Handler();
    /**
     * Each run posts itself again only while the player is playing, so after a pause or the end of
     * the note the loop stops by itself. The bar's maximum is set on every tick from the track's
     * duration.
     */
    private Runnable moveSeekBarRunnable = new Runnable() {
        public void run() {
            if (player.isPlaying()) {
                mediaPosition = player.getCurrentPosition();
                itemDetailBinding.seekbar.setMax(player.getDuration());
                itemDetailBinding.seekbar.setProgress(mediaPosition);

                seekHandler.postDelayed(this, 100);
            }
        }
    };

    public ItemDetail(Activity activity, OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
        this.activity = activity;
    }

    public void onCreateDialogue() {
        itemDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_detail, null, false);
        itemDetailBinding.setItemDetail(this);
        materialDialog = new MaterialDialog.Builder(activity)
                .customView(itemDetailBinding.getRoot(), false)
                .backgroundColor(activity.getResources().getColor(R.color.transparent))
                .dismissListener(dialog -> {
                    // The runnable is removed before release so that it cannot touch the player
                    // after the release.
                    seekHandler.removeCallbacks(moveSeekBarRunnable);
                    player.release();
                })
                .show();
        // The flags are only ever raised here from the order's fields, never lowered.
        if (orderResponse.getItem() != null) {
            order.set(true);
            item.set(orderResponse.getItem());
        }
        if (orderResponse.getImgPath() != null) {
            image.set(true);
        }


        // A player is created even when there is no audio, so the dismiss listener always has a
        // player to release.
        player = new MediaPlayer();
        try {
            if (orderResponse.getAudioPath() != null) {
                player.setDataSource(orderResponse.getAudioPath());

                // The voice note loads off the main thread; its player shows once it is ready.
                player.setOnPreparedListener(mp -> {
                    sound.set(true);
                    itemDetailBinding.seekbar.setProgress(0);
                });
                player.prepareAsync();

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onPlayClicked(View view) {
        if (sound.get()) {
            // isPlay switches between start and pause. Play always seeks to 0, so pressing play
            // after a pause starts the note again from the beginning.
            if (!isPlay) {

                player.start();
                player.seekTo(0);
                itemDetailBinding.seekbar.setProgress(0);
                // Any pending tick is removed before posting a new one, so two update loops never
                // run at once.
                seekHandler.removeCallbacks(moveSeekBarRunnable);
                seekHandler.postDelayed(moveSeekBarRunnable, 100);

                isPlay = true;
            } else {

                player.pause();

                mediaPosition = player.getCurrentPosition();

                isPlay = false;
            }
        }
    }

    public void onOkClicked(View view) {
        materialDialog.dismiss();
    }

    public void onShowImageClicked(View view){
        if(orderResponse.getImgPath()!=null){
            image.set(true);
        }
        // Opens a separate image dialog with the order's image path, passing this click's view.
        new ShowImageDialogue(view,orderResponse.getImgPath()).onCreateDialogue();

    }

}
