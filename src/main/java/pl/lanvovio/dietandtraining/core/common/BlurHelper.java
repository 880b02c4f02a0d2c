/*
 * Produces a blurred copy of a bitmap with RenderScript's intrinsic Gaussian blur, and it consumes
 * the source bitmap. A null source returns null.
 */
package pl.lanvovio.dietandtraining.core.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {
    public static Bitmap blur(Context context, Bitmap sampleBitmap) {
        if (sampleBitmap == null) {
            return null;
        }

        RenderScript renderScript = RenderScript.create(context);

        Bitmap blurredBitmap = Bitmap.createBitmap(sampleBitmap.getWidth(), sampleBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // U8_4 matches the four bytes per pixel of ARGB_8888, which is the config of the output
        // bitmap.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

        Allocation input = Allocation.createFromBitmap(renderScript, sampleBitmap);

        Allocation output = Allocation.createFromBitmap(renderScript, blurredBitmap);

        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25f);

        blur.setInput(input);

        blur.forEach(output);

        output.copyTo(blurredBitmap);

        // The source is recycled, so callers must not draw or reuse it after this call. Only the
        // returned bitmap stays valid.
        sampleBitmap.recycle();
        renderScript.destroy();

        return blurredBitmap;
    }
}
