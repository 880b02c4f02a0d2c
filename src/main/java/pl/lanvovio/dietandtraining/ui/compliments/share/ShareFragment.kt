/*
 * Shows a training summary card for the date passed in its arguments, lets the user add a camera
 * photo to it, and hands a captured bitmap of the card to the presenter for sharing or saving. The
 * presenter is loaded in onViewCreated and pushes the card's values back through the show methods.
 * The camera path is showLoading, then a permission check, dispatchCameraIntent, onActivityResult,
 * loadPhotoAfterLayout and decodeScaledPhoto, ending in presenter.onCustomBitmapReady. photoUri is
 * the state this path shares: it is set before the camera starts, read after it returns, and saved
 * across recreation.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.ItemWorkoutBinding
import pl.lanvovio.dietandtraining.extensions.captureViewBitmap
import pl.dietaoxy.R

class ShareFragment : MvpFragment<ShareView>(), ShareView {

    @Inject
    lateinit var presenter: SharePresenter

    /**
     * Set in onCreateView; the show methods use safe calls on it, so calls made while it is null
     * do nothing.
     */
    private var binding: ItemWorkoutBinding? = null
    /**
     * File Uri of the temporary camera photo; decodeScaledPhoto reads it, and correctOrientation
     * needs its path. Null until dispatchCameraIntent runs or state is restored.
     */
    private var photoUri: Uri? = null

    override fun isRetryEnabled() = true

    override fun showEmptyState() {
        showToast(R.string.info_share_save_photo_failure)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        // Holds back the enter transitions, so the 500 ms move and fade below wait until the
        // transition is resumed.
        postponeEnterTransition()

        TransitionInflater.from(context).inflateTransition(android.R.transition.move).apply {
            duration = 500
            sharedElementEnterTransition = this
        }

        TransitionInflater.from(context).inflateTransition(android.R.transition.fade).apply {
            duration = 500
            enterTransition = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false)
        binding?.apply {
            // shareButton calls onSaveClick and saveButton calls onShareClick, so each button
            // hands the captured card to a different presenter method.
            shareButton.setOnClickListener { onSaveClick(it) }
            saveButton.setOnClickListener { onShareClick(it) }
            // When this bool resource is true the list scrolls horizontally; otherwise it is a
            // 4-column grid.
            val longScreen = resources.getBoolean(R.bool.not_long_screen)
            imageList.layoutManager = if (longScreen) {
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(requireContext(), 4)
            }
        }
        return binding!!.root
    }

    override fun showLoading() {
        // Starts the camera flow. Without CAMERA permission it first asks for it, and
        // onRequestPermissionsResult resumes the flow.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_CAPTURE)
        } else {
            dispatchCameraIntent()
        }
    }

    override fun showComplimentsList(images: List<ShareElement>) {
        binding?.imageList?.run {
            // The adapter is created once with its listener. Later lists replace its elements and
            // trigger a full refresh, so the listener is never rebuilt.
            if (adapter == null) {
                adapter = ShareAdapter(images, object : ShareAdapter.Companion.ShareListener {
                    override fun onImageSelected(image: ShareImage) = presenter.onImageSelected(image)

                    override fun onAddClicked() {
                        presenter.onTextShareClicked()
                    }
                })
            } else {
                (adapter as? ShareAdapter)?.shareElements = images
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showProgramName(trainingName: String) {
        binding?.trainingNameView?.text = trainingName
    }

    override fun showEnergyExpenditure(calories: Int) {
        binding?.energyExpenditureView?.text = calories.toString()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_CAPTURE) {
            // grantResults can be empty if the request was interrupted, so only a delivered
            // grant counts.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                dispatchCameraIntent()
            }
        }
        // On a storage grant, the card is captured again and passed to presenter.onImageShared. On
        // denial or an empty result, the failure toast is shown.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                captureLayout { presenter.onImageShared(it) }
            } else {
                showEmptyState()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the temp photo Uri in case the fragment is recreated while the camera app is in
        // front; onViewStateRestored reads it back.
        outState.putParcelable(STATE_EXTRA_PATH, photoUri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(presenter)
        // The date argument is required. A fragment not built through newInstance throws here.
        val extras = arguments?.getString(EXTRA_DATE)!!
        presenter.loadTraining(extras)
    }

    override fun showFile(file: File) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            // The authority must match the app's FileProvider, built as package name plus
            // ".fileprovider". The read grant flag lets the receiving app open the Uri.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().applicationContext.packageName + ".fileprovider", file
            )
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, resources.getString(R.string.tv_share_header)))
    }

    override fun showPhoto(photo: Bitmap) {
        binding?.trainerImage?.let { imageView ->
            imageView.post {
                fitImageToView(imageView, photo)
            }
        }
    }

    /**
     * The first image is loaded without animation and with a listener that calls hideProgress on
     * success or failure. Later images load plainly. The trailing let makes the function return
     * Unit.
     */
    override fun showAudio(localPath: String, firstImage: Boolean) = binding?.trainerImage?.run {
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (firstImage) {
            Glide.with(requireActivity())
                .load(File(localPath))
                .centerCrop()
                .dontAnimate()
                .listener(createGlideListener())
                .into(this)
        } else {
            Glide.with(requireActivity())
                .load(File(localPath))
                .centerCrop()
                .into(this)
        }
    }.let { }

    override fun showTitle(title: String) {
        binding?.workoutNameView?.text = title
    }

    override fun showVideoThumbnail(image: Bitmap, name: String) {
        // Before Android Q, writing to public DCIM needs WRITE_EXTERNAL_STORAGE. From Q onward,
        // writeImageFile goes through MediaStore and needs no permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
        } else {
            writeImageFile(image, name)
        }
    }

    override fun showTrainingLength(duration: Int) {
        // duration is in seconds with zero-padded seconds, for example 125 gives "2:05" and 3600
        // gives "60:00".
        val minutes: String = (duration / 60).toString()
        val seconds: String = DecimalFormat("00").format((duration % 60))
        binding?.trainingLengthView?.text = "$minutes:$seconds"
    }

    override fun showExerciseCount(count: Int) {
        binding?.exerciseCountView?.text = count.toString()
        // Picks the plural form of the exercise label that matches count.
        binding?.exerciseLabelView?.text = resources.getQuantityText(R.plurals.exercise, count).toString()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        photoUri = savedInstanceState?.getParcelable(STATE_EXTRA_PATH)
        // A restored Uri means a photo was already taken, and the presenter is told so.
        presenter.showSecondImage(photoUri != null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Posted so trainerImage has its measured width before the photo is decoded to that
            // size.
            binding?.trainerImage?.post { loadPhotoAfterLayout() }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Scales the photo so that it fills the screen width
    private fun fitImageToView(imageView: ImageView, photo: Bitmap) {
        imageView.setImageBitmap(photo)
        imageView.scaleType = ImageView.ScaleType.MATRIX
        val matrix = imageView.matrix
        val imageWidth = imageView.drawable.intrinsicWidth
        val viewWidth = resources.displayMetrics.widthPixels
        val scaleRatio = viewWidth.toFloat() / imageWidth
        matrix.postScale(scaleRatio, scaleRatio)
        imageView.imageMatrix = matrix
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then grows the factor until
     * the decoded pixel count is at most twice the requested one. For example, 4000x3000 with
     * 1000x1000 requested gives ratios 3 and 4, so 3. Then 12,000,000 / 9 ≈ 1,333,333, which is
     * not above 2,000,000, so the result is 3. Images within the request return 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val halfWidth: Int = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
            // Keep the decoded bitmap below twice the requested pixel count
            val totalPixels = width * height.toFloat()
            while (totalPixels / (inSampleSize * inSampleSize) > reqWidth.toFloat() * reqHeight.toFloat() * 2) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    private fun rotateBitmap(img: Bitmap, degrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
        // The input bitmap is recycled, so callers must use only the returned bitmap.
        img.recycle()
        return rotatedImg
    }

    private fun correctOrientation(img: Bitmap, selectedImage: Uri): Bitmap {
        // Needs a file path, which works because photoUri is a file Uri. A Uri without a path
        // throws here.
        val ei = ExifInterface(selectedImage.path!!)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        // Only the three rotation tags are corrected. Flipped or transposed orientations return
        // the bitmap unchanged.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(img, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(img, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(img, 270)
            else -> img
        }
    }

    /**
     * Decodes in two passes. The first reads only the image bounds to pick inSampleSize, and the
     * second decodes the downsampled bitmap. The stream is reopened because the first pass
     * consumes it.
     */
    private fun decodeScaledPhoto(targetW: Int, targetH: Int) {
        val path = photoUri
        if (path == null) {
            Timber.e("Current photo path is null!")
            return
        }

        val bmOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            var inputStream = context?.contentResolver?.openInputStream(path)
            BitmapFactory.decodeStream(inputStream, null, this)
            inputStream?.close()

            inSampleSize = calculateInSampleSize(this, targetW, targetH)
            inJustDecodeBounds = false
            inputStream = context?.contentResolver?.openInputStream(path)
            var rotated = BitmapFactory.decodeStream(inputStream, null, this)
            inputStream?.close()
            if (rotated != null) {
                rotated = correctOrientation(rotated, path)
            }
            // The presenter receives null when decoding fails.
            presenter.onCustomBitmapReady(rotated)
        }
    }

    private fun createTempImageFile(): File {
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // The file name is fixed, so each capture overwrites the previous temp photo.
        return File(storageDir, TEMP_FILENAME)
    }

    private fun dispatchCameraIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no app can take the picture, the call returns silently.
        takePictureIntent.resolveActivity(requireActivity().packageManager) ?: return

        val photoFile: File? = try {
            createTempImageFile()
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        if (photoFile == null) {
            showEmptyState()
            return
        }
        // Two Uris point at the same file. The file Uri is kept for decoding and EXIF, and the
        // FileProvider Uri is given to the camera app as its output target.
        photoUri = Uri.fromFile(photoFile)
        val photoURI = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().applicationContext.packageName + ".fileprovider",
            photoFile
        )
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(
            takePictureIntent,
            REQUEST_IMAGE_CAPTURE
        )
    }

    private fun createGlideListener(): RequestListener<Drawable> =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                hideProgress()
                // Returning false lets Glide still apply its usual handling to the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any?,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                hideProgress()
                return false
            }
        }

    private fun loadPhotoAfterLayout() {
        // Uses 300 when the binding or view is missing. The width is used for both target sides,
        // so the photo is decoded toward a square.
        val width = binding?.trainerImage?.width ?: 300
        binding?.trainerImage?.height
        decodeScaledPhoto(width, width)
    }

    /**
     * Does nothing, and returns null, when binding or imageContainer is absent.
     */
    private fun captureLayout(callback: (Bitmap) -> Unit) = binding?.imageContainer?.let {
        // No bitmap (capture failed) means nothing to pass on.
        it.captureViewBitmap(requireActivity()) { bitmap -> bitmap?.let(callback) }
    }

    private fun writeImageFile(image: Bitmap, filename: String) {
        val appName = DietAppConfig.appName
        val stream: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = requireContext().contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/$appName")
            }
            val imageUri =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            stream = resolver.openOutputStream(imageUri!!)
        } else {
            val imagesDir: String = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ).toString() + File.separator + appName
            val file = File(imagesDir)
            if (!file.exists()) {
                // mkdir creates only the last directory level.
                file.mkdir()
            }
            val fullImage = File(imagesDir, "$filename.png")
            fullImage.createNewFile()
            stream = FileOutputStream(fullImage)
        }

        // PNG is lossless, so the quality value 100 has no effect on the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream?.flush()
        stream?.close()
        showToast(R.string.info_share_save_photo_success)
        // The success toast and presenter.onDefaultShareClicked follow the write in that order.
        presenter.onDefaultShareClicked()
    }

    private fun onSaveClick(view: View) = captureLayout { presenter.shareBitmap(it) }

    private fun onShareClick(view: View) = captureLayout { presenter.onImageShared(it) }

    companion object Factory {
        /**
         * Request codes that tell apart the camera result and the two permission results in the
         * callbacks above.
         */
        private const val REQUEST_IMAGE_CAPTURE = 1888
        private const val REQUEST_CAMERA_CAPTURE = 100
        private const val REQUEST_WRITE_EXTERNAL_STORAGE = 101
        private const val TEMP_FILENAME = "shareTemp.jpg"
        private const val EXTRA_DATE = "extra_date"
        private const val STATE_EXTRA_PATH = "state_extra_path"

        /**
         * The only shown way to supply the date argument that onViewCreated requires.
         */
        fun newInstance(date: String): ShareFragment {
            val fragment = ShareFragment()
            fragment.arguments = bundleOf(
                EXTRA_DATE to date
            )
            return fragment

        }
    }
}
