/*
 * Exposes the views of the profile calendar layout, such as the month header with its arrows, the
 * calendar card, a loading bar, the calendar and a footer, as final fields filled by a subclass.
 * The loading bar and the calendar are each reachable under two names, so code using either the
 * descriptive name or the layout id name gets the same object. No binding logic or inflate helper
 * is declared here.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer.CalendarFooterView;

public abstract class CalendarProfileBinding extends ViewDataBinding {
  /** The same view as {@link #loadingProgress}, under its layout id. */
  public final ProgressBar pbCalendarLoading;
  /** The same view as {@link #calendarView}, under its layout id. */
  public final CalendarView profileCalendar;
    @NonNull
    public final TextView monthYearText;
    @NonNull
    public final ImageView nextMonthImage;
    @NonNull
    public final ImageView previousMonthImage;
    @NonNull
    public final CardView calendarCard;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView profileText;
    @NonNull
    public final CalendarFooterView footerView;

    /**
     * Only one root view is accepted; the subclass builds from an array of roots and passes the
     * first.
     */
    protected CalendarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView monthYearText, ImageView nextMonthImage, ImageView previousMonthImage,
        CardView calendarCard, ProgressBar loadingProgress, CalendarView calendarView,
        TextView profileText, CalendarFooterView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthYearText = monthYearText;
        this.nextMonthImage = nextMonthImage;
        this.previousMonthImage = previousMonthImage;
        this.calendarCard = calendarCard;
        this.loadingProgress = loadingProgress;
        this.calendarView = calendarView;
        this.profileText = profileText;
        this.footerView = footerView;
    // Assigned from the same parameters as the primary fields, so pbCalendarLoading ==
    // loadingProgress and profileCalendar == calendarView hold for the life of the binding.
    this.pbCalendarLoading = loadingProgress;
    this.profileCalendar = calendarView;
    }
}
