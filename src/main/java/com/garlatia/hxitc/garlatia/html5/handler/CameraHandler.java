/*
 * Takes a photo with the system camera for a hosting Activity and hands it back as a JPEG data URI
 * through a callback. checkPermission asks for storage and camera permissions; once the camera
 * permission is already granted, it starts the capture with an output file from createImageFile.
 * The Activity must forward its onActivityResult to handleActivityResult on the same instance,
 * because the photo path is kept in currentPhotoPath between the two calls. Results and errors
 * both arrive through onBase64, with one of its two arguments non-null.
 */
package com.garlatia.hxitc.garlatia.html5.handler;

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

import com.garlatia.hxitc.garlatia.html5.ImageUtil;

import java.io.File;
import java.io.IOException;

public class CameraHandler {

    /**
     * Set by createImageFile and read by handleActivityResult. While it is still null, a returning
     * capture is reported as an error.
     */
    private String currentPhotoPath;
    private CameraHandlerCallback mCameraHandlerCallback;
    private Activity mActivity;
    /**
     * These are request codes. The camera permission request uses the literal 100 instead, and
     * only TAKE_PHOTO_REQUEST_CODE is acted on in handleActivityResult.
     */
    private static final int WRITE_SDCARD_PERMISSION_REQUEST_CODE = 1;
    private static final int TAKE_PHOTO_REQUEST_CODE = 3;
    private static final int CROP_PHOTO_REQUEST_CODE = 5;
    private Uri photoUri;
    private Uri photoOutputUri;

    public CameraHandler(Activity activity){
        this.mActivity = activity;
    }

    public void checkPermission(){
        checkPermission(mActivity);
    }

    public void setCameraCallback(CameraHandlerCallback callback){
        this.mCameraHandlerCallback = callback;
    }

    public void checkPermission(Activity context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(context,new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, WRITE_SDCARD_PERMISSION_REQUEST_CODE);
        }
        // The camera opens only when the permission is already granted. If it has to be requested,
        // this call stops there, and a later checkPermission call is needed to start the capture.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA}, 100);
        }else{
            openCamera();
        }
    }

    private void openCamera(){
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            ex.printStackTrace();
            if (mCameraHandlerCallback != null){
                mCameraHandlerCallback.onBase64(null, ex.getMessage());
            }
        }
        // Continue only if the File was successfully created
        if (photoFile == null){
            return;
        }
        if(Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(mActivity,"com.garlatia.hxitc.fileprovider",
                    photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        mActivity.startActivityForResult(takePictureIntent, TAKE_PHOTO_REQUEST_CODE);
    }

    private File createImageFile() throws IOException {
        // Create an image file, replacing any previous one
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir,  "garlatia-origin.jpg");
        // Deleting first gives every capture a fresh empty file under the same fixed name, so only
        // the latest photo is kept.
        if (image.exists()){
            image.delete();
        }
        image.createNewFile();
        // Remember the path so the photo can be read when the camera returns
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed camera results are ignored without calling the callback, so the
        // caller gets no reply in that case.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO_REQUEST_CODE: //拍摄照片返回
                    // With no callback set, the else branch runs as well but does nothing, so a
                    // photo taken without a callback is dropped.
                    if (currentPhotoPath != null && new File(currentPhotoPath).exists() && mCameraHandlerCallback!=null){
                        String base64 = ImageUtil.imageFile2Base64(currentPhotoPath);
                        mCameraHandlerCallback.onBase64("data:image/jpeg;base64,"+base64,null);
                    }else{
                        if (mCameraHandlerCallback != null){
                            mCameraHandlerCallback.onBase64(null,"文件路径丢失-重新拍照");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void cropPhoto(Uri inputUri){
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("output", photoOutputUri = Uri.parse("file:////sdcard/" + "image_output.jpg"));
        mActivity.startActivityForResult(intent, CROP_PHOTO_REQUEST_CODE);
    }

    public interface CameraHandlerCallback{
        void onBase64(String base64,String error);
    }

}
