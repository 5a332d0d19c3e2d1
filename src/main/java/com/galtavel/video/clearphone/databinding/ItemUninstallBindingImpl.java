/*
 * Shows one AppEntity in the item_uninstall row as an icon, a name, a total size and a select
 * mark. setData stores the entity under dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, sums the entity's three byte counts, formats the sum with
 * LongKt.transformUnit, and pushes all four values to the views. No field of the entity is
 * observed, so edits to it show only after setData or invalidateAll runs again.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.king.clearsu.common.extension.LongKt;

/**
 * Binding for the item_uninstall layout; flag 0 tracks the data variable and flag 1 tracks a full
 * invalidation.
 */
public class ItemUninstallBindingImpl extends ItemUninstallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id. mapBindings finds icon, name, size and select through binding tags in
        // slots 1 to 4, with the root in slot 0, which gives 5 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUninstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUninstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's icon, name, select, size order, so
        // select's slot 4 comes before size's slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that were used to locate these views.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Assigns rather than ORs. Every test in executeBindings uses 0x3, so this bit
                // alone causes a full refresh.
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
            setData((com.galtavel.video.clearphone.bean.AppEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galtavel.video.clearphone.bean.AppEntity Data) {
        // The entity is stored before the bit is set, so a pass that is already queued reads the
        // new entity.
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
            // Copying and clearing the flags in one locked step lets a setData during the pass set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtavel.video.clearphone.bean.AppEntity data = mData;
        android.graphics.drawable.Drawable dataAppIcon = null;
        java.lang.String dataAppName = null;
        long dataBytes = 0;
        java.lang.String dataBytesTransformUnit = null;
        boolean dataCheck = false;

        // Both bits take this path. With a null entity the icon and name stay null, the mark stays
        // unchecked, and the size text is transformUnit(0).
        if ((dirtyFlags & 0x3L) != 0) {

                // The size is the sum of three counts. For example, appBytes 4000, dataBytes 1500
                // and cacheBytes 500 give 6000, which is the value passed to transformUnit.
                if (data != null) {
                    // read data.appIcon
                    dataAppIcon = data.getAppIcon();
                    // read data.appName
                    dataAppName = data.getAppName();
                    // read data.appBytes + data.dataBytes + data.cacheBytes
                    dataBytes = data.getAppBytes() + data.getDataBytes() + data.getCacheBytes();
                    // read data.check
                    dataCheck = data.getCheck();
                }


                // read LongKt.transformUnit(data.appBytes + data.dataBytes + data.cacheBytes)
                dataBytesTransformUnit = LongKt.transformUnit(dataBytes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are set on every pass, even when only one value changed.
            com.galtavel.video.clearphone.extension.ImageViewKt.loadImage(this.icon, dataAppIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataAppName);
            com.galtavel.video.clearphone.extension.ImageViewKt.select(this.select, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, dataBytesTransformUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
