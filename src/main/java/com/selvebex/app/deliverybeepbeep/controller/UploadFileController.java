/*
 * Uploads one local file, named by a path given at construction, as a single multipart part to
 * uploadFile on ApiClient.AppRetrofit.
 */
package com.selvebex.app.deliverybeepbeep.controller;

import android.util.Log;

import com.selvebex.app.deliverybeepbeep.rest.ApiClient;
import com.selvebex.app.deliverybeepbeep.rest.ClientInterface;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Callback;

public class UploadFileController {
    private String path;

    public UploadFileController(String filePath) {
       path=filePath;
    }

    public void uploadFile(Callback<ResponseBody> responseBodyCallback) {
        // A null path makes new File throw NullPointerException here, before any logging.
        File file = new File(path);
        Log.v("uploadFile ",path);
        Log.v("uploadFile",file.toString());
        // The body wraps the File itself, so its bytes are read when OkHttp writes the request,
        // not here, and the file must still exist then.
        RequestBody req = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the field name uploaded_file with the file's own name; for
        // example, /a/b/photo.jpg is sent as photo.jpg.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("uploaded_file",file.getName(), req);

        ApiClient.AppRetrofit.create(ClientInterface.class)
                .uploadFile(filePart)
                .enqueue(responseBodyCallback);
    }
}
