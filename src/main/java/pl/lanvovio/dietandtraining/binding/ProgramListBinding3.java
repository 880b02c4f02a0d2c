/*
 * Holds the views of a program list screen: a recycler of programs, an empty-state frame, header
 * buttons, an included network error header and an included toolbar, plus a protected program
 * field. The included header and toolbar are held as their own bindings, so their views are
 * reached through those objects.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.core.model.Program;

public abstract class ProgramListBinding3 extends ViewDataBinding {
  /** The same view as {@link #listOfProgramsHeaderDivider}, under its layout id. */
  public final View progress;
  /**
   * No setter for this field appears in this class, so it stays null unless a subclass assigns it.
   */
  protected Program mProgram;

  public final ConstraintLayout rootLayout;

  public final View separator;

  public final FrameLayout flEmpty;

  public final ImageView ivStart;

  public final ImageView ivEnd;

  public final LinearLayout layoutHeaderButtons;

  public final NetworkErrorBinding listOfProgramsHeader;

  public final View listOfProgramsHeaderDivider;

  public final RecyclerView listOfPrograms;

  public final ToolbarBinding toolbarLayout;


  protected ProgramListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View separator, FrameLayout flEmpty, ImageView ivStart,
      ImageView ivEnd, LinearLayout layoutHeaderButtons, NetworkErrorBinding listOfProgramsHeader,
      View listOfProgramsHeaderDivider, RecyclerView listOfPrograms,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.flEmpty = flEmpty;
    this.ivStart = ivStart;
    this.ivEnd = ivEnd;
    this.layoutHeaderButtons = layoutHeaderButtons;
    this.listOfProgramsHeader = listOfProgramsHeader;
    this.listOfProgramsHeaderDivider = listOfProgramsHeaderDivider;
    this.listOfPrograms = listOfPrograms;
    this.toolbarLayout = toolbarLayout;
    // Assigned from the divider parameter, so this alias needs no extra constructor argument.
    this.progress = listOfProgramsHeaderDivider;
  }
}
