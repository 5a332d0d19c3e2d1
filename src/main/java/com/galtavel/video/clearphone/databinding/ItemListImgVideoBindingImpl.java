/*
 * Shows one FileBean in the item_list_img_video cell as a picture loaded from its path plus a
 * select mark. setData stores the bean under bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, reads the path and check values, and passes them to
 * ImageViewKt.loadImage and ImageViewKt.select. No view has an id, so every view is reached
 * through binding tags, and changes to bean fields are not observed.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_list_img_video layout; flag 0 tracks the data variable and flag 1 tracks a
 * full invalidation.
 */
public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view carries an id. mapBindings finds the two image views by their
        // binding tags in slots 1 and 2, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemListImgVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the binding tags that were used to locate these views.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since executeBindings tests 0x3, this bit alone is
                // enough for a full refresh.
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
        // Property id 1 is data, as in setVariable.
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
            // Taking and clearing the flags in one locked step means a setData during the pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.video.clearphone.bean.FileBean data = mData;
        java.lang.String dataPath = null;
        boolean dataCheck = false;

        // Both dirty bits lead to the same read. A null bean leaves the path null and the mark
        // unchecked, so loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galtavel.video.clearphone.extension.ImageViewKt.loadImage(this.iv, dataPath);
            com.galtavel.video.clearphone.extension.ImageViewKt.select(this.select, dataCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
