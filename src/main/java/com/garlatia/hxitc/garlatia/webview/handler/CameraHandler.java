/*
 * Takes a photo with the system camera and delivers it as a base64 JPEG data URL through one
 * callback. checkPermission requests camera and storage permissions when they are missing, and
 * opens the camera directly when the camera permission is already granted. openCamera recreates a
 * fixed file in the app's external pictures directory and passes its URI to the capture intent as
 * the output. The host Activity must forward onActivityResult to handleActivityResult, which reads
 * that file after a successful capture and calls the callback. The Activity, the callback and the
 * photo path are shared across these calls.
 */
package com.garlatia.hxitc.garlatia.webview.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.garlatia.hxitc.garlatia.webview.ImageUtil;

import java.io.File;
import java.io.IOException;

public class CameraHandler {
    /**
     * handleActivityResult acts only on this code, so the host must forward the result unchanged.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private Uri photoUri;
    private Uri photoOutputUri;
    /**
     * Set by createImageFile; when it is null, handleActivityResult falls back to the fixed photo
     * file.
     */
    private String currentPhotoPath; //用于获取图片路径

    private Activity mActivity;
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;

    /**
     * Only one callback is held, and setting a new one replaces the previous one.
     */
    private CameraHandlerCallback mCameraHandlerCallback;

    public CameraHandler(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * check permission
     */
    public void checkPermission() {
        checkPermission(mActivity);
    }

    public void setCameraCallback(CameraHandlerCallback callback) {
        this.mCameraHandlerCallback = callback;
    }

    public interface CameraHandlerCallback {
        /**
         * Every call made in this class passes either a value with a null errMsg, or a null value
         * with an error message.
         */
        void onBase64(String value,String errMsg);
    }

    /**
     * check permission
     *
     * @param context context
     */
    public void checkPermission(Activity context) {
        boolean needStorage = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        boolean needCamera = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        // When only storage is missing, it is requested under code 1. Because the camera
        // permission is granted, the else branch below still opens the camera straight away.
        if (needStorage && !needCamera) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_SDCARD_PERMISSION_REQUEST_CODE);
        }

        // When the camera permission is missing, it is requested under code 100, together with
        // storage if that is missing too, and the camera is not opened here.
        if (needCamera) {
            ActivityCompat.requestPermissions(context, needStorage
                    ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                    : new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            openCamera();
        }
    }

    private void openCamera() {
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile == null) {
            // If the file cannot be created, the callback gets a null value and an error message,
            // and no intent is started.
            if (mCameraHandlerCallback != null) {
                mCameraHandlerCallback.onBase64(null, "创建图片文件失败");
            }
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(mActivity, "com.garlatia.hxitc.fileprovider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // The result comes back through the host's onActivityResult with TAKE_PHOTO_REQUEST_CODE.
        mActivity.startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE);
    }

    private File createImageFile() throws IOException {
        File image = photoFile();
        // Deleting and recreating the file gives the camera an empty target, so the previous
        // capture's content is replaced.
        if (image.exists()) image.delete();
        image.createNewFile();
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * The one file each photo is taken into.
     */
    private File photoFile() {
        // The file sits in the app-specific external directory and has the same name every time,
        // so only the latest photo is kept.
        return new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "garlatia-origin.jpg");
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, and the callback is not invoked at all.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only the capture code is handled; any other request code does nothing.
        switch (requestCode) {
        case TAKE_PHOTO_REQUEST_CODE:
            if (currentPhotoPath == null) {
                currentPhotoPath = photoFile().getAbsolutePath();
            }
            if (new File(currentPhotoPath).exists()) {
                if(mCameraHandlerCallback!=null){
                    String base64 = ImageUtil.imageFile2Base64(currentPhotoPath);
                    // The encoded file content is prefixed with "data:image/jpeg;base64," so the
                    // page can use the value directly as an image source.
                    mCameraHandlerCallback.onBase64("data:image/jpeg;base64," + base64,null);
                }
            } else {
                if(mCameraHandlerCallback!=null){
                    mCameraHandlerCallback.onBase64(null,"文件路径丢失-重新拍照");
                }
            }
            break;
        }
    }

    private void cropPhoto(Uri photoUri) {
        //图片裁剪Intent
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(photoUri, "image/*");//设置Uri及类型
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoOutputUri = Uri.parse("file:////sdcard/image_output.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);//输出uri

        mActivity.startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }
}
