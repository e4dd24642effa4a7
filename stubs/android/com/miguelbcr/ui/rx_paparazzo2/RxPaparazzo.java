// Stand-in for com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo of RxPaparazzo 2 (miguelbcr), which no
// reachable registry serves: only the members the app calls. The device's camera and gallery are
// not rebuilt: taking or picking a photo emits RESULT_OK and a small PNG written to the app's
// cache dir.
package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;

public final class RxPaparazzo {

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity);
    }

    public static class SingleSelectionBuilder<T extends Activity> {
        private final T activity;

        SingleSelectionBuilder(T activity) {
            this.activity = activity;
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return photo(Color.BLUE);
        }

        public Observable<Response<T, FileData>> usingCamera() {
            return photo(Color.GREEN);
        }

        private Observable<Response<T, FileData>> photo(int color) {
            return Observable.fromCallable(() -> {
                File file = new File(activity.getCacheDir(), "paparazzo_" + System.nanoTime() + ".png");
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return new Response<>(new FileData(file), Activity.RESULT_OK);
            });
        }
    }
}
