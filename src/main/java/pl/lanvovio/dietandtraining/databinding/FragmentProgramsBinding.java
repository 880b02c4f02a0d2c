/*
 * Extends ProgramsBinding with seven extra final fields that point at the same view objects the
 * superclass receives, so a screen can use either name. The constructor passes every view up first
 * and then copies selected ones into these fields, so an alias and its superclass field are one
 * object, not a copy. The static inflate and bind methods always tie the instance to
 * R.layout.fragment_programs through DataBindingUtil. Because the class is abstract, the object
 * they return is the concrete binding DataBindingUtil creates for that layout.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_programs.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ProgramsBinding}, also under the names the screens use.
 */
public abstract class FragmentProgramsBinding extends pl.lanvovio.dietandtraining.binding.ProgramsBinding {

  /** The same view as {@link #ivIcon}. */
  @NonNull
  public final ImageView activeProgramIcon;

  /** The same view as {@link #ivIcon}. */
  @NonNull
  public final ImageView fabActiveProgram;

  /** The same view as {@link #ivImage}. */
  @NonNull
  public final ImageView ivActiveProgram;

  /** The same view as {@link #layoutNetworkError}. */
  @NonNull
  public final NetworkErrorBinding noNetworkLayout;

  /** The same view as {@link #clContent}. */
  @NonNull
  public final ConstraintLayout rootLayout;

  /** The same view as {@link #toolbar}. */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /** The same view as {@link #tvTitle}. */
  @NonNull
  public final TextView tvActiveProgramHeader;

  /**
   * clActiveProgram, clActiveProgramClickable, nsvContent, rvCategories and viewProgress go only
   * to the superclass and get no second name here.
   */
  protected FragmentProgramsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clActiveProgram
      , ConstraintLayout clActiveProgramClickable
      , ConstraintLayout clContent
      , ImageView ivIcon
      , ImageView ivImage
      , NetworkErrorBinding layoutNetworkError
      , NestedScrollView nsvContent
      , RecyclerView rvCategories
      , ToolbarBinding toolbar
      , TextView tvTitle
      , View viewProgress) {
    super(_bindingComponent, _root, _localFieldCount, clActiveProgram, clActiveProgramClickable, clContent, ivIcon, ivImage, layoutNetworkError, nsvContent, rvCategories, toolbar, tvTitle, viewProgress);
    // activeProgramIcon and fabActiveProgram both receive ivIcon, so visibility or image changes
    // made through either name land on the one ImageView.
    this.activeProgramIcon = ivIcon;
    this.fabActiveProgram = ivIcon;
    this.ivActiveProgram = ivImage;
    this.noNetworkLayout = layoutNetworkError;
    // rootLayout holds clContent, which is passed separately from _root, so it is not necessarily
    // the binding's root view.
    this.rootLayout = clContent;
    this.toolbarLayout = toolbar;
    this.tvActiveProgramHeader = tvTitle;
  }

  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_programs, root, attachToRoot);
  }

  /**
   * Same as inflate(inflater, null, false): the view has no parent and gets no layout params from
   * one, so the caller must attach it.
   */
  @NonNull
  public static FragmentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_programs, null, false);
  }

  @NonNull
  public static FragmentProgramsBinding bind(@NonNull View view) {
    return (FragmentProgramsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_programs);
  }
}
