/*
 * Binds one DiskBean to a disk item. setData stores the bean, raises flag 0x1 and requests a
 * rebind; executeBindings later reads the bean's name and size and writes them to the views. All
 * four views, root included, are located by their tags rather than by an id table. mDirtyFlags is
 * shared by setData, invalidateAll and executeBindings, and is touched only while holding the
 * instance lock.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.king.clearsu.common.extension.LongKt;

public class ItemDiskBindingImpl extends ItemDiskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the 4 slots from tags alone: 0 for the root, 1 for
        // size, 2 for name and 3 for diskProgressView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDiskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDiskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galtavel.video.clearphone.view.DiskProgressView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping removes the markers mapBindings used to place these
        // views.
        this.diskProgressView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. executeBindings tests the mask 0x3, so it treats
                // this the same as a new bean at 0x1.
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
            setData((com.galtavel.video.clearphone.bean.DiskBean) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galtavel.video.clearphone.bean.DiskBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any flag already pending, so a new bean arriving during a full invalidation
            // leaves both bits set (0x3).
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1, data, changed.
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
            // Copying and zeroing in one locked block means a setData during the pass sets a fresh
            // flag and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the whole pass on one bean even if setData replaces the field
        // meanwhile.
        com.galtavel.video.clearphone.bean.DiskBean mData = this.mData;
        java.lang.String dataSizeTransformUnit = null;
        long dataSize = 0;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, size stays 0 and name stays null. The name view then gets null
                // text, and the size view shows transformUnit(0).
                if (mData != null) {
                    // read data.size
                    dataSize = mData.getSize();
                    // read data.name
                    dataName = mData.getName();
                }


                // read LongKt.transformUnit(data.size)
                dataSizeTransformUnit = LongKt.transformUnit(dataSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The progress view receives the bean itself, null included, and diskProgress works
            // from it.
            com.galtavel.video.clearphone.extension.ImageViewKt.diskProgress(this.diskProgressView, mData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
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
