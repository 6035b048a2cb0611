/*
 * Reports a click on a permission row to an optional callback, passing the row's current adapter
 * position and the permission, but only while that permission is not yet allowed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.garnobex.aion.model.Permission;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BindingViewHolder;

public final class PermissionItemClick implements View.OnClickListener {
    public final Permission permission;
    public final Function2 listener;
    public final BindingViewHolder holder;

    /**
     * An allowed permission or a null callback makes the click do nothing. The position is read at
     * click time, so it follows rows that moved after binding.
     */
    @Override
    public final void onClick(View view) {
        Permission permission = this.permission;
        Function2 listener = this.listener;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(permission, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (!permission.getAllowed() && listener != null) {
            listener.invoke(holder.getAdapterPosition(), permission);
        }
    }

    public PermissionItemClick(Permission permission, Function2 listener, BindingViewHolder holder) {
        this.permission = permission;
        this.listener = listener;
        this.holder = holder;
    }
}
