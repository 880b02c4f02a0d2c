/*
 * Binds a Message to a list row: a FrameLayout whose background shows the read state, plus three
 * texts for the title, the formatted date and the short description. setMessage stores the
 * message, raises bit 0x1, notifies observers of variable 16 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock, reads
 * the message fields when either bit is set, resolves the background color and writes all four
 * views. The dirty flags are the only state shared between the setter and the binding pass.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.Message;

public class MessageItemBinding extends ItemMessageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;

    /**
     * Views in slots 0 to 3 are the root frame, then the title, date and short description text
     * views, in the order executeBindings writes them.
     */
    private final FrameLayout mboundView0;

    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the message
        if (16 == variableId) {
            // Throws ClassCastException if the value is not a Message. A null value is stored and
            // bound as null texts on a white background.
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(Message message) {
        this.message = message;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setMessage that arrives during this pass raise its
            // bit again and get another pass.
            this.dirtyFlags = 0;
        }
        boolean messageIsRead = false;
        String messageShortDescription = null;
        String messageFormatedDate = null;
        String messageTitle = null;
        android.content.Context rootContext = null;
        int messageIsReadViewColorInactiveViewColorDefault = 0;
        pl.lanvovio.dietandtraining.core.model.Message message = this.message;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves isRead false and all three texts null.
                if (message != null) {
                    // read message.shortDescription
                    messageShortDescription = message.getShortDescription();
                    // read message.getFormatedDate(getRoot().getContext())
                    rootContext = getRoot().getContext();
                    // The date is formatted with the root view's context.
                    messageFormatedDate = message.getFormatedDate(rootContext);
                    // read message.isRead
                    messageIsRead = message.isRead();
                    // read message.title
                    messageTitle = message.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.isRead ? @color/colorInactive : @android:color/white
                messageIsReadViewColorInactiveViewColorDefault = ViewDataBinding.getColorFromResource(mboundView0, messageIsRead ? R.color.colorInactive : android.R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved int color is wrapped in a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(messageIsReadViewColorInactiveViewColorDefault));
            TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
            TextViewBindingAdapter.setText(this.mboundView2, messageFormatedDate);
            TextViewBindingAdapter.setText(this.mboundView3, messageShortDescription);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x2, which alone passes the 0x3 test and forces a full
                // rebind.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
