/*
 * Stand-in for the unserved library Android-Image-Cropper (com.theartofdev.edmodo:
 * android-image-cropper), written from its callers in this project (ActivityImageCropper and
 * the screens that read its result): a view that shows an image under a crop window the user can
 * move and resize, turns and mirrors the image, and crops it into a file. Only the members the
 * callers use are here. Rotation goes in steps of 90 degrees; the view does not zoom.
 * It lives in the package this project's code and layouts name for it (co.theartofdev…).
 */
package co.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CropImageView extends View {

    /**
     * How a requested output size applies: NONE keeps the cropped size, RESIZE_INSIDE scales a
     * larger result down until it fits inside the requested width and height.
     */
    public enum RequestSizeOptions {
        NONE,
        RESIZE_INSIDE
    }

    /**
     * Told when an image given to setImageUriAsync is shown, or failed to load (error not null).
     */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(@Nullable Exception error);
    }

    /**
     * Told when a crop started by startCropWorkerTask has been saved, or failed.
     */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * A crop's outcome: the saved file (uri) or the error, and where in the original image the
     * crop was taken.
     */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;
        private final Rect wholeImageRect;
        private final int sampleSize;

        CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, int rotation,
            Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.wholeImageRect = wholeImageRect;
            this.sampleSize = sampleSize;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public float[] getCropPoints() {
            return cropPoints;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotation() {
            return rotation;
        }

        public Rect getWholeImageRect() {
            return wholeImageRect;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }

    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    /**
     * Images are loaded at most this many pixels on their longer side (halving the sample size
     * until they fit).
     */
    private static final int MAX_LOADED_SIDE = 2048;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchRadius;
    private final float minWindowSide;

    @Nullable
    private Bitmap bitmap;
    @Nullable
    private Uri imageUri;
    private int loadSampleSize = 1;
    private int degreesRotated;
    private boolean flippedHorizontally;
    private boolean flippedVertically;
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean autoZoomEnabled;

    /**
     * The crop window in the loaded bitmap's pixels. Turning or mirroring the image moves it with
     * the image, so it stays on the same part of the picture.
     */
    private final RectF cropWindow = new RectF();

    /**
     * What a drag holds: -1 nothing, 0..3 a corner (left-top, right-top, right-bottom,
     * left-bottom), 4 the whole window.
     */
    private int dragTarget = -1;
    private float lastX;
    private float lastY;

    @Nullable
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
    @Nullable
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(@NonNull Context context) {
        this(context, null);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minWindowSide = 42 * density;
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setOnSetImageUriCompleteListener(@Nullable OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(@Nullable OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    @Nullable
    public OnCropImageCompleteListener getOnCropImageCompleteListener() {
        return onCropImageCompleteListener;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        if (fixAspectRatio && bitmap != null) {
            fitWindowToRatio();
            invalidate();
        }
    }

    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = Math.max(1, aspectRatioX);
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = Math.max(1, aspectRatioY);
    }

    /**
     * Kept for the callers; this view never zooms into the crop window.
     */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        this.autoZoomEnabled = autoZoomEnabled;
    }

    @Nullable
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Loads the image in the background and shows it with the crop window over all of it; the
     * set-image listener hears when that is done.
     */
    public void setImageUriAsync(@Nullable Uri uri) {
        imageUri = uri;
        Context context = getContext();
        WORKER.execute(() -> {
            Bitmap loaded = null;
            int sampleSize = 1;
            Exception error = null;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = open(context, uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_LOADED_SIDE) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                try (InputStream in = open(context, uri)) {
                    loaded = BitmapFactory.decodeStream(in, null, options);
                }
                if (loaded == null) {
                    throw new IOException("Failed to decode image: " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            Bitmap result = loaded;
            int resultSampleSize = sampleSize;
            Exception resultError = error;
            mainHandler.post(() -> {
                if (resultError == null) {
                    setBitmap(result, resultSampleSize);
                }
                if (onSetImageUriCompleteListener != null) {
                    onSetImageUriCompleteListener.onSetImageUriComplete(resultError);
                }
            });
        });
    }

    private void setBitmap(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        loadSampleSize = sampleSize;
        degreesRotated = 0;
        flippedHorizontally = false;
        flippedVertically = false;
        resetCropWindow();
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /**
     * The whole original image, in its pixels.
     */
    public Rect getWholeImageRect() {
        if (bitmap == null) {
            return null;
        }
        return new Rect(0, 0, bitmap.getWidth() * loadSampleSize, bitmap.getHeight() * loadSampleSize);
    }

    /**
     * The crop window in the original image's pixels.
     */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        return new Rect(Math.round(cropWindow.left * loadSampleSize), Math.round(cropWindow.top * loadSampleSize),
            Math.round(cropWindow.right * loadSampleSize), Math.round(cropWindow.bottom * loadSampleSize));
    }

    /**
     * The crop window's corners in the original image's pixels, as x, y pairs.
     */
    public float[] getCropPoints() {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        return new float[] {rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /**
     * Places the crop window on this part of the original image (its pixels); null puts it back
     * over the whole image.
     */
    public void setCropRect(@Nullable Rect rect) {
        if (bitmap == null) {
            return;
        }
        if (rect == null) {
            resetCropWindow();
        } else {
            cropWindow.set(rect.left / (float) loadSampleSize, rect.top / (float) loadSampleSize,
                rect.right / (float) loadSampleSize, rect.bottom / (float) loadSampleSize);
            cropWindow.sort();
            if (!cropWindow.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                resetCropWindow();
            }
        }
        invalidate();
    }

    public int getRotatedDegrees() {
        return degreesRotated;
    }

    public void setRotatedDegrees(int degrees) {
        if (degrees != degreesRotated) {
            rotateImage(degrees - degreesRotated);
        }
    }

    /**
     * Turns the image clockwise by degrees (rounded to a step of 90), crop window and all.
     */
    public void rotateImage(int degrees) {
        int steps = Math.round(degrees / 90f);
        degreesRotated = ((degreesRotated + steps * 90) % 360 + 360) % 360;
        if (fixAspectRatio && steps % 2 != 0) {
            // The window's shape stays what the screen asked for, on its side or not.
            fitWindowToRatio();
        }
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    /**
     * Mirrors the image left to right; applyImageMatrix shows it.
     */
    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    /**
     * Mirrors the image top to bottom; applyImageMatrix shows it.
     */
    public void setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    /**
     * Fits the turned and mirrored image into a view of this size, centred. There is no zoom to
     * animate, so animate changes nothing.
     */
    public void applyImageMatrix(int width, int height, boolean center, boolean animate) {
        imageMatrix.reset();
        if (bitmap == null || width <= 0 || height <= 0) {
            invalidate();
            return;
        }
        imageMatrix.set(orientationMatrix(bitmap));
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        float scale = Math.min(width / bounds.width(), height / bounds.height());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((width - bounds.width() * scale) / 2f, (height - bounds.height() * scale) / 2f);
        imageMatrix.invert(inverseMatrix);
        invalidate();
    }

    /**
     * Turns and mirrors a bitmap's pixels as shown, with the result's top-left at 0, 0.
     */
    private Matrix orientationMatrix(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postScale(flippedHorizontally ? -1 : 1, flippedVertically ? -1 : 1,
            source.getWidth() / 2f, source.getHeight() / 2f);
        matrix.postRotate(degreesRotated);
        RectF bounds = new RectF(0, 0, source.getWidth(), source.getHeight());
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        return matrix;
    }

    /**
     * Crops the image to the window in the background, turned and mirrored as shown, resized as
     * requested, and writes it to saveUri; the crop listener gets the outcome.
     */
    public void startCropWorkerTask(int reqWidth, int reqHeight, RequestSizeOptions options, Uri saveUri,
        Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        Bitmap source = bitmap;
        if (source == null) {
            return;
        }
        Context context = getContext();
        Matrix orientation = orientationMatrix(source);
        RectF window = new RectF(cropWindow);
        Uri originalUri = imageUri;
        float[] cropPoints = getCropPoints();
        Rect cropRect = getCropRect();
        Rect wholeImageRect = getWholeImageRect();
        int rotation = degreesRotated;
        int sampleSize = loadSampleSize;
        WORKER.execute(() -> {
            Exception error = null;
            try {
                Bitmap oriented = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), orientation, true);
                orientation.mapRect(window);
                Rect area = new Rect();
                window.round(area);
                if (!area.intersect(0, 0, oriented.getWidth(), oriented.getHeight())) {
                    throw new IllegalStateException("The crop window is outside the image");
                }
                Bitmap cropped = Bitmap.createBitmap(oriented, area.left, area.top, area.width(), area.height());
                if (options == RequestSizeOptions.RESIZE_INSIDE && reqWidth > 0 && reqHeight > 0
                    && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
                    float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
                    cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                        Math.max(1, Math.round(cropped.getHeight() * scale)), true);
                }
                try (OutputStream out = create(context, saveUri)) {
                    if (!cropped.compress(saveCompressFormat, saveCompressQuality, out)) {
                        throw new IOException("Failed to write the cropped image to " + saveUri);
                    }
                }
            } catch (Exception e) {
                error = e;
            }
            CropResult result = new CropResult(originalUri, error == null ? saveUri : null, error, cropPoints, cropRect,
                rotation, wholeImageRect, sampleSize);
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, result);
                }
            });
        });
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(new File(uri.getPath()));
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot read " + uri);
        }
        return in;
    }

    private static OutputStream create(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        OutputStream out = context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        return out;
    }

    private void resetCropWindow() {
        if (bitmap == null) {
            return;
        }
        cropWindow.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (fixAspectRatio) {
            fitWindowToRatio();
        }
    }

    /**
     * Shrinks the window about its centre to the aspect ratio as shown on screen.
     */
    private void fitWindowToRatio() {
        // A window on its side (image turned 90 or 270 degrees) has its shown width along the
        // bitmap's height.
        boolean sideways = degreesRotated % 180 != 0;
        float ratio = sideways ? aspectRatioY / (float) aspectRatioX : aspectRatioX / (float) aspectRatioY;
        float width = cropWindow.width();
        float height = cropWindow.height();
        if (width / height > ratio) {
            width = height * ratio;
        } else {
            height = width / ratio;
        }
        float cx = cropWindow.centerX();
        float cy = cropWindow.centerY();
        cropWindow.set(cx - width / 2f, cy - height / 2f, cx + width / 2f, cy + height / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyImageMatrix(w, h, true, false);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        RectF window = shownWindow();
        canvas.drawRect(image.left, image.top, image.right, window.top, shadePaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
    }

    private RectF shownWindow() {
        RectF window = new RectF(cropWindow);
        imageMatrix.mapRect(window);
        return window;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragTarget = hit(shownWindow(), x, y);
                lastX = x;
                lastY = y;
                if (dragTarget >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragTarget >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragTarget < 0) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragTarget >= 0;
                dragTarget = -1;
                if (handled && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return handled;
            default:
                return dragTarget >= 0;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int hit(RectF window, float x, float y) {
        float[] corners = {window.left, window.top, window.right, window.top, window.right, window.bottom, window.left, window.bottom};
        for (int i = 0; i < 4; i++) {
            if (Math.hypot(x - corners[2 * i], y - corners[2 * i + 1]) <= touchRadius) {
                return i;
            }
        }
        return window.contains(x, y) ? 4 : -1;
    }

    /**
     * Moves the window or one corner by a finger's movement on screen, inside the image, no
     * smaller than minWindowSide and in its ratio when that is fixed.
     */
    private void drag(float dx, float dy) {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        RectF window = shownWindow();
        if (dragTarget == 4) {
            dx = Math.max(image.left - window.left, Math.min(dx, image.right - window.right));
            dy = Math.max(image.top - window.top, Math.min(dy, image.bottom - window.bottom));
            window.offset(dx, dy);
        } else {
            boolean left = dragTarget == 0 || dragTarget == 3;
            boolean top = dragTarget == 0 || dragTarget == 1;
            if (left) {
                window.left = Math.max(image.left, Math.min(window.left + dx, window.right - minWindowSide));
            } else {
                window.right = Math.min(image.right, Math.max(window.right + dx, window.left + minWindowSide));
            }
            if (top) {
                window.top = Math.max(image.top, Math.min(window.top + dy, window.bottom - minWindowSide));
            } else {
                window.bottom = Math.min(image.bottom, Math.max(window.bottom + dy, window.top + minWindowSide));
            }
            if (fixAspectRatio) {
                // The height follows the width; where that would leave the image, the width
                // follows the height instead.
                float ratio = aspectRatioX / (float) aspectRatioY;
                float height = window.width() / ratio;
                float room = top ? window.bottom - image.top : image.bottom - window.top;
                if (height > room) {
                    height = room;
                    float width = height * ratio;
                    if (left) {
                        window.left = window.right - width;
                    } else {
                        window.right = window.left + width;
                    }
                }
                if (top) {
                    window.top = window.bottom - height;
                } else {
                    window.bottom = window.top + height;
                }
            }
        }
        inverseMatrix.mapRect(window);
        window.sort();
        cropWindow.set(window);
    }
}
