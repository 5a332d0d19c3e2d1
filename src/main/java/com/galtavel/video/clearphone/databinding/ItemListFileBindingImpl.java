/*
 * Shows one FileBean in the item_list_file row as a picture, a name, a size text and a select
 * mark. setData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, reads the bean's fields once, and pushes them to the
 * four views through ImageViewKt and TextViewBindingAdapter. No bean field is observed, so edits
 * to a bean show only after setData or invalidateAll runs again.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.king.clearsu.common.extension.LongKt;

/**
 * Binding for the item_list_file layout; flag 0 tracks the data variable and flag 1 tracks a full
 * invalidation.
 */
public class ItemListFileBindingImpl extends ItemListFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier has an id. The other four views are reached by mapBindings through
        // their binding tags in slots 1 to 4, the barrier takes slot 5, and the root slot 0, which
        // makes 6 slots.
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order: barrier, iv, name, select,
        // size. That is why slot 4 comes before slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.galtavel.video.clearphone.view.ScrollTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Drops the binding tags that mapBindings used to find these views, now that the fields
        // hold them.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.select.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in. Every test in executeBindings uses
                // mask 0x3, so this bit alone triggers the same full refresh as a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((com.galtavel.video.clearphone.bean.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galtavel.video.clearphone.bean.FileBean Data) {
        // The bean is stored before the bit is set, so a pass that is already queued reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is data, as in setVariable, so listeners on this binding's data property
        // are told of the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setData that arrives
            // during the pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.video.clearphone.bean.FileBean data = mData;
        java.lang.String dataName = null;
        long dataSize = 0;
        java.lang.String dataSizeTransformUnit = null;
        boolean dataCheck = false;
        java.lang.Object dataPicture = null;

        // The mask 0x3 covers both bits, so a new bean and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: null name and picture, an
                // unchecked mark, and a size of 0 that is still passed to transformUnit.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.size
                    dataSize = data.getSize();
                    // read data.check
                    dataCheck = data.getCheck();
                    // read data.iconDrawable != null ? data.iconDrawable : (data.icon != 0 ? data.icon : data.path)
                    dataPicture = data.getIconDrawable() != null ? data.getIconDrawable()
                        : data.getIcon() != 0 ? (java.lang.Object) data.getIcon() : data.getPath();
                }


                // read LongKt.transformUnit(data.size)
                dataSizeTransformUnit = LongKt.transformUnit(dataSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // dataPicture holds either a Drawable, a boxed int or the path string, in that order
            // of priority. For example, a bean with no drawable and icon 0 loads from its path,
            // while a bean with a non-zero icon passes that int instead.
            com.galtavel.video.clearphone.extension.ImageViewKt.loadImage(this.iv, dataPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
            com.galtavel.video.clearphone.extension.ImageViewKt.select(this.select, dataCheck);
            // The size text is always set, even for a null bean, where it is transformUnit(0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataSizeTransformUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
