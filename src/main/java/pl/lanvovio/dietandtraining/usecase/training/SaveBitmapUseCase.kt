/*
 * Writes a Bitmap as a JPEG named fileName plus ".jpg" into the app's external pictures directory,
 * and returns that File, or null when writing fails.
 */
package pl.lanvovio.dietandtraining.usecase.training

import javax.inject.Inject
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import pl.lanvovio.dietandtraining.domain.UseCase

class SaveBitmapUseCase @Inject constructor() : UseCase<File?, SaveBitmapUseCase.Params>() {

    data class Params(val bm: Bitmap, val fileName: String, val context: Context?)

    override fun execute(params: Params): File? {
        /**
         * With a null context the parent is null, so File resolves the name as a relative path
         * instead of under app storage.
         */
        val pictureFile = File(
            params.context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            params.fileName + ".jpg"
        )
        timber.log.Timber.d("Directory Created : " + pictureFile)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(pictureFile)
            // Quality 100 is the highest JPEG quality setting.
            params.bm.compress(Bitmap.CompressFormat.JPEG, 100, out)

            out.flush()
            out.close()
            return pictureFile
        } catch (e: Exception) {
            // Any exception, including one from opening the stream, is logged, and the method
            // falls through to return null.
            timber.log.Timber.e(e)
        }

        return null
    }
}
