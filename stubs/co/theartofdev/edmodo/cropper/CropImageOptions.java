/*
 * Stand-in for the unserved library Android-Image-Cropper (com.theartofdev.edmodo:
 * android-image-cropper), written from its callers in this project (ActivityImageCropper): the
 * options the cropper screen sets and reads. Only those are here.
 * It lives in the package this project's code and layouts name for it (co.theartofdev…).
 */
package co.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

/**
 * What a crop screen is asked to do: the crop window's shape and first place, the first rotation,
 * the rotate button's step, and how and where the result is saved.
 */
public class CropImageOptions {

    /**
     * Whether the crop window keeps its aspect ratio while it is resized.
     */
    public boolean fixAspectRatio;

    /**
     * The crop window to start with, in the image's pixels; null lets the screen choose.
     */
    public Rect initialCropWindowRectangle;

    /**
     * The rotation to start with in degrees; -1 keeps the image as loaded.
     */
    public int initialRotation = -1;

    /**
     * How many degrees one press of the rotate button turns the image.
     */
    public int rotationDegrees = 90;

    /**
     * Where the cropped image is written; null or Uri.EMPTY lets the screen pick a file.
     */
    public Uri outputUri;

    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;

    /**
     * 0 to 100, as for Bitmap.compress.
     */
    public int outputCompressQuality = 90;

    /**
     * The size the result should have, 0 for as cropped; see outputRequestSizeOptions.
     */
    public int outputRequestWidth;

    public int outputRequestHeight;

    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
}
