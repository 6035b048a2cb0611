/*
 * Shows a crop screen built on CropImageView and returns the crop outcome to the caller that
 * started it. createIntent packs an image path, a fixed-ratio flag and an optional file name, and
 * onCreate reads them back, builds the CropImageOptions and starts loading the image. The load and
 * crop listeners are registered only between onStart and onStop. When loading ends,
 * onSetImageUriComplete places an initial crop window and rotation. The save button starts a crop
 * into a WebP file, and onCropImageComplete passes the outcome to finishWithResult, which sets the
 * result and closes the screen.
 */
package co.garnobex.aion.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.garnobex.aion.R
import co.theartofdev.edmodo.cropper.CropImageView
import co.theartofdev.edmodo.cropper.CropImage
import co.theartofdev.edmodo.cropper.CropImageOptions
import app.ui.core.BaseBindingActivity
import app.databinding.CropBaseBinding
import java.io.File
import java.io.IOException

class ActivityImageCropper :
    BaseBindingActivity<CropBaseBinding>(), CropImageView.OnSetImageUriCompleteListener, View.OnClickListener,
    CropImageView.OnCropImageCompleteListener {


    override fun getLayoutId() = R.layout.activity_image_cropper


    /**
     * Built in onCreate; the load, click and save paths dereference it with !!, so it must be set
     * before any of them runs.
     */
    private var cropOptions: CropImageOptions? = null

    /**
     * When null, save writes a temp file prefixed "cropped" in the external files root; otherwise
     * this name is the prefix of a file in the images subfolder.
     */
    private var cropFileName: String? = null


    companion object {

        /**
         * The extra keys here must match the ones read in onCreate and in onSetImageUriComplete.
         */
        fun createIntent(
            context: Context,
            imagePath: String,
            fixRatio: Boolean,
            cropFileName: String?
        ) =
            Intent(context, ActivityImageCropper::class.java).apply {
                putExtra(
                    "_EXTRA.IMAGE_PATH",
                    imagePath
                )
                putExtra(
                    "_EXTRA.FIX_RATIO",
                    fixRatio
                )
                // May be null; onCreate then reads null back and save takes the "cropped" branch.
                putExtra(
                    "_EXTRA.CROP_FILE_NAME",
                    cropFileName
                )
            }

    }


    /**
     * Reads the crop points, rect, rotation and whole-image rect from the view at the moment of
     * the call, so they describe the view's final state.
     */
    fun finishWithResult(
        croppedImagePath: Uri?,
        imageException: Exception?,
        sampleSize: Int
    ) {
        // Any error, whether from loading or from cropping, maps to result code 204 instead of
        // RESULT_OK.
        val resultCode = when (imageException) {
            null -> Activity.RESULT_OK
            else -> 204
        }


        val result = CropImage.ActivityResult(
            binding.cropImage.imageUri,
            croppedImagePath,
            imageException,
            binding.cropImage.cropPoints,
            binding.cropImage.cropRect,
            binding.cropImage.rotatedDegrees,
            binding.cropImage.wholeImageRect,
            sampleSize
        )

        // The result is added to this activity's own launching intent, which is then handed back
        // as the result data.
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", result)
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Called when the crop worker started on save finishes; it forwards the output URI, error and
     * sample size.
     */
    override fun onCropImageComplete(
        view: CropImageView?,
        result: CropImageView.CropResult?
    ) =
        finishWithResult(result!!.uri, result.error, result.sampleSize)

    override fun onSetImageUriComplete(error: Exception?) {
        if (error == null) {
            // An explicit initial window from the options takes precedence over the computed
            // centred window below.
            if (cropOptions?.initialCropWindowRectangle != null) {
                binding.cropImage.setCropRect(cropOptions?.initialCropWindowRectangle)
            } else {

                // Only the file's pixel size is needed: with inJustDecodeBounds set, decodeFile
                // fills outWidth and outHeight without decoding the pixels.
                val selectedImageUri = Uri.parse(intent.getStringExtra("_EXTRA.IMAGE_PATH"))
                val bmOptions = BitmapFactory.Options()

                bmOptions.inJustDecodeBounds = true

                // Uses the URI's path component as a file path, so the extra is expected to name a
                // local file.
                val imagePath = selectedImageUri?.path?.let { File(it).absolutePath }
                BitmapFactory.decodeFile(imagePath, bmOptions)

                val imageWidth = bmOptions.outWidth
                val imageHeight = bmOptions.outHeight

                val midX = imageWidth / 2
                val midY = imageHeight / 2 // Used for vertical (portrait) images

                // When the options do not fix the ratio, a fixed 3:2 window is imposed here and
                // centred on the image; when they do, rect stays null.
                val rect =
                    if (cropOptions != null && !cropOptions!!.fixAspectRatio) {
                        binding.cropImage.setAspectRatioX(3)
                        binding.cropImage.setAspectRatioY(2)
                        binding.cropImage.setFixedAspectRatio(true)
                        // Landscape: the window keeps the full height and is 1.5 times the height
                        // wide, centred on midX; for 4000x2000, fitRect is 3000, giving left 500
                        // and right 3500.
                        if (imageWidth > imageHeight) {
                            val fitRect = (imageHeight * 1.5).toInt()
                            Rect(
                                midX - (fitRect / 2),
                                binding.cropImage.wholeImageRect.top,
                                midX + (fitRect / 2),
                                binding.cropImage.wholeImageRect.bottom
                            )
                        } else {
                            // Portrait and square: the window keeps the full width and is the
                            // width divided by 1.5 tall, centred on midY; for 1200x1600, fitRect
                            // is 800, giving top 400 and bottom 1200.
                            val fitRect = (imageWidth / 1.5).toInt()
                            Rect(
                                binding.cropImage.wholeImageRect.left,
                                midY - (fitRect / 2),
                                binding.cropImage.wholeImageRect.right,
                                midY + (fitRect / 2)
                            )
                        }
                    } else null

                binding.cropImage.setCropRect(
                    rect
                )

            }

            // Rotation is applied only when initialRotation is 0 or more.
            if (cropOptions!!.initialRotation > -1) {
                // Runs after either window path, so rotation is applied on top of the window just
                // set.
                binding.cropImage.setRotatedDegrees(cropOptions!!.initialRotation)
            }
        } else {
            // A failed load ends the screen at once, with no output URI and a sample size of 1.
            finishWithResult(null, error, 1)
        }
    }


    override fun onClick(view: View) {


        when (view.id) {

            R.id.btn_rotate -> {
                // Each press rotates by the step in rotationDegrees.
                binding.cropImage.rotateImage(cropOptions!!.rotationDegrees)
            }

            R.id.btn_flip_vertical -> {
                with(binding.cropImage) {
                    // Toggling the flag alone does not redraw, so the image matrix is re-applied
                    // with the view's current size.
                    isFlippedVertically = !isFlippedVertically
                    applyImageMatrix(
                        width,
                        height,
                        true,
                        false
                    )
                }
            }

            R.id.btn_flip_horizontal -> {
                with(binding.cropImage) {
                    isFlippedHorizontally = !isFlippedHorizontally
                    applyImageMatrix(width, height, true, false)
                }
            }

            R.id.btn_save -> {

                // A custom output URI is used only when it is set and not Uri.EMPTY; otherwise a
                // new WebP file is created.
                val saveUri =
                    if (cropOptions?.outputUri == null || cropOptions?.outputUri == Uri.EMPTY) {
                        try {
                            // createTempFile adds random digits between the prefix and ".webp", so
                            // names never collide. The prefix must be at least 3 characters long
                            // or it throws IllegalArgumentException.
                            if (cropFileName == null)
                                Uri.fromFile(
                                    File.createTempFile(
                                        "cropped",
                                        ".webp",
                                        getExternalFilesDir(null)
                                    )
                                )
                            else {
                                val internalDirectory =
                                    "${getExternalFilesDir(null)?.absolutePath}/images"
                                val path = File(internalDirectory)

                                // The folder is created first because createTempFile throws
                                // IOException for a missing directory.
                                if (!path.exists())
                                    path.mkdirs()

                                Uri.fromFile(
                                    File.createTempFile(
                                        cropFileName!!,
                                        ".webp",
                                        path
                                    )
                                )
                            }
                        } catch (e: IOException) {
                            // A file that cannot be created turns into an unchecked exception from
                            // the click handler.
                            throw RuntimeException(
                                "Failed to create temp file for output image",
                                e
                            )
                        }
                    } else cropOptions?.outputUri


                // The listener is attached in onStart, so this check rejects a crop whose result
                // would have no receiver.
                if (binding.cropImage.onCropImageCompleteListener == null) {
                    throw IllegalArgumentException("mOnCropImageCompleteListener is not set")
                }

                // The crop runs as a background task; its outcome arrives in onCropImageComplete,
                // which finishes the screen.
                binding.cropImage.startCropWorkerTask(
                    cropOptions!!.outputRequestWidth,
                    cropOptions!!.outputRequestHeight,
                    cropOptions!!.outputRequestSizeOptions,
                    saveUri,
                    cropOptions!!.outputCompressFormat,
                    cropOptions!!.outputCompressQuality
                )

            }

            // Back returns RESULT_CANCELED with no data intent.
            R.id.btn_back -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A missing extra counts as a fixed ratio.
        val fixRatio = intent.getBooleanExtra("_EXTRA.FIX_RATIO", true)
        cropFileName = intent.getStringExtra("_EXTRA.CROP_FILE_NAME")
        cropOptions = CropImageOptions().apply {
            fixAspectRatio = fixRatio
            // Quality and format are passed as the last two arguments of the crop call on save.
            outputCompressQuality = 70
            outputCompressFormat = Bitmap.CompressFormat.WEBP
        }

        applyStatusBarColor(R.color.white)



        with(binding.cropImage) {

            // This only sets the starting mode; onSetImageUriComplete may later switch the view to
            // a fixed 3:2 ratio.
            setFixedAspectRatio(fixRatio)
            setAutoZoomEnabled(false)
            // Loading is asynchronous; its outcome reaches onSetImageUriComplete through the
            // listener set in onStart.
            setImageUriAsync(Uri.parse(intent.getStringExtra("_EXTRA.IMAGE_PATH")))
        }

        binding.titleText.setOnClickListener(this)
        // The binding names only the save button; the other toolbar buttons share the handler.
        for (id in intArrayOf(R.id.btn_back, R.id.btn_rotate, R.id.btn_flip_vertical, R.id.btn_flip_horizontal)) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }


    override fun onStart() {
        super.onStart()

        // Paired with the clearing in onStop so the view drops its references to this activity
        // while it is stopped.
        binding.cropImage.setOnSetImageUriCompleteListener(this)
        binding.cropImage.setOnCropImageCompleteListener(this)

    }

    override fun onStop() {
        super.onStop()

        binding.cropImage.setOnSetImageUriCompleteListener(null)
        binding.cropImage.setOnCropImageCompleteListener(null)

    }

}
