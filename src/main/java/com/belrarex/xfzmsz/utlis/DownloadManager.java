/*
 * Downloads an image or a video over HTTP with one shared OkHttp client and saves the result to
 * the device gallery, reporting through a single DownloadListener. downloadImage and downloadVideo
 * enqueue a call and return at once. The response is handled on an OkHttp background thread, where
 * an image is decoded and optionally watermarked before saveBitmap, and a video stream is copied
 * by saveVideo. Each save method uses a MediaStore insert on API 29 (Q) and later, and below that
 * a file under the public Pictures or Movies directory followed by a media scan. Set the listener
 * before starting a download, because it is read when the callbacks run.
 */
package com.belrarex.xfzmsz.utlis;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.belrarex.xfzmsz.Constants;
import com.belrarex.xfzmsz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    public Context context;
    /**
     * Read inside the OkHttp callbacks and the copy loops, so every listener call except onStart
     * happens on an OkHttp worker thread rather than the main thread.
     */
    public DownloadListener listener;
    public OkHttpClient client;
    public static final String TAG = "DownloadManager";
    /**
     * Applied separately to connecting, to each read and to each write, so a slow but steady
     * transfer is not cut off after 30 seconds in total.
     */
    public static final int TIMEOUT_SECONDS = 30;

    public DownloadManager(Context context) {
        // The client is built once per manager; every download shares its dispatcher, which is
        // what cancelAll acts on.
        this.context = context;
        // 初始化OkHttpClient客户端
        this.client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A download calls onStart first, then onProgress with 0 to 100 for videos whose length is
     * known, and ends with onSuccess carrying the saved location or onError carrying a message.
     */
    public interface DownloadListener {
        void onStart();
        void onProgress(int progress);
        void onSuccess(String filePath);
        void onError(String errorMessage);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    // 从URL下载图片，按需添加水印
    public void downloadImage(String imageUrl, boolean addWatermark) {
        // onStart fires synchronously on the caller's thread before the request is queued;
        // everything after this method returns runs later on an OkHttp thread.
        if (listener != null) {
            listener.onStart();
        }

        Request request = new Request.Builder()
                .url(imageUrl)
                .build();

        // Transport failures, including calls cancelled by cancelAll before a response arrives,
        // come through onFailure.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (listener != null) {
                    listener.onError("下载失败: " + e.getMessage());
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    if (listener != null) {
                        listener.onError("服务器返回错误: " + response.code());
                    }
                    return;
                }

                try {
                    // 获取图片流
                    InputStream inputStream = response.body().byteStream();
                    // decodeStream consumes the body and returns null when the bytes are not a
                    // decodable image, which the check below reports as an error.
                    Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);

                    if (originalBitmap == null) {
                        if (listener != null) {
                            listener.onError("无法解析图片");
                        }
                        return;
                    }

                    // 添加水印
                    Bitmap finalBitmap;
                    // The watermark is drawn only when the caller asks for it and
                    // Constants.Companion.isInitialized() also returns true; otherwise the decoded
                    // bitmap is saved unchanged.
                    if (addWatermark && Constants.Companion.isInitialized()) {
                        String printWatermarkHouToStatus = "*内容由ai生成";
                        finalBitmap = BitmapUtils.addTextWatermark(context, originalBitmap, printWatermarkHouToStatus, 10,
                                    context.getResources().getColor(R.color.white), 16, 16);
                    }else {
                        finalBitmap = originalBitmap;
                    }

                    // 保存图片到相册
                    String savedPath = saveBitmap(finalBitmap);
                    // saveBitmap recycles the bitmap it receives, so finalBitmap must not be used
                    // after that call; null means no gallery entry or file was kept.
                    if (savedPath != null) {
                        if (listener != null) {
                            listener.onSuccess(savedPath);
                        }
                    } else {
                        if (listener != null) {
                            listener.onError("保存图片失败");
                        }
                    }

                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError("处理图片失败: " + e.getMessage());
                    }
                } finally {
                    // Runs on every exit from the try, including the undecodable-image return, and
                    // releases the response body and its connection.
                    response.body().close();
                }
            }
        });
    }

    // 从URL下载视频
    public void downloadVideo(String videoUrl) {
        if (listener != null) {
            listener.onStart();
        }

        Request request = new Request.Builder()
                .url(videoUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (listener != null) {
                    listener.onError("下载失败: " + e.getMessage());
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    if (listener != null) {
                        listener.onError("服务器返回错误: " + response.code());
                    }
                    return;
                }

                try {
                    // OkHttp gives -1 when the server sends no length; the copy loops then report
                    // no progress because they require a positive total.
                    long totalBytes = response.body().contentLength();
                    InputStream inputStream = response.body().byteStream();

                    // 生成唯一文件名
                    String fileName = "video_" + System.currentTimeMillis() + ".mp4";

                    // 保存视频到相册
                    String savedPath = saveVideo(inputStream, fileName, totalBytes);
                    if (savedPath != null) {
                        if (listener != null) {
                            listener.onSuccess(savedPath);
                        }
                    } else {
                        if (listener != null) {
                            listener.onError("保存视频失败");
                        }
                    }

                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError("处理视频失败: " + e.getMessage());
                    }
                } finally {
                    response.body().close();
                }
            }
        });
    }

    // 保存图片到相册
    public final String saveBitmap(Bitmap bitmap) {
        // Q is API 29, the first level where items can be placed by RELATIVE_PATH without touching
        // the file system directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapToMediaStore(bitmap);
        } else {
            return saveBitmapToLegacyStorage(bitmap);
        }
    }

    // Android 10+ 使用MediaStore保存图片
    @RequiresApi(Build.VERSION_CODES.Q)
    public final String saveBitmapToMediaStore(Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        // 生成唯一文件名
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Places the item in Pictures/Downloaded, which MediaStore creates on demand, so no
        // directory handling is needed here.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Downloaded");

        // insert returns null when the provider creates no row; nothing exists to clean up then.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri == null) {
            return null;
        }

        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            // 压缩并保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            // Returns a content URI string, not a file path, so onSuccess receives a different
            // form than on the legacy branch.
            return uri.toString();
        } catch (IOException e) {
            Log.e(TAG, "保存图片失败: " + e.getMessage());
            // 删除可能已创建的空条目
            resolver.delete(uri, null, null);
            return null;
        } finally {
            // Recycling happens on success and failure alike, so the caller's bitmap is unusable
            // after any save through this path.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    // Android 10以下使用传统方式保存图片
    public final String saveBitmapToLegacyStorage(Bitmap bitmap) {
        // 创建目标目录
        File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Downloaded/"
        );

        if (!directory.exists()) {
            // mkdirs also creates missing parents; when it fails the method returns null before
            // compressing, and the bitmap is not recycled on this path.
            if (!directory.mkdirs()) {
                return null;
            }
        }

        // 生成唯一文件名
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 压缩并保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);

            // 通知媒体库更新
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{file.getAbsolutePath()},
                    new String[]{"image/jpeg"},
                    null
            );

            // scanFile only requests the scan and returns at once, so the path can be reported
            // before the gallery lists the file.
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "保存图片失败: " + e.getMessage());
            return null;
        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    // 保存视频到相册
    public final String saveVideo(InputStream inputStream, String fileName, long totalBytes) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveVideoToMediaStore(inputStream, fileName, totalBytes);
        } else {
            return saveVideoToLegacyStorage(inputStream, fileName, totalBytes);
        }
    }

    // Android 10+ 使用MediaStore保存视频
    @RequiresApi(Build.VERSION_CODES.Q)
    public final String saveVideoToMediaStore(InputStream inputStream, String fileName, long totalBytes) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();

        values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Videos go to Movies/Downloaded; fileName already carries the .mp4 extension chosen by
        // downloadVideo.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Downloaded");

        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        if (uri == null) {
            return null;
        }

        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            long totalCopied = 0;

            // Copies 4 KB chunks until read returns -1, writing only the bytesRead bytes that a
            // short read delivers.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                totalCopied += bytesRead;

                // 进度回调
                if (totalBytes > 0 && listener != null) {
                    // The multiplication happens in long before the division, so large files
                    // cannot overflow int; for example 2,048,000 of 8,192,000 bytes gives
                    // 204,800,000 / 8,192,000 = 25.
                    int progress = (int) (totalCopied * 100 / totalBytes);
                    listener.onProgress(progress);
                }
            }

            return uri.toString();
        } catch (IOException e) {
            // The delete below removes the partly written row so an incomplete video does not stay
            // in the gallery.
            Log.e(TAG, "保存视频失败: " + e.getMessage());
            // 删除可能已创建的空条目
            resolver.delete(uri, null, null);
            return null;
        }
    }

    // Android 10以下使用传统方式保存视频
    public final String saveVideoToLegacyStorage(InputStream inputStream, String fileName, long totalBytes) throws IOException {
        // 创建目标目录
        File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/Downloaded/"
        );

        if (!directory.exists()) {
            if (!directory.mkdirs()) {
                return null;
            }
        }

        // The name comes from the caller, and FileOutputStream replaces any existing file with
        // that name.
        File file = new File(directory, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int bytesRead;
            long totalCopied = 0;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
                totalCopied += bytesRead;

                // 进度回调
                if (totalBytes > 0 && listener != null) {
                    // Reports once per chunk, so on large files the same percentage is sent many
                    // times in a row.
                    int progress = (int) (totalCopied * 100 / totalBytes);
                    listener.onProgress(progress);
                }
            }

            // 通知媒体库更新
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{file.getAbsolutePath()},
                    new String[]{"video/mp4"},
                    null
            );

            // Returns an absolute file path, reached only after the whole stream was copied and
            // the scan requested.
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "保存视频失败: " + e.getMessage());
            return null;
        }
    }

    // 取消所有下载任务
    public void cancelAll() {
        // Cancels queued and running calls on the shared dispatcher; the affected downloads end
        // through onFailure or a failed read and report onError.
        client.dispatcher().cancelAll();
    }
}
