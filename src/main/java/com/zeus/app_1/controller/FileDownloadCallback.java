/*
 * OkHttp callback that streams a downloaded response body to savePath and reports the outcome to
 * an optional DownloadCallback. A transport failure, a non-success status, or any exception while
 * writing ends in onFailed with an empty message. Otherwise onDownloaded receives the written
 * file. The streams are closed on the success path, the exception path and the rethrow path.
 */
package com.zeus.app_1.controller;

import android.util.Log;

import com.zeus.app_1.listener.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 说明:下载的结果回调
 */
class FileDownloadCallback implements Callback {
    final ConfigDownloader controller;
    final DownloadCallback callback;
    final String savePath;

    FileDownloadCallback(ConfigDownloader controller, DownloadCallback callback, String savePath) {
        this.controller = controller;
        this.callback = callback;
        this.savePath = savePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A connection or I/O failure before any response arrives is reported with an empty
        // message.
        if (this.callback != null) {
            this.callback.onFailed("");
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // The body is copied in 2048-byte chunks, so the whole file is never held in memory at
        // once.
        byte[] buffer = new byte[2048];
        try {
            try {
                inputStream = response.body().byteStream();
                // An error status (404, 500...) is a failed download; its body is not saved.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is used only for the logged progress, and it is -1 when the
                // response declares no length.
                long total = response.body().contentLength();
                File file = new File(this.savePath);
                // FileOutputStream creates the file at savePath, or truncates an existing one
                // there.
                fileOutputStream = new FileOutputStream(file);
                long currentLen = 0L;
                int progress = 0;
                while (true) {
                    int readLen = inputStream.read(buffer);
                    if (readLen == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, readLen);
                    currentLen += readLen;
                    // This is the percentage of bytes read so far over the declared total; for
                    // example, 1024 of 4096 bytes gives (1024 / 4096) * 100 = 25.
                    progress = (int) (((float) currentLen) / ((float) total) * 100.0F);
                    Log.d("FileController", "progress=" + progress);
                }
                fileOutputStream.flush();
                Log.d("FileController", "文件下载成功");
                if (this.callback != null) {
                    this.callback.onDownloaded(file);
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            } catch (Exception e) {
                // Any exception from reading, from writing, or from the HTTP status check above is
                // reported as a failure here.
                Log.d("FileController", "文件下载失败");
                if (this.callback != null) {
                    this.callback.onFailed("");
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException closeError) {
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException closeError) {
                    }
                }
            }
        } catch (Throwable th) {
            // Reached by anything the inner catch lets through or throws itself, such as an Error
            // or an exception from onFailed. The streams are closed and the throwable is rethrown.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            throw th;
        }
    }
}
