/*
 * Downloads an APK with HttpURLConnection on a worker thread and launches the system installer
 * when the transfer ends. The constructor validates its arguments, optionally shows a progress
 * dialog that cannot be cancelled, and starts downloadApkThread at once, so creating the object is
 * what begins the download. The thread writes the shared progress field and posts message 1 to
 * handler, which updates the dialog text and the callback on the thread that built the task.
 * stop() sets a flag checked after each chunk, and installApk hands the finished file to the
 * installer through a FileProvider URI.
 */
package com.belrarex.xfzmsz.utlis;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.hjq.toast.Toaster;
import com.belrarex.xfzmsz.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadTask {
    public Dialog progressDialog;//下载进度Dialog
    public TextView progressText;//下载进度信息
    public Context context;
    /**
     * Set by stop() from another thread and read by the download loop after each write.
     */
    public boolean stopped = false;
    /**
     * Written by the worker thread and read later on the handler's thread, so a message may
     * display a newer value than the one current when it was sent.
     */
    public int progress;
    public Download callback;
    public String downloadUrl;
    public String apkFileName;
    public boolean showProgress = true;
    /**
     * Both methods do nothing by default; callers override only what they need.
     */
    public static class Download {
        //失败
        public void onFailure() {
        }
        //进度
        public void onProgress(int progress) {
        }
    }
    /**
     * The no-argument Handler binds to the Looper of the thread creating the task, so
     * handleMessage runs there and may update progressText.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if(showProgress){
                        progressText.setText("下载中(" + progress + "%)");
                    }
                    if (callback != null)
                        callback.onProgress(progress);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public DownloadTask(Context context, String apkname, String downurl,Download callback,boolean showProgress) {
        try {
            // The context must be an Activity; a finishing one, an empty URL or any exception
            // leaves the task unstarted with its fields unset.
            if(((Activity)context).isFinishing()){
                return;
            }
            if (TextUtils.isEmpty(downurl)) {
                Toaster.show("下载地址错误");
                return;
            }
            if(callback != null){
                this.callback = callback;
            }
            this.showProgress = showProgress;
            this.context = context;
            // For example, apkname "app" gives the file app.apk in the download directory.
            this.apkFileName = apkname + ".apk";
            this.stopped = false;

            if(this.showProgress){
                progressDialog = new AlertDialog.Builder(context).create();
                // show() comes before setContentView so the custom layout replaces the content the
                // dialog builds while showing.
                progressDialog.show();
                Window window = progressDialog.getWindow();
                window.setContentView(R.layout.dialog_update_progress);
                progressText = (TextView) window.findViewById(R.id.progress);
                progressDialog.setCancelable(false);
                // 屏蔽搜索键
                progressDialog.setOnKeyListener((di,keyCode,event)->{
                    // Returning true consumes only the search key; back is already blocked by
                    // setCancelable(false).
                    return keyCode == KeyEvent.KEYCODE_SEARCH;
                });
            }else {
                Toaster.show("已开始下载");
            }
            downloadUrl = downurl;
            new downloadApkThread().start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isApkDownloaded() {
        return new File(getDownloadDir(), apkFileName).exists();
    }

    /**
     * 下载目录
     */
    public final String getDownloadDir(){
        try {
            if(context == null){
                return null;
            }
            // With both storage permissions granted, API levels above 29 use the app-specific
            // external files directory, and lower levels use the public Downloads directory when
            // storage is mounted or null when it is not; without the permissions the internal
            // files directory is used, and any exception gives null.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return Build.VERSION.SDK_INT>Build.VERSION_CODES.Q?context.getExternalFilesDir(null).getAbsolutePath():(Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)?Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS):null)==null?null:(Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)?Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS):null).toString();
            } else {
                return context.getFilesDir().getPath();
            }
        }catch (Exception e){
            return null;
        }
    }

    public void stop(){
        this.stopped  = true;
    }

    public void installApk() {
        try {
            File file = new File(getDownloadDir(), apkFileName);
            if(!file.exists()){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK allows starting from a context outside an activity stack, and the read
            // grant lets the installer open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider" whose paths cover the download directory; otherwise getUriForFile
            // throws and the exception is only printed.
            Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            if(showProgress){
                progressDialog.dismiss();
            }
            stopped  = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                String path = getDownloadDir();
                if (path == null) throw new IOException("下载目录不可用");
                int downloadCount = 0;
                long totalSize = 0;
                //获取下载文件的url地址
                URL url = new URL(downloadUrl);
                //建立http链接，并获取链接信息流
                HttpURLConnection httpConnection =
                        (HttpURLConnection) url.openConnection();
                httpConnection.connect();
                //获取文件总长度
                totalSize = httpConnection.getContentLength();
                //获取链接源
                InputStream is = httpConnection.getInputStream();
                //建立本地文件输出流
                File pathFile = new File(path);
                if (!pathFile.exists()) {
                    pathFile.mkdir();
                }
                File file = new File(path, apkFileName);
                FileOutputStream fos = new FileOutputStream(file);
                //建立缓存数组
                byte[] buffer = new byte[1024];
                int numread = 0;
                do {
                    numread = is.read(buffer);//读流
                    //累计文件长度
                    downloadCount += Math.max(numread, 0);
                    //计算当前progress
                    progress = (int) (((float) downloadCount / totalSize) * 100);

                    // Posted for every chunk, including the last read, so the dialog and callback
                    // see the final value before installation.
                    handler.sendEmptyMessage(1);
                    // With a 1024-byte buffer, read returns -1 only at end of stream, so this
                    // branch installs the complete file; a stop() instead leaves through the while
                    // condition without installing.
                    if (numread <= 0) {
                        //文件读取完毕，退出循环并安装
                        installApk();
                        break;
                    }
                    //写出流读取的内容
                    fos.write(buffer, 0, numread);
                } while (!stopped);
                //关闭文件流
                fos.close();
                is.close();
            } catch (MalformedURLException e) {
                // onFailure runs on this worker thread, not through handler, and the progress
                // dialog is dismissed afterwards whatever the outcome.
                e.printStackTrace();
                if(callback != null)
                    callback.onFailure();
            } catch (IOException e) {
                e.printStackTrace();
                if(callback != null)
                    callback.onFailure();
            }
            //关闭进度条
            if(showProgress)
                progressDialog.dismiss();
        }
    }
}
