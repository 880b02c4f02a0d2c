/*
 * Resolves Android data binding for the app's layouts. getDataBinder turns a layout resource id
 * into an index from 1 to 132 through the layoutIds table, checks the root view's tag string, and
 * builds the binding class tied to that layout and tag. The index selects one of three switch
 * methods in blocks of 50, and each case accepts only its own tag strings, throwing
 * IllegalArgumentException for any other tag. A second getDataBinder overload serves the three
 * layouts whose bindings take an array of root views, and getLayoutId goes the other way, from a
 * tag to an R.layout id through reflection. The static table and every switch case share one index
 * numbering, so both must change together.
 */
package pl.lanvovio.dietandtraining;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.AccountSectionsBindingImpl;
import pl.lanvovio.dietandtraining.binding.ActivityDebugBindingImpl;
import pl.lanvovio.dietandtraining.binding.ActivityMainBinding;
import pl.lanvovio.dietandtraining.binding.AddMeasurementBindingImpl;
import pl.lanvovio.dietandtraining.binding.AdditionalMenuItemBinding;
import pl.lanvovio.dietandtraining.binding.AdditionalMenuItemBinding2;
import pl.lanvovio.dietandtraining.binding.AnnouncementDialogBinding;
import pl.lanvovio.dietandtraining.binding.AnswerItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.BodyFigureBindingImpl;
import pl.lanvovio.dietandtraining.binding.BuySubscriptionBinding;
import pl.lanvovio.dietandtraining.binding.CalendarDayOffItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.CalendarHeaderBindingImpl;
import pl.lanvovio.dietandtraining.binding.CalendarLegendBinding;
import pl.lanvovio.dietandtraining.binding.CalendarProfileBindingImpl;
import pl.lanvovio.dietandtraining.binding.CardIconTitleBinding;
import pl.lanvovio.dietandtraining.binding.CardItemBinding3;
import pl.lanvovio.dietandtraining.binding.CardItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.CardTitleBinding;
import pl.lanvovio.dietandtraining.binding.CardTitleBinding2;
import pl.lanvovio.dietandtraining.binding.CategoriesBinding;
import pl.lanvovio.dietandtraining.binding.CategoryTagBinding;
import pl.lanvovio.dietandtraining.binding.CheckableIconItemBinding;
import pl.lanvovio.dietandtraining.binding.CheckableItemBinding3;
import pl.lanvovio.dietandtraining.binding.CheckableLabelBinding;
import pl.lanvovio.dietandtraining.binding.CheckableRowBinding;
import pl.lanvovio.dietandtraining.binding.CommunityItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.ConnectBindingImpl;
import pl.lanvovio.dietandtraining.binding.ConstraintRootBinding;
import pl.lanvovio.dietandtraining.binding.ContainerBinding;
import pl.lanvovio.dietandtraining.binding.ContentBinding;
import pl.lanvovio.dietandtraining.binding.ContentProfileBinding;
import pl.lanvovio.dietandtraining.binding.DayDotBinding;
import pl.lanvovio.dietandtraining.binding.DescriptionSeparatorBinding;
import pl.lanvovio.dietandtraining.binding.ExerciseDetailBinding;
import pl.lanvovio.dietandtraining.binding.ExerciseGroupBindingImpl;
import pl.lanvovio.dietandtraining.binding.ExerciseGroupItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.ExerciseItemBinding;
import pl.lanvovio.dietandtraining.binding.ExerciseItemBinding3;
import pl.lanvovio.dietandtraining.binding.ExercisePlayerBinding2;
import pl.lanvovio.dietandtraining.binding.FlContainerBindingImpl;
import pl.lanvovio.dietandtraining.binding.FragmentContainerBinding;
import pl.lanvovio.dietandtraining.binding.FragmentEmailBindingImpl;
import pl.lanvovio.dietandtraining.binding.FragmentExitOfferBinding;
import pl.lanvovio.dietandtraining.binding.FragmentMessagesBindingImpl;
import pl.lanvovio.dietandtraining.binding.FragmentModernPricingPageBindingImpl;
import pl.lanvovio.dietandtraining.binding.FragmentProgramSettingsPregnancyAlertBinding;
import pl.lanvovio.dietandtraining.binding.FragmentWorkoutSettingsBinding;
import pl.lanvovio.dietandtraining.binding.FrameBinding2;
import pl.lanvovio.dietandtraining.binding.FrameContainerBinding;
import pl.lanvovio.dietandtraining.binding.FrameRootBinding;
import pl.lanvovio.dietandtraining.binding.GenderSelectionBindingImpl;
import pl.lanvovio.dietandtraining.binding.GoogleFitSettingsBinding;
import pl.lanvovio.dietandtraining.binding.GoogleFitStatsBinding;
import pl.lanvovio.dietandtraining.binding.HeaderBinding;
import pl.lanvovio.dietandtraining.binding.HydrationBindingImpl;
import pl.lanvovio.dietandtraining.binding.IconCheckItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.IconItemBinding;
import pl.lanvovio.dietandtraining.binding.IconNameItemBinding;
import pl.lanvovio.dietandtraining.binding.IconTitleBinding2;
import pl.lanvovio.dietandtraining.binding.IconTitleBindingImpl;
import pl.lanvovio.dietandtraining.binding.ItemCalendarScheduleTrainingBindingImpl;
import pl.lanvovio.dietandtraining.binding.ItemDateBinding;
import pl.lanvovio.dietandtraining.binding.ItemIconTextBinding;
import pl.lanvovio.dietandtraining.binding.ItemInfoBindingImpl;
import pl.lanvovio.dietandtraining.binding.ItemSectionBinding;
import pl.lanvovio.dietandtraining.binding.ItemSelectedBinding;
import pl.lanvovio.dietandtraining.binding.ItemTrainingDayBinding;
import pl.lanvovio.dietandtraining.binding.ItemWorkoutBindingImpl;
import pl.lanvovio.dietandtraining.binding.LegendBinding;
import pl.lanvovio.dietandtraining.binding.ListContainerBindingImpl;
import pl.lanvovio.dietandtraining.binding.ListContainerBindingImpl2;
import pl.lanvovio.dietandtraining.binding.MeasurementsBinding;
import pl.lanvovio.dietandtraining.binding.MeasurementsBinding2;
import pl.lanvovio.dietandtraining.binding.MessageItemBinding;
import pl.lanvovio.dietandtraining.binding.NestedScrollToolbarBinding;
import pl.lanvovio.dietandtraining.binding.NoInternetBinding;
import pl.lanvovio.dietandtraining.binding.OnboardingBinding;
import pl.lanvovio.dietandtraining.binding.PasswordInputBinding;
import pl.lanvovio.dietandtraining.binding.PauseTrainingBinding;
import pl.lanvovio.dietandtraining.binding.PaymentBinding;
import pl.lanvovio.dietandtraining.binding.PlayerPreviewBindingImpl;
import pl.lanvovio.dietandtraining.binding.PricingItemBinding;
import pl.lanvovio.dietandtraining.binding.ProductPlanItemBinding;
import pl.lanvovio.dietandtraining.binding.ProfileActionBinding;
import pl.lanvovio.dietandtraining.binding.ProfileBinding2;
import pl.lanvovio.dietandtraining.binding.ProfileEditBinding;
import pl.lanvovio.dietandtraining.binding.ProgramBadgeBinding;
import pl.lanvovio.dietandtraining.binding.ProgramCardBinding;
import pl.lanvovio.dietandtraining.binding.ProgramCardBinding2;
import pl.lanvovio.dietandtraining.binding.ProgramDatesBinding;
import pl.lanvovio.dietandtraining.binding.ProgramDetailsBinding;
import pl.lanvovio.dietandtraining.binding.ProgramItemBinding2;
import pl.lanvovio.dietandtraining.binding.ProgramItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgramListBinding2;
import pl.lanvovio.dietandtraining.binding.ProgramListBinding4;
import pl.lanvovio.dietandtraining.binding.ProgramListBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgramListItemBinding;
import pl.lanvovio.dietandtraining.binding.ProgramSettingsBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgramsBinding2;
import pl.lanvovio.dietandtraining.binding.ProgramsBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgramsTabsBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgressContainerBindingImpl;
import pl.lanvovio.dietandtraining.binding.ProgressIndicatorBinding;
import pl.lanvovio.dietandtraining.binding.ProgressRecyclerBinding;
import pl.lanvovio.dietandtraining.binding.PurposeBinding;
import pl.lanvovio.dietandtraining.binding.RadioGroupLayoutBindingImpl;
import pl.lanvovio.dietandtraining.binding.RecyclerWithErrorBinding;
import pl.lanvovio.dietandtraining.binding.RefreshButtonBinding;
import pl.lanvovio.dietandtraining.binding.RefreshButtonBindingImpl;
import pl.lanvovio.dietandtraining.binding.ScheduleTitleBindingImpl;
import pl.lanvovio.dietandtraining.binding.ScrollContentBindingImpl;
import pl.lanvovio.dietandtraining.binding.SectionsBinding;
import pl.lanvovio.dietandtraining.binding.SignInBindingImpl;
import pl.lanvovio.dietandtraining.binding.SignInUpBinding;
import pl.lanvovio.dietandtraining.binding.StreaksBinding;
import pl.lanvovio.dietandtraining.binding.TextInputBinding;
import pl.lanvovio.dietandtraining.binding.ThumbnailItemBindingImpl;
import pl.lanvovio.dietandtraining.binding.TimeMealSettingsBinding;
import pl.lanvovio.dietandtraining.binding.TitleItemBinding;
import pl.lanvovio.dietandtraining.binding.TitledCardItemBinding;
import pl.lanvovio.dietandtraining.binding.ToastBinding;
import pl.lanvovio.dietandtraining.binding.ToolbarBinding2;
import pl.lanvovio.dietandtraining.binding.ToolbarContainerBinding;
import pl.lanvovio.dietandtraining.binding.ToolbarContainerBindingImpl;
import pl.lanvovio.dietandtraining.binding.ToolbarFragmentBindingImpl;
import pl.lanvovio.dietandtraining.binding.ToolbarScrollBindingImpl;
import pl.lanvovio.dietandtraining.binding.TrainingDetailsBinding;
import pl.lanvovio.dietandtraining.binding.TrainingItemBinding;
import pl.lanvovio.dietandtraining.binding.TrainingItemBinding2;
import pl.lanvovio.dietandtraining.binding.TrainingSettingsBinding;
import pl.lanvovio.dietandtraining.binding.TrainingSummaryBinding;
import pl.lanvovio.dietandtraining.binding.VideoControllerBinding;
import pl.lanvovio.dietandtraining.binding.ViewPagerScreenBindingImpl;
import pl.lanvovio.dietandtraining.binding.WebViewBindingImpl;
import pl.lanvovio.dietandtraining.binding.WorkoutSummaryBinding;

/**
 * Holds no instance state: layoutIds is static and filled once when the class is initialized, so
 * every instance reads the same table. Each successful getDataBinder call constructs a new binding
 * object rather than reusing one. The case numbers in the three group methods and in the View
 * array overload are the same integers as the values stored in the static block below, and that
 * shared numbering is the only link between a layout id and its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal indices used by the binding switches below.
  private static final SparseIntArray layoutIds = new SparseIntArray(132);

  static {
    // Indices start at 1 because SparseIntArray.get with a single argument returns 0 for a key it
    // does not hold, and getDataBinder treats 0 as a layout this mapper does not handle. No layout
    // may be given index 0. Index 1, activity_announcement, is served by case 1 of bindGroupOne,
    // and the next values climb by one so that each block of 50 falls into a single group method.
    layoutIds.put(R.layout.activity_announcement, 1);
    layoutIds.put(R.layout.activity_compliments, 2);
    layoutIds.put(R.layout.activity_debug, 3);
    layoutIds.put(R.layout.activity_loading, 4);
    layoutIds.put(R.layout.activity_login, 5);
    layoutIds.put(R.layout.activity_main, 6);
    layoutIds.put(R.layout.activity_onboarding, 7);
    layoutIds.put(R.layout.activity_plan_calendar, 8);
    layoutIds.put(R.layout.activity_player, 9);
    layoutIds.put(R.layout.activity_pricing, 10);
    layoutIds.put(R.layout.activity_register, 11);
    layoutIds.put(R.layout.activity_reset_password, 12);
    layoutIds.put(R.layout.activity_splash, 13);
    layoutIds.put(R.layout.activity_start, 14);
    layoutIds.put(R.layout.activity_synchronization, 15);
    layoutIds.put(R.layout.activity_video_preview, 16);
    layoutIds.put(R.layout.activity_web_view, 17);
    layoutIds.put(R.layout.activity_workout_settings, 18);
    // Index 19, content_profile, is one of two indices whose case accepts two tags: one for the
    // default layout directory and one for a layout-cs directory. Each tag builds its own binding
    // class.
    layoutIds.put(R.layout.content_profile, 19);
    layoutIds.put(R.layout.content_settings, 20);
    layoutIds.put(R.layout.content_settings_sub, 21);
    layoutIds.put(R.layout.dialog_dimensions, 22);
    layoutIds.put(R.layout.dialog_fragment_measurement_add, 23);
    layoutIds.put(R.layout.dialog_language, 24);
    layoutIds.put(R.layout.fragment_additional_menu, 25);
    layoutIds.put(R.layout.fragment_additional_submenu, 26);
    layoutIds.put(R.layout.fragment_announcement, 27);
    layoutIds.put(R.layout.fragment_body_area, 28);
    layoutIds.put(R.layout.fragment_bonus, 29);
    layoutIds.put(R.layout.fragment_compliments, 30);
    layoutIds.put(R.layout.fragment_diet_type, 31);
    layoutIds.put(R.layout.fragment_exit_offer, 32);
    layoutIds.put(R.layout.fragment_gender, 33);
    layoutIds.put(R.layout.fragment_meal, 34);
    layoutIds.put(R.layout.fragment_measurements, 35);
    layoutIds.put(R.layout.fragment_messages, 36);
    layoutIds.put(R.layout.fragment_modern_pricing, 37);
    layoutIds.put(R.layout.fragment_modern_pricing_page, 38);
    layoutIds.put(R.layout.fragment_more_wrapper, 39);
    layoutIds.put(R.layout.fragment_player, 40);
    layoutIds.put(R.layout.fragment_profile, 41);
    layoutIds.put(R.layout.fragment_profile_wrapper, 42);
    layoutIds.put(R.layout.fragment_program, 43);
    layoutIds.put(R.layout.fragment_program_settings, 44);
    layoutIds.put(R.layout.fragment_program_settings_pregnancy_alert, 45);
    layoutIds.put(R.layout.fragment_programs, 46);
    layoutIds.put(R.layout.fragment_programs_filter_results, 47);
    layoutIds.put(R.layout.fragment_purpose, 48);
    layoutIds.put(R.layout.fragment_settings, 49);
    // Index 50 is the last one routed to bindGroupOne, because (50 - 1) / 50 is 0.
    layoutIds.put(R.layout.fragment_settings_sub, 50);
    // Index 51 starts the second block: (51 - 1) / 50 is 1, so getDataBinder sends it to
    // bindGroupTwo, whose first case is 51.
    layoutIds.put(R.layout.fragment_share, 51);
    layoutIds.put(R.layout.fragment_start_page, 52);
    layoutIds.put(R.layout.fragment_synchronization, 53);
    layoutIds.put(R.layout.fragment_trainings_wrapper, 54);
    layoutIds.put(R.layout.fragment_web_view, 55);
    layoutIds.put(R.layout.fragment_workout, 56);
    layoutIds.put(R.layout.fragment_workout_plan, 57);
    layoutIds.put(R.layout.fragment_workout_settings, 58);
    layoutIds.put(R.layout.fragment_yearly_pricing, 59);
    layoutIds.put(R.layout.item_additional_menu, 60);
    layoutIds.put(R.layout.item_calendar_day, 61);
    layoutIds.put(R.layout.item_calendar_day_off_empty, 62);
    layoutIds.put(R.layout.item_calendar_day_off_mindfulness, 63);
    layoutIds.put(R.layout.item_calendar_empty, 64);
    layoutIds.put(R.layout.item_calendar_event, 65);
    layoutIds.put(R.layout.item_calendar_no_subscription, 66);
    layoutIds.put(R.layout.item_calendar_no_training, 67);
    layoutIds.put(R.layout.item_calendar_schedule_training, 68);
    layoutIds.put(R.layout.item_calendar_training, 69);
    layoutIds.put(R.layout.item_chart_column, 70);
    layoutIds.put(R.layout.item_date, 71);
    layoutIds.put(R.layout.item_day, 72);
    layoutIds.put(R.layout.item_equipment, 73);
    layoutIds.put(R.layout.item_example_exercise, 74);
    layoutIds.put(R.layout.item_exercise, 75);
    layoutIds.put(R.layout.item_exercise_group, 76);
    layoutIds.put(R.layout.item_message, 77);
    layoutIds.put(R.layout.item_product_yearly, 78);
    layoutIds.put(R.layout.item_program_basic, 79);
    layoutIds.put(R.layout.item_program_item_modern, 80);
    layoutIds.put(R.layout.item_program_tag_collapsed, 81);
    layoutIds.put(R.layout.item_program_tag_expanded, 82);
    layoutIds.put(R.layout.item_radio_row, 83);
    layoutIds.put(R.layout.item_section, 84);
    layoutIds.put(R.layout.item_setting, 85);
    layoutIds.put(R.layout.item_share_capture_image, 86);
    // Index 87, item_share_image, is the second layout that accepts two tags, the default one and
    // a layout-notlong one. bindGroupTwo returns a different binding class for each.
    layoutIds.put(R.layout.item_share_image, 87);
    layoutIds.put(R.layout.item_sharing, 88);
    layoutIds.put(R.layout.item_submenu, 89);
    layoutIds.put(R.layout.item_training_category_group, 90);
    layoutIds.put(R.layout.item_training_category_group_list, 91);
    layoutIds.put(R.layout.item_training_category_large_highlight, 92);
    layoutIds.put(R.layout.item_training_category_large_normal, 93);
    layoutIds.put(R.layout.item_training_category_medium_highlight, 94);
    layoutIds.put(R.layout.item_training_category_medium_normal, 95);
    layoutIds.put(R.layout.item_training_day, 96);
    layoutIds.put(R.layout.item_training_filter, 97);
    layoutIds.put(R.layout.item_training_filter_instructor, 98);
    layoutIds.put(R.layout.item_training_filters_count, 99);
    // Index 100 still goes to bindGroupTwo, since (100 - 1) / 50 is 1. Index 101 on the next line
    // is the first value that gives 2 and so belongs to bindGroupThree.
    layoutIds.put(R.layout.item_training_filters_duration, 100);
    layoutIds.put(R.layout.item_training_filters_equipment, 101);
    layoutIds.put(R.layout.item_training_filters_level, 102);
    layoutIds.put(R.layout.item_training_program_large, 103);
    layoutIds.put(R.layout.item_training_program_medium, 104);
    layoutIds.put(R.layout.layout_error, 105);
    layoutIds.put(R.layout.layout_network_error, 106);
    // Index 107 is one of three indices, together with 114 and 121, whose binding constructors
    // take a View array. Both getDataBinder overloads handle it: the single-view overload wraps
    // its view in a one-element array, and the array overload passes the caller's array.
    layoutIds.put(R.layout.layout_player_controller, 107);
    layoutIds.put(R.layout.layout_player_pause_options, 108);
    layoutIds.put(R.layout.layout_player_subtitles, 109);
    layoutIds.put(R.layout.layout_program_settings, 110);
    layoutIds.put(R.layout.layout_toolbar, 111);
    layoutIds.put(R.layout.layout_webview_error, 112);
    layoutIds.put(R.layout.view_bonus_item, 113);
    // Index 114 is the second index that the View array overload of getDataBinder also accepts.
    layoutIds.put(R.layout.view_calendar, 114);
    layoutIds.put(R.layout.view_calendar_day_legend, 115);
    layoutIds.put(R.layout.view_calendar_header, 116);
    layoutIds.put(R.layout.view_checkable_item, 117);
    layoutIds.put(R.layout.view_community, 118);
    layoutIds.put(R.layout.view_diet_type_item, 119);
    layoutIds.put(R.layout.view_editext_errorable, 120);
    // Index 121 is the third and last index with a case in the View array overload.
    layoutIds.put(R.layout.view_editext_errorable_register, 121);
    layoutIds.put(R.layout.view_filter_set, 122);
    layoutIds.put(R.layout.view_filter_set_horizontal, 123);
    layoutIds.put(R.layout.view_filter_text, 124);
    layoutIds.put(R.layout.view_hydration, 125);
    layoutIds.put(R.layout.view_measurements, 126);
    layoutIds.put(R.layout.view_picker_item, 127);
    layoutIds.put(R.layout.view_product, 128);
    layoutIds.put(R.layout.view_profile_header, 129);
    layoutIds.put(R.layout.view_profile_sync, 130);
    layoutIds.put(R.layout.view_quiz_answer, 131);
    // Index 132 is the highest value and equals the initial capacity of 132 given to layoutIds.
    // Because (132 - 1) / 50 is 2, it lands in the last block that getDataBinder dispatches. An
    // index of 151 or more would give 3, which has no case there.
    layoutIds.put(R.layout.view_toast, 132);
  }

  /**
   * Builds the binding for indices 1 to 50, the first block of getDataBinder's dispatch. The tag
   * arrives already checked as non-null. Each case compares the tag against one exact string, and
   * any other value fails equals and reaches that case's IllegalArgumentException. A tag that is
   * not a String at all also fails equals.
   */
  private final ViewDataBinding bindGroupOne(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Case labels must match the numbers stored in the static block. If a layout's index changed
    // in only one of the two places, its view would be matched against another layout's tag and
    // rejected, or bound to the wrong class.
    switch(localizedLayoutId) {
      case  1: {
        // The string literal is the receiver of equals, so the comparison works for a tag of any
        // type and never dereferences the tag itself.
        if ("layout/activity_announcement_0".equals(tag)) {
          // Index 1 builds ToolbarContainerBinding while index 2 builds
          // ToolbarContainerBindingImpl. These are two separate classes, and each stays paired
          // with its own layout only through these cases.
          return new ToolbarContainerBinding(component, view);
        }
        // Reached when the root view has a tag that is not the one expected for
        // activity_announcement, for example the tag of a different layout. The message appends
        // the received value so the wrong tag can be identified.
        throw new IllegalArgumentException("The tag for activity_announcement is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_compliments_0".equals(tag)) {
          return new ToolbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compliments is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_loading_0".equals(tag)) {
          // activity_loading is bound by HeaderBinding. The pairing of layout and class here does
          // not follow matching names, so renaming either a layout or a binding class means
          // updating the matching case by hand.
          return new HeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_login_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ViewPagerScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_plan_calendar_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calendar is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_player_0".equals(tag)) {
          return new FrameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_pricing_0".equals(tag)) {
          return new ToolbarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricing is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_register_0".equals(tag)) {
          return new SignInUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new FragmentEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new FrameRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_start_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_synchronization_0".equals(tag)) {
          return new ConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new PlayerPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_workout_settings_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workout_settings is invalid. Received: " + tag);
      }
      // content_profile is checked against its two accepted tags in order, and the first tag that
      // matches decides the class.
      case  19: {
        if ("layout/content_profile_0".equals(tag)) {
          return new ContentProfileBinding(component, view);
        }
        // A tag from the layout-cs directory builds ProfileBinding2 instead of
        // ContentProfileBinding. Both tags name the same layout, so getLayoutId resolves either
        // one to R.layout.content_profile.
        if ("layout-cs/content_profile_0".equals(tag)) {
          return new ProfileBinding2(component, view);
        }
        // Thrown only if the tag matches neither the default variant nor the layout-cs variant.
        throw new IllegalArgumentException("The tag for content_profile is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/content_settings_0".equals(tag)) {
          return new AccountSectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/content_settings_sub_0".equals(tag)) {
          return new SectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for content_settings_sub is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/dialog_dimensions_0".equals(tag)) {
          return new ProfileEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dimensions is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/dialog_fragment_measurement_add_0".equals(tag)) {
          return new AddMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_measurement_add is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new RadioGroupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/fragment_additional_menu_0".equals(tag)) {
          // fragment_additional_menu is bound by FragmentMessagesBindingImpl, while
          // fragment_messages at index 36 uses RecyclerWithErrorBinding. The assignment comes from
          // these cases and not from the names.
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_menu is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/fragment_additional_submenu_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_additional_submenu is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new AnnouncementDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/fragment_body_area_0".equals(tag)) {
          return new BodyFigureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_body_area is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/fragment_bonus_0".equals(tag)) {
          // fragment_bonus builds ListContainerBindingImpl, and fragment_diet_type at index 31
          // builds ListContainerBindingImpl2. The two layouts each keep a distinct binding type.
          return new ListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/fragment_compliments_0".equals(tag)) {
          return new WorkoutSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliments is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/fragment_diet_type_0".equals(tag)) {
          return new ListContainerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet_type is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/fragment_exit_offer_0".equals(tag)) {
          return new FragmentExitOfferBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit_offer is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/fragment_gender_0".equals(tag)) {
          return new GenderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/fragment_meal_0".equals(tag)) {
          return new TimeMealSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meal is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/fragment_measurements_0".equals(tag)) {
          return new MeasurementsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurements is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new RecyclerWithErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/fragment_modern_pricing_0".equals(tag)) {
          return new ProgramsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modern_pricing is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/fragment_modern_pricing_page_0".equals(tag)) {
          return new FragmentModernPricingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modern_pricing_page is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/fragment_more_wrapper_0".equals(tag)) {
          return new FrameContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_wrapper is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new ExercisePlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ScrollContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/fragment_profile_wrapper_0".equals(tag)) {
          return new FlContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_wrapper is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/fragment_program_0".equals(tag)) {
          return new ProgramDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/fragment_program_settings_0".equals(tag)) {
          return new ProgramSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_settings is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/fragment_program_settings_pregnancy_alert_0".equals(tag)) {
          return new FragmentProgramSettingsPregnancyAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_program_settings_pregnancy_alert is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/fragment_programs_0".equals(tag)) {
          return new ProgramsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/fragment_programs_filter_results_0".equals(tag)) {
          return new ProgramsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_programs_filter_results is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/fragment_purpose_0".equals(tag)) {
          return new PurposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purpose is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new NestedScrollToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/fragment_settings_sub_0".equals(tag)) {
          return new ToolbarScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_sub is invalid. Received: " + tag);
      }
    }
    // Reached only for an index that has no case in this method. getDataBinder sends only indices
    // 1 to 50 here, and each of them has a case, so calls from there either return a binding or
    // throw.
    return null;
  }

  /**
   * Second block of the dispatch, covering indices 51 to 100. It works the same way as
   * bindGroupOne: one exact tag per layout, except item_share_image, which accepts two.
   */
  private final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  51: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new ItemWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/fragment_start_page_0".equals(tag)) {
          // fragment_start_page builds TrainingItemBinding, and item_calendar_training at index 69
          // builds TrainingItemBinding2. These are two different classes, and swapping the two
          // cases would pair each layout with the other's binding.
          return new TrainingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_page is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/fragment_synchronization_0".equals(tag)) {
          return new GoogleFitSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_synchronization is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/fragment_trainings_wrapper_0".equals(tag)) {
          return new ProgressContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainings_wrapper is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/fragment_workout_0".equals(tag)) {
          return new TrainingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/fragment_workout_plan_0".equals(tag)) {
          return new ProgramDatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_plan is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/fragment_workout_settings_0".equals(tag)) {
          return new FragmentWorkoutSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workout_settings is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/fragment_yearly_pricing_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yearly_pricing is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/item_additional_menu_0".equals(tag)) {
          return new AdditionalMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_menu is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/item_calendar_day_0".equals(tag)) {
          return new DayDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/item_calendar_day_off_empty_0".equals(tag)) {
          return new DescriptionSeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_off_empty is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/item_calendar_day_off_mindfulness_0".equals(tag)) {
          return new CalendarDayOffItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_off_mindfulness is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/item_calendar_empty_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_empty is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/item_calendar_event_0".equals(tag)) {
          return new TrainingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/item_calendar_no_subscription_0".equals(tag)) {
          return new BuySubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_no_subscription is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/item_calendar_no_training_0".equals(tag)) {
          return new ScheduleTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_no_training is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/item_calendar_schedule_training_0".equals(tag)) {
          return new ItemCalendarScheduleTrainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_schedule_training is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/item_calendar_training_0".equals(tag)) {
          return new TrainingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_training is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/item_chart_column_0".equals(tag)) {
          return new ProgressIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_column is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/item_day_0".equals(tag)) {
          return new CheckableItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/item_equipment_0".equals(tag)) {
          return new ExerciseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/item_example_exercise_0".equals(tag)) {
          return new ExerciseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_exercise is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/item_exercise_0".equals(tag)) {
          return new ExerciseItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/item_exercise_group_0".equals(tag)) {
          return new ExerciseGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_group is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/item_message_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/item_product_yearly_0".equals(tag)) {
          return new PricingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_yearly is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/item_program_basic_0".equals(tag)) {
          return new ProgramItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_basic is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/item_program_item_modern_0".equals(tag)) {
          return new ProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_item_modern is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/item_program_tag_collapsed_0".equals(tag)) {
          return new ItemSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_tag_collapsed is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/item_program_tag_expanded_0".equals(tag)) {
          return new ProgramBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_tag_expanded is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/item_radio_row_0".equals(tag)) {
          return new CheckableRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_radio_row is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/item_setting_0".equals(tag)) {
          return new ProfileActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/item_share_capture_image_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_capture_image is invalid. Received: " + tag);
      }
      // item_share_image checks the default tag first and the layout-notlong tag second.
      case  87: {
        if ("layout/item_share_image_0".equals(tag)) {
          return new IconCheckItemBindingImpl(component, view);
        }
        // The layout-notlong tag builds CheckableIconItemBinding. getLayoutId keeps only the part
        // after the slash, so this tag and the default one both resolve to
        // R.layout.item_share_image.
        if ("layout-notlong/item_share_image_0".equals(tag)) {
          return new CheckableIconItemBinding(component, view);
        }
        // Thrown only when the tag matches neither of the two item_share_image variants.
        throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/item_sharing_0".equals(tag)) {
          return new ThumbnailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sharing is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/item_submenu_0".equals(tag)) {
          return new AdditionalMenuItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_submenu is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/item_training_category_group_0".equals(tag)) {
          return new CategoryTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_group is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/item_training_category_group_list_0".equals(tag)) {
          return new CategoriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_group_list is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/item_training_category_large_highlight_0".equals(tag)) {
          // The four training category layouts at indices 92 to 95 each get their own binding
          // class, ProgramListBindingImpl, ProgramListBinding2, ProgramListItemBinding and
          // ProgramListBinding4. Highlight and normal variants do not share a type.
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_large_highlight is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/item_training_category_large_normal_0".equals(tag)) {
          return new ProgramListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_large_normal is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/item_training_category_medium_highlight_0".equals(tag)) {
          return new ProgramListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_medium_highlight is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/item_training_category_medium_normal_0".equals(tag)) {
          return new ProgramListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_category_medium_normal is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/item_training_day_0".equals(tag)) {
          return new ItemTrainingDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_day is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/item_training_filter_0".equals(tag)) {
          return new CardTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filter is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/item_training_filter_instructor_0".equals(tag)) {
          return new CardTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filter_instructor is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/item_training_filters_count_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filters_count is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/item_training_filters_duration_0".equals(tag)) {
          return new TitledCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filters_duration is invalid. Received: " + tag);
      }
    }
    // As in bindGroupOne, this is reached only for an index with no case here. Indices 51 to 100
    // each have a case.
    return null;
  }

  /**
   * Third block, covering indices 101 to 132. Unlike the other two group methods, it holds the
   * three layouts whose bindings take a View array, and for those it wraps the single root view in
   * a one-element array before constructing the binding.
   */
  private final ViewDataBinding bindGroupThree(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  101: {
        if ("layout/item_training_filters_equipment_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filters_equipment is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/item_training_filters_level_0".equals(tag)) {
          return new CardIconTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_filters_level is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_training_program_large_0".equals(tag)) {
          return new ProgramCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_large is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_training_program_medium_0".equals(tag)) {
          return new ProgramCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_training_program_medium is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/layout_error_0".equals(tag)) {
          // layout_error builds RefreshButtonBindingImpl, while layout_webview_error at index 112
          // builds RefreshButtonBinding. They are separate classes, each kept with its own layout
          // only by these cases.
          return new RefreshButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/layout_network_error_0".equals(tag)) {
          return new NoInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/layout_player_controller_0".equals(tag)) {
          // The view becomes a one-element array for VideoControllerBinding. This is the same
          // constructor the View array overload calls with the caller's full array.
          return new VideoControllerBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/layout_player_pause_options_0".equals(tag)) {
          return new PauseTrainingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_pause_options is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/layout_player_subtitles_0".equals(tag)) {
          return new ExerciseGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_subtitles is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/layout_program_settings_0".equals(tag)) {
          return new TrainingSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_program_settings is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new ToolbarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/layout_webview_error_0".equals(tag)) {
          return new RefreshButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_webview_error is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/view_bonus_item_0".equals(tag)) {
          return new IconNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bonus_item is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/view_calendar_0".equals(tag)) {
          // Same wrapping as for layout_player_controller: the single root view becomes a
          // one-element array for CalendarProfileBindingImpl.
          return new CalendarProfileBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/view_calendar_day_legend_0".equals(tag)) {
          return new LegendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_legend is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/view_calendar_header_0".equals(tag)) {
          return new CalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/view_checkable_item_0".equals(tag)) {
          return new CheckableLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_checkable_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/view_community_0".equals(tag)) {
          return new CommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_community is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/view_diet_type_item_0".equals(tag)) {
          return new ItemIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_diet_type_item is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/view_editext_errorable_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editext_errorable is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/view_editext_errorable_register_0".equals(tag)) {
          // PasswordInputBinding also takes an array, so the view is wrapped here too. This
          // matches case 121 of the View array overload.
          return new PasswordInputBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_editext_errorable_register is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/view_filter_set_0".equals(tag)) {
          return new IconTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_set is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/view_filter_set_horizontal_0".equals(tag)) {
          return new IconTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_set_horizontal is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/view_filter_text_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_filter_text is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/view_hydration_0".equals(tag)) {
          return new HydrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hydration is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/view_measurements_0".equals(tag)) {
          return new MeasurementsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_measurements is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/view_picker_item_0".equals(tag)) {
          return new ItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_picker_item is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/view_product_0".equals(tag)) {
          return new ProductPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/view_profile_header_0".equals(tag)) {
          return new StreaksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_header is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/view_profile_sync_0".equals(tag)) {
          return new GoogleFitStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_sync is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/view_quiz_answer_0".equals(tag)) {
          return new AnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_quiz_answer is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/view_toast_0".equals(tag)) {
          // view_toast at index 132 is the last case. A new layout would need the next free index
          // in the static block and a case here or in a further group.
          return new ToastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case. Indices 101 to 132 each have a case, and the table
    // holds no index above 132.
    return null;
  }

  /**
   * Reports the mappers this one depends on. A new list is built on each call and holds one entry,
   * the base adapters mapper from the data binding library. The initial capacity of 1 matches that
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single root view. A layout id that is not in layoutIds gives 0 and returns
   * null without reading the tag, so unknown layouts are not an error here. For a known layout,
   * the root view must carry a tag, which the group method then checks. Example:
   * R.layout.view_toast maps to 132, (132 - 1) / 50 is 2, and bindGroupThree returns a
   * ToastBinding when the tag is "layout/view_toast_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id with no entry yields SparseIntArray's default of 0, which the test below
    // rejects.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper, so views of layouts it does
      // not list are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException before dispatch.
      // This is distinct from the IllegalArgumentException the group methods throw for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 to keep each method small.
      switch((localizedLayoutId - 1) / 50) {
        // Index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so this case covers 1 to
        // 50.
        case 0: {
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        // Index 51 gives 50 / 50 = 1 and index 100 gives 99 / 50 = 1, so this case covers 51 to
        // 100.
        case 1: {
          return bindGroupTwo(component, view, localizedLayoutId, tag);
        }
        // Index 101 gives 100 / 50 = 2 and index 132 gives 131 / 50 = 2. An index of 151 or more
        // would give 3, which has no case, and the method would return null.
        case 2: {
          return bindGroupThree(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id that has no entry in layoutIds.
    return null;
  }

  /**
   * Overload for layouts bound across an array of root views. A null or empty array gives null
   * before any lookup. Only indices 107, 114 and 121 have cases here. Any other mapped layout
   * falls through and returns null, even though the single-view overload handles it. Only the
   * first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the case numbers below are the same
    // indices as in bindGroupThree.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other views in the array are handed to the
      // constructor without their tags being looked at here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on the first view is a RuntimeException
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the index itself instead of on a block of 50, since only three cases exist.
      switch(localizedLayoutId) {
        case 107: {
          if ("layout/layout_player_controller_0".equals(tag)) {
            // Passes the caller's array as given. The single-view path reaches this same
            // constructor with a one-element array.
            return new VideoControllerBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_player_controller is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/view_calendar_0".equals(tag)) {
            // For view_calendar, CalendarProfileBindingImpl receives the whole array, whose first
            // element carried the checked tag.
            return new CalendarProfileBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/view_editext_errorable_register_0".equals(tag)) {
            // PasswordInputBinding receives the full array after the first view's tag matched
            // view_editext_errorable_register.
            return new PasswordInputBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_editext_errorable_register is invalid. Received: " + tag);
        }
      }
    }
    // Also returned for a mapped layout with no case above, such as view_toast at index 132.
    return null;
  }

  /**
   * The layout id of a root tag such as "layout/activity_main_0".
   */
  @Override
  public int getLayoutId(String tag) {
    // A tag must start with "layout/" or "layout-", contain a slash, and end with "_0". Null or
    // any other string gives 0. "layout-cs/content_profile_0" passes. "layout-cs_0" starts and
    // ends correctly but fails the slash test and returns 0.
    if (tag == null || !(tag.startsWith("layout/") || tag.startsWith("layout-"))
        || tag.indexOf('/') < 0 || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // The name is the text after the first slash with the two-character "_0" suffix removed,
      // looked up as a static field of R.layout. For "layout/activity_main_0", which is 22
      // characters, the slash is at 6, so substring(7, 20) gives "activity_main", and getInt(null)
      // reads the static field. The start never passes the end, because the last two characters
      // are "_0" and so the slash sits at least three places from the end.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  // No layout declares variables through BR here.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId, so no BR id gets a name from this mapper.
    return null;
  }
}
