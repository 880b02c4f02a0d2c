/*
 * Holds references to the profile screen's sections (a header, calendar, community, hydration,
 * measurements and sync view) and to their shared linear root. Each section is typed as its own
 * custom view class, so callers reach section methods without casts. The fields are final and are
 * assigned only in the constructor from views a subclass has already located, and no data
 * variables are declared.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.MeasurementsView;
import pl.lanvovio.dietandtraining.ui.SyncView;
import pl.lanvovio.dietandtraining.ui.profile.screens.HydrationView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header.HeaderView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final CalendarView calendar;

  public final CommunityView community;

  public final HeaderView header;

  public final HydrationView hydration;

  public final MeasurementsView measurements;

  public final LinearLayout profileRoot;

  public final SyncView sync;


  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, CommunityView community, HeaderView header, HydrationView hydration,
      MeasurementsView measurements, LinearLayout profileRoot, SyncView sync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.community = community;
    this.header = header;
    this.hydration = hydration;
    this.measurements = measurements;
    this.profileRoot = profileRoot;
    this.sync = sync;
  }
}
