/*
 * Shows one Security row whose name and status are ObservableFields, so the row also updates when
 * either field is set, not only when setData runs. executeBindings registers a listener on each
 * field, using local slots 0 and 1. A later set on a field reaches onFieldChange, which sets only
 * that field's bit and returns true, so a rebind follows. The masks then refresh only the view
 * tied to the changed field, while a new row or invalidateAll refreshes both.
 */
package com.galtavel.video.clearphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 and 0x2 are the name and status fields in local slots 0 and 1, 0x4 is the data
 * variable, 0x8 is invalidateAll.
 */
public class ItemSecurityBindingImpl extends ItemSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view has an id. The name and status views come from their binding tags
        // in slots 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two local slots that updateRegistration uses for the name and
        // status fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.name.setTag(null);
        this.statusIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both the 0xd and 0xe masks, so a full invalidation rereads and
                // re-registers both fields.
                mDirtyFlags = 0x8L;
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
            setData((com.galtavel.video.clearphone.bean.Security) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galtavel.video.clearphone.bean.Security Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is also inside both masks, so a new row refreshes both views and moves both
            // listeners to the new row's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for data.name
        // and 1 for data.status. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> DataName, int fieldId) {
        // A fieldId of 0 is what ObservableField sends from set. Any other id leaves the bits
        // unchanged and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.databinding.ObservableField<java.lang.Integer> DataStatus, int fieldId) {
        // Same rule as for the name, but this sets bit 0x2, so only the status view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a field set during this pass
            // marks a new bit for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataName = null;
        java.lang.String dataNameGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataStatus = null;
        java.lang.Integer dataStatusGet = null;
        boolean dataStatusInt2 = false;
        com.galtavel.video.clearphone.bean.Security data = mData;

        // The mask 0xf covers every bit, so this test skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is name, row and full refresh. For example, a status change gives dirty
            // 0x2, and 0x2 & 0xd = 0, so the name is neither reread nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    // Registers on the current name field, replacing any earlier one. Passing
                    // null, when the row or its field is null, drops the listener in slot 0.
                    updateRegistration(0, dataName);


                    if (dataName != null) {
                        // read data.name.get()
                        dataNameGet = dataName.get();
                    }
            }
            // The mask 0xe is status, row and full refresh. For example, a name change gives 0x1 &
            // 0xe = 0, so the status work is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }
                    // Same swap as for slot 0. A null status field drops the listener in slot 1.
                    updateRegistration(1, dataStatus);


                    // A missing field leaves dataStatusGet null, which safeUnbox turns into 0, so
                    // the mark shows unchecked. Only a status of exactly 2 checks it, and values
                    // such as 1 or 3 do not.
                    if (dataStatus != null) {
                        // read data.status.get()
                        dataStatusGet = dataStatus.get();
                    }


                    // read data.status.get() == 2
                    dataStatusInt2 = androidx.databinding.ViewDataBinding.safeUnbox(dataStatusGet) == 2;
            }
        }
        // This uses the same mask as the read above, so dataNameGet is only applied when it was
        // just read.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataNameGet);
        }
        // Also matches its read mask, so a pass triggered only by the name leaves the status mark
        // as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            com.galtavel.video.clearphone.extension.ImageViewKt.select(this.statusIv, dataStatusInt2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.status
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
