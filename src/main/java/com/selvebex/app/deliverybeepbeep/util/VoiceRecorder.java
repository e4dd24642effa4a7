package com.selvebex.app.deliverybeepbeep.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records a voice note from the microphone into a file in the cache dir. {@link #path} holds the
 * file of the last finished recording ("" until one exists).
 */
public class VoiceRecorder {
    public static String path = "";
    private Context context;
    private MediaRecorder recorder;
    private FileOutputStream output;
    private File file;

    public VoiceRecorder(Context context) {
        this.context = context;
    }

    public void startRecording() {
        file = new File(context.getCacheDir(), "voice_" + System.currentTimeMillis() + ".3gp");
        recorder = new MediaRecorder();
        try {
            output = new FileOutputStream(file);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("VoiceRecorder", "start failed", e);
            release();
            file.delete();
        }
    }

    /**
     * A recording stopped right after its start has no data: MediaRecorder.stop() throws, the
     * file is dropped and path is cleared.
     */
    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            path = file.getPath();
        } catch (RuntimeException e) {
            file.delete();
            path = "";
        }
        release();
    }

    private void release() {
        recorder.release();
        recorder = null;
        try {
            if (output != null) {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        output = null;
    }
}
