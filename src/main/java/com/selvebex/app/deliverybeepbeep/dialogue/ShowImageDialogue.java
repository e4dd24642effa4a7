/*
 * Shows an image from a URL in a dialog built from a plain layout, with no data binding.
 * onCreateDialogue shows the dialog, looks up the image view and the confirm button in its custom
 * view, and starts Glide loading the image. The class listens for clicks itself, and only the
 * confirm button dismisses the dialog.
 */
package com.selvebex.app.deliverybeepbeep.dialogue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.selvebex.app.deliverybeepbeep.R;

public class ShowImageDialogue implements View.OnClickListener {
    View view;
    private MaterialDialog dialog;
    private ImageView imageView;
    private String imgUrl;
    private TextView yes;
    private TextView no;

    ShowImageDialogue(View view, String imgUrl) {
        this.view = view;
        this.imgUrl = imgUrl;
    }


    public void onCreateDialogue() {
        dialog = new MaterialDialog.Builder(view.getContext())
                .customView(R.layout.show_image, false)
                .backgroundColor(view.getResources().getColor(R.color.colorAccent))
                .show();
        View customView = dialog.getCustomView();
        imageView = customView.findViewById(R.id.image);
        yes = customView.findViewById(R.id.yes);
        yes.setOnClickListener(this);
        // Glide loads asynchronously, so the dialog appears before the image does.
        Glide.with(view.getContext()).load(imgUrl).into(imageView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            dialog.dismiss();
        }
    }
}
