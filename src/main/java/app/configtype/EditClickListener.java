/*
 * Opens ConfigTypeMasterAdd in edit mode for the clicked row. The row's id, name and updater are
 * passed as string extras.
 */
package app.configtype;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.configtype.ConfigTypeMasterAdd;

public final class EditClickListener implements View.OnClickListener {
    public final ConfigTypeAdapter adapter;
    public final int position;

    public EditClickListener(ConfigTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context,ConfigTypeMasterAdd.class);
        // The "send" extra set to "edit" marks this launch as an edit.
        intent.putExtra("send", "edit");
        // "" + turns each value into a string; a null value becomes the text "null".
        intent.putExtra("TypeId", ""+adapter.configTypes.get(position).getTypeId());
        intent.putExtra("TypeName", ""+adapter.configTypes.get(position).getTypeName());
        intent.putExtra("UpdatedBy", ""+adapter.configTypes.get(position).getUpdatedBy());
        // Starts the activity from the adapter's context.
        adapter.context.startActivity(intent);
    }
}
