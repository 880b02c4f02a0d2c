package pl.lanvovio.dietandtraining.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.lang.reflect.Field

import org.json.JSONObject

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.serialization.language.Language

inline fun EditText.setOnEnterKeyListener(crossinline listener: () -> Unit) {
    setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            listener()          // Invoke method(s) on "done"
            // Returning false lets the key event continue to other handlers even after the
            // listener has run.
            return@OnKeyListener false
        }
        false // Pass on to other listeners.
    })
}

/**
 * Setup values to picker
 * @param values
 */
fun NumberPicker.setupDisplayedValuesPicker(values: Array<String>, value: Int) {
    // The range starts at 1, so value maps to values[value - 1]. For example, three values give
    // range 1..3, and value 2 shows values[1].
    minValue = 1
    maxValue = values.size
    wrapSelectorWheel = true
    displayedValues = values
    setValue(value)
}

fun TextInputLayout.setBoxStrokeColorForStates(@ColorInt color: Int) {
    // ColorStateList uses the first state set that matches; the empty set matches any state, so
    // the stroke has the same color in every state.
    setBoxStrokeColorStateList(
        ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_focused),
                intArrayOf(android.R.attr.state_hovered),
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(color, color, color, color)
        )
    )
}


inline fun TextView.setTextColorRes(@ColorRes color: Int) =
    setTextColor(context.getColorCompat(color))

inline fun NumberPicker.setPickerRange(min: Int, max: Int, value: Int) {
    minValue = min
    maxValue = max
    setValue(value)
}

/**
 * Animate view's alpha and handle visibility
 * @param visible true for visible, false for gone
 * @param duration animation length
 */
inline fun View.animateAlpha(visible: Boolean, duration: Long = 200) {
    // The view is made visible first so a fade-in from GONE can be seen; a fade-out hides it only
    // when the animation ends.
    visibility = View.VISIBLE // Make sure the view is visible
    animate().alpha(if (visible) 1f else 0f).setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!visible) visibility = View.GONE // Hide view when invisible
            }
        })
}

/**
 * Display view
 */
inline fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Set text and display the view
 */
inline fun TextView.setTextAndShow(@StringRes text: Int) {
    setText(text)
    visibility = View.VISIBLE
}

/**
 * Create Editable from this string
 * @return Editable
 */
inline fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

inline fun String.createClickableSpan(
    color: Int,
    underline: Boolean = false,
    bold: Boolean = false,
    noinline clickAction: (() -> Unit)? = null
): SpannableString {
    val linkSpannable = SpannableString(this)
    linkSpannable.setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                this.color = color
                isUnderlineText = underline
                isFakeBoldText = bold
            }
        }

        override fun onClick(widget: View) {
            clickAction?.invoke()
        }
    }, 0, linkSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return linkSpannable
}

inline fun LinearLayout.clearIconSelection() {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        // Each child must contain a view with R.id.icon.
        child.findViewById<ImageView>(R.id.icon).isSelected = false
    }
}

inline fun TextInputEditText.setOnEditorActionListener(
    actionId: Int,
    crossinline listener: () -> Unit
) {
    setOnEditorActionListener { _: TextView, receivedActionId: Int, event: KeyEvent? ->
        if (actionId == receivedActionId || event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            listener()
            true
        } else {
            false
        }
    }
}

fun View.setInsetsListener(listener: (View, WindowInsets, InitialPadding) -> Unit) {
    // Padding is read once, before any insets arrive, so each inset pass builds on the original
    // padding rather than adding to padding set by an earlier pass.
    val initialPadding = getInitialPadding(this)

    // The listener runs only when both the top and bottom system insets are non-zero; any other
    // pass is ignored.
    setOnApplyWindowInsetsListener { view, insets ->
        if (insets.systemWindowInsetTop != 0 && insets.systemWindowInsetBottom != 0) {
            listener(view, insets, initialPadding)
        }
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }

    // A view that is not yet attached cannot usefully request insets, so the request waits for
    // attachment.
    requestInsetsWhenAttached()
}

fun View.fadeInView(duration: Long) {
    YoYo.with(Techniques.FadeIn)
        .duration(duration)
        .playOn(this)
}

inline fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

private fun captureRootView(view: View): Bitmap {
    val rootView = view.rootView
    // The drawing cache is copied into a new bitmap before caching is turned off again.
    rootView.isDrawingCacheEnabled = true
    val bitmap = Bitmap.createBitmap(rootView.drawingCache)
    rootView.isDrawingCacheEnabled = false
    return bitmap
}

/**
 * Copies the view's area of the activity window into a bitmap via PixelCopy;
 * the callback receives null when copying fails.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun captureWindow(view: View, callback: (Bitmap?) -> Unit, activity: Activity) {
    val locationArray = IntArray(2)
    val window = activity.window

    if (window != null) {
        // The bitmap matches the view's size, and the copied rectangle is the view's area in
        // window coordinates.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.getLocationInWindow(locationArray)

        val x = locationArray[0]
        val y = locationArray[1]

        try {
            PixelCopy.request(
                window,
                android.graphics.Rect(x, y, x + view.width, y + view.height),
                bitmap,
                { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS)
                        callback(bitmap)
                    else callback(null)
                }, Handler()
            )
        } catch (e: IllegalArgumentException) {
            // When the request throws, the callback still receives null.
            timber.log.Timber.e(e)
            callback(null)
        }
    }

}

fun View.captureViewBitmap(activity: Activity, callback: (Bitmap?) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        captureWindow(this, callback, activity)
    } else {
        // Before API 26 the capture is synchronous, and the callback runs before this method
        // returns.
        callback(captureRootView(this))
    }
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Checks whether the view lies entirely within the drawing bounds
 * of the NestedScrollView.
 * @param scrollView - The scrollview which contains the given view
 * @return true if the view's top and bottom are both inside
 * the scrollview's drawing bounds
 */
fun View.isOverflowingScrollView(scrollView: NestedScrollView): Boolean {
    val bounds = Rect()
    scrollView.getDrawingRect(bounds)
    val top = y
    val bottom = top + height
    return bounds.top < top && bounds.bottom > bottom
}

/**
 * If the view intersects the  bounds of the NestedScrollView it
 * should be visible, aka. it's not hidden.
 * @param scrollView - The scrollview which contains the given view
 * @return true if the view overlaps with the NestedScrollView
 */
fun View.isVisibleInScroll(scrollView: NestedScrollView): Boolean {
    val scrollBounds = Rect()
    scrollView.getHitRect(scrollBounds)
    return getLocalVisibleRect(scrollBounds)
}

/**
 * True when the view is visible in the scrollview but not
 * entirely within its drawing bounds.
 */
fun View.isHiddenInScroll(scrollView: NestedScrollView): Boolean =
    isVisibleInScroll(scrollView) && !isOverflowingScrollView(scrollView)

private fun getInitialPadding(view: View) =
    InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

fun View.requestInsetsWhenAttached() {
    when {
        isAttachedToWindow -> requestApplyInsets()
        else -> addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so insets are requested once, on the first
                // attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Set NumberPicker selector divider through reflection
 */
fun NumberPicker.setDividerDrawable(@DrawableRes dividerRes: Int) {
    for (i in 0 until childCount) {
        try {
            // Any reflection failure is swallowed, and the picker keeps its default divider.
            val dividerField = javaClass.getDeclaredField("mSelectionDivider")
            dividerField.isAccessible = true
            dividerField.set(this, context.resources.getDrawable(dividerRes))
            invalidate()
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        } catch (e: IllegalArgumentException) {
        }
    }
}

/**
 * Set the end margin of the end icon view, accessed through reflection
 */
fun TextInputLayout.setEndIconMargin(dp: Float) {
    try {
        // Any reflection failure is swallowed, and the icon keeps its existing margins.
        val endIconViewField: Field = javaClass.getDeclaredField("endIconView")
        endIconViewField.isAccessible = true
        val endIconView: CheckableImageButton = endIconViewField.get(this) as CheckableImageButton
        // The end margin is given in dp and converted to pixels for this view's context.
        endIconView.setMargins(0, 0, endIconView.context.dpToPx(dp).toInt(), 0)
        endIconViewField.set(this, endIconView)
        invalidate()
    } catch (e: NoSuchFieldException) {
    } catch (e: IllegalAccessException) {
    } catch (e: IllegalArgumentException) {
    }
}

fun TextInputLayout.setBoxStrokeColorByError(
    showError: Boolean,
    @ColorRes errorColor: Int = R.color.red,
    @ColorRes normalColor: Int = R.color.white
) =
    setBoxStrokeColorForStates(
        context.resources.getColor(
            if (showError) errorColor else normalColor
        )
    )

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val p = layoutParams
    // Margins are applied only when the layout params support them; otherwise nothing changes.
    if (p is ViewGroup.MarginLayoutParams) {
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

@JvmName("dpToPxFor")
fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)

/**
 * Pixels for this many dp on the device screen.
 */
fun Int.dpToPx(): Int = DpConverter.toPx(this)

/**
 * Removes the compound drawables (for example the icon set by ProgressButton.setDrawable).
 */
fun clearDrawables(textView: TextView) {
    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * Calls the listener with the new text after every change.
 */
fun EditText.addAfterTextChangedListener(listener: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            listener(s?.toString() ?: "")
        }
    })
}

fun Activity.finishWithOk() {
    setResult(Activity.RESULT_OK)
    finish()
}

@JvmName("finishWithOkFor")
fun finishWithOk(activity: Activity) = activity.finishWithOk()

fun Activity.finishWithResult(data: Intent) {
    setResult(Activity.RESULT_OK, data)
    finish()
}

fun Activity.startAndFinish(intent: Intent) {
    startActivity(intent)
    finish()
}

@JvmName("startAndFinishFor")
fun startAndFinish(activity: Activity, intent: Intent) = activity.startAndFinish(intent)

/**
 * Starts the activity for a result with the fade transition.
 */
fun startActivityForResultWithTransition(activity: Activity, intent: Intent, requestCode: Int) {
    activity.startActivityForResult(intent, requestCode)
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
}

/**
 * The name of the language in that language, as the language picker lists it.
 */
@StringRes
fun getLanguageNameResId(language: Language): Int = when (language) {
    Language.EN -> R.string.language_name_en
    Language.US -> R.string.language_name_us
    Language.PL -> R.string.language_name_pl
    Language.DE -> R.string.language_name_de
    Language.CS -> R.string.language_name_cs
}

/**
 * Gives a language picker radio button its label and font and lets it fill the width.
 */
fun RadioButton.styleRadioButton(label: String, typeface: Typeface): RadioButton {
    text = label
    this.typeface = typeface
    layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
    return this
}

/**
 * Loads the image at the url into the view; a null url clears it.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the url sending the given HTTP headers with the request.
 */
fun RequestManager.loadWithHeaders(url: String, headers: Map<String, String>): RequestBuilder<Drawable> {
    val lazyHeaders = LazyHeaders.Builder()
    headers.forEach { (name, value) -> lazyHeaders.addHeader(name, value) }
    return load(GlideUrl(url, lazyHeaders.build()))
}

fun <T> LifecycleOwner.observeValue(liveData: LiveData<T>, observer: (T?) -> Unit) {
    liveData.observe(this, Observer { observer(it) })
}

fun <T> LifecycleOwner.observeError(liveData: LiveData<T>, observer: (T?) -> Unit) {
    liveData.observe(this, Observer { observer(it) })
}

/**
 * Posts {"type": type, "data": {...}} to the page with window.postMessage, for the given target
 * origin.
 */
fun WebView.postMessageToWebView(type: String, data: Map<String, Any?>, targetOrigin: String) {
    val message = JSONObject()
        .put("type", type)
        .put("data", JSONObject(data))
    evaluateJavascript("window.postMessage($message, ${JSONObject.quote(targetOrigin)});", null)
}
