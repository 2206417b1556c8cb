/*
 * Shows selected products in a recycler view, one numbered row per item with its name and a remove
 * icon. Rows are inflated from the selected_spec_pords_item_view layout and kept in the inner view
 * holder. Binding fills a holder for one position and attaches a MultiClickListener built from
 * this adapter, the position and 1.
 */
package app.loyalty

public class SelectedItemsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public val context: android.content.Context
    public val selectedItems: kotlin.collections.List<com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter>
    public val callback: kotlin.Function1<com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter, kotlin.Unit>

    public constructor(context: android.content.Context, selectedDataModel: kotlin.collections.List<com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter>, callback: kotlin.Function1<com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter, kotlin.Unit>) : super() {
        this.context = context
        this.selectedItems = selectedDataModel
        this.callback = callback
    }

    /**
     * Reads the size of the shared list on every call, so items appended by others show up once
     * the adapter is notified.
     */
    override fun getItemCount(): kotlin.Int {
        return selectedItems.size
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: kotlin.Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view: android.view.View = android.view.LayoutInflater.from(context).inflate(com.example.retailapllication.R.layout.selected_spec_pords_item_view, parent, false)
        return SelectedItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: kotlin.Int) {
        val viewHolder: SelectedItemViewHolder = holder as SelectedItemViewHolder
        // A position past the list's end leaves the row as it was last bound instead of throwing.
        if ((position < selectedItems.size)) {
            val selectedItem: com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter = selectedItems[position]
            // Numbering is one-based: position 0 shows 1.
            viewHolder.indexText.setText(((position + 1)).toString())
            val selectedItemData: kotlin.String? = selectedItem.selectedItemData
            viewHolder.nameText.setText(selectedItemData)
            // A new listener is made on every bind, so it carries the row's current position
            // rather than an earlier one.
            val multiClickListener: app.quamedex.MultiClickListener = app.quamedex.MultiClickListener(this, position, 1)
            viewHolder.removeButton.setOnClickListener(multiClickListener)
        }

    }

    public inner class SelectedItemViewHolder : androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public val indexText: android.widget.TextView
        public val nameText: android.widget.TextView
        public val removeButton: android.widget.ImageView
        /**
         * Looks up the three views once per holder, so binding does not search the layout again.
         */
        public constructor(itemView: android.view.View) : super(itemView) {
            indexText = itemView.findViewById(com.example.retailapllication.R.id.selectedIndex)
            nameText = itemView.findViewById(com.example.retailapllication.R.id.selectedName)
            removeButton = itemView.findViewById(com.example.retailapllication.R.id.removeIcon)
        }

    }

}
