/*
 * Binds a settings section item: a LinearLayout root with a title TextView and a RecyclerView of
 * items. Two variables are accepted. A SettingsSection under id 23 sets dirty bit 0x1 and triggers
 * a rebind; an ArticleFragment under id 4 is only stored. executeBindings reads the section's
 * title resource and shows the title only when a resource exists.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection;

public class ItemSectionBinding extends SectionItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Only the RecyclerView (slot 2) is found by id; the root (slot 0) and the title (slot 1) come
    // from binding tags, which the constructor clears.
    VIEW_IDS.put(R.id.rv_items, 2);
  }

    // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public ItemSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
  }
  private ItemSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full rebind; executeBindings tests the mask 0x5, which covers this bit
        // and the section bit 0x1.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Ids 23 and 4 are checked in that order; any other id returns false.
    if (23 == variableId) {
      setProfileSection((pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection) variable);
    }
    else if (4 == variableId) {
      setSection((pl.lanvovio.dietandtraining.ui.settings.ArticleFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSection(@Nullable pl.lanvovio.dietandtraining.ui.settings.ArticleFragment Section) {
    this.section = Section;
  }

  @Override
  public void setProfileSection(@Nullable SettingsSection ProfileSection) {
    // The field is written before the bit is set, so the rebind it requests reads the new section.
    this.mProfileSection = ProfileSection;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 23 and then schedules executeBindings.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SettingsSection profileSection = this.mProfileSection;
    java.lang.Integer profileSectionTitleRes = null;
    boolean ProfileSectionTitleResBoolean = false;

    // Example: after only setProfileSection, flags are 0x1 and 0x1 & 0x5 = 1, so the title
    // updates; after invalidateAll, 0x4 & 0x5 = 4, so it updates as well.
    if ((dirtyFlags & 0x5L) != 0) {

        // A null section leaves titleRes null, so the title is hidden and given a null resource.
        if (profileSection != null) {
            // read profileSection.titleRes
            profileSectionTitleRes = profileSection.getTitleRes();
        }


        // read ProfileSection.titleRes != null
        ProfileSectionTitleResBoolean = profileSectionTitleRes != null;
        // Visibility follows the resource: a non-null titleRes shows the view, a null one hides
        // it.
        pl.lanvovio.dietandtraining.ui.ViewBindingsKt.setVisible(this.titleView, ProfileSectionTitleResBoolean);

        pl.lanvovio.dietandtraining.ui.ViewBindingsKt.setTextResource(this.titleView, profileSectionTitleRes);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
