package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * Binding for a settings block with a header, two switches with descriptions and two extra text
 * actions.
 */
public abstract class SwitchSettingsBinding extends androidx.databinding.ViewDataBinding {
  /** The same view as {@link #container}, under its layout id. */
  public final LinearLayout llIntensity;
  /** The same view as {@link #tvFirstSwitchDesc}, under its layout id. */
  public final TextView tvTrainingIntensityLevel;
  /** The same view as {@link #firstSwitch} (the lector switch), under the names the screens use. */
  public final SwitchCompat switchLector;
  public final SwitchCompat daysProgramSwitch;
  /** The same view as {@link #secondSwitch} (the Spotify switch), under the names the screens use. */
  public final SwitchCompat switchSpotify;
  public final SwitchCompat spotifySwitch;
  /** The divider under the intensity rows, hidden with them. */
  public final View intensivityDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View clBottomGuideline;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final TextView tvFirstSwitchDesc;
    @NonNull
    public final TextView tvSecondSwitchDesc;
    @NonNull
    public final TextView tvSettingHeader;
    @NonNull
    public final TextView tvTurnOfForOneDay;
    @NonNull
    public final TextView tvTurnOfForever;

    /**
     * Two SwitchCompat parameters and several TextViews sit next to each other; only their
     * position tells them apart, so order matters.
     */
    protected SwitchSettingsBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, View bottomDivider, View clBottomGuideline, LinearLayout container,
        SwitchCompat firstSwitch, SwitchCompat secondSwitch, TextView tvFirstSwitchDesc,
        TextView tvSecondSwitchDesc, TextView tvSettingHeader, TextView tvTurnOfForOneDay,
        TextView tvTurnOfForever, View intensivityDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.clBottomGuideline = clBottomGuideline;
        this.container = container;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.tvFirstSwitchDesc = tvFirstSwitchDesc;
        this.tvSecondSwitchDesc = tvSecondSwitchDesc;
        this.tvSettingHeader = tvSettingHeader;
        this.tvTurnOfForOneDay = tvTurnOfForOneDay;
        this.tvTurnOfForever = tvTurnOfForever;
    this.llIntensity = container;
    this.tvTrainingIntensityLevel = tvFirstSwitchDesc;
    this.switchLector = firstSwitch;
    this.daysProgramSwitch = firstSwitch;
    this.switchSpotify = secondSwitch;
    this.spotifySwitch = secondSwitch;
    this.intensivityDivider = intensivityDivider;
    }

}
