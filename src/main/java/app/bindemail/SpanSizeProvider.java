/*
 * Span lookup for RechargeLockDialog's grid that sizes each item by its adapter view type. Types
 * 1, 3 and 4 span 2, type 2 spans 1, and any other type gets 0.
 */
package app.bindemail;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {

    public final RechargeLockDialog owner;

    public SpanSizeProvider(RechargeLockDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getSpanSize(int position) {
        // Starts at 2, the result for types 1 and 3, which return without reassignment.
        int i = 2;
        // The lazy adapter is queried on each call, and may be queried twice for the same
        // position.
        if (owner.adapterLazy.getValue().getItemViewType(position) != 1) {
            int itemViewType = owner.adapterLazy.getValue().getItemViewType(position);
            if (itemViewType == 2) {
                i = 1;
            } else {
                if (itemViewType != 3) {
                    i = itemViewType == 4 ? 2 : 0;
                }
            }
            return i;
        }
        return i;
    }
}
