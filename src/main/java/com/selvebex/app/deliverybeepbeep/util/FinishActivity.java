/*
 * Closes the activity that hosts a view once a bound flag turns true, walking the context chain to
 * find that activity.
 */
package com.selvebex.app.deliverybeepbeep.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * Binding adapter of activity_new_request: closes the screen once its request is finished.
 */
public class FinishActivity {

    public static void finishNewRequest(View view, boolean isFinished) {
        if (isFinished) {
            Context context = view.getContext();
            // The view's context may be a ContextWrapper around the activity, so it is unwrapped
            // until an Activity or a non-wrapper is reached.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}
