/*
 * Opens the DineInAdd screen for the row at the position captured at bind time. It copies that
 * row's fields from the adapter's list into intent extras and starts the screen from the adapter's
 * context.
 */
package app.retail.callback;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.bean.DineInResponseGet;
import com.example.retailapllication.masters.dinein.DineInAdd;

import java.util.List;

public final class EditClickListener implements View.OnClickListener {
    public final DineInAdapter adapter;
    public final int position;

    public EditClickListener(DineInAdapter dineInAdapter, int i) {
        this.adapter = dineInAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DineInAdapter dineInAdapter = this.adapter;
        Intent intent = new Intent(dineInAdapter.context, DineInAdd.class);
        // The "send" extra is set to "edit" to mark the request as an edit of an existing table.
        intent.putExtra("send", "edit");
        List<DineInResponseGet> list = dineInAdapter.items;
        int i = this.position;
        // Fields joined with "" go as strings, and become "null" when missing; ChairLevelSer,
        // DineInType, DineInTypeName, TableId and AppId keep their own types.
        intent.putExtra("CompId", list.get(i).getCompId() + "");
        intent.putExtra("BranchId", dineInAdapter.items.get(i).getBranchId() + "");
        intent.putExtra("TableName", dineInAdapter.items.get(i).getTableName() + "");
        intent.putExtra("ChairCount", dineInAdapter.items.get(i).getChairCount() + "");
        intent.putExtra("ChairLevelSer", dineInAdapter.items.get(i).getChairLevelSer());
        intent.putExtra("DineInType", dineInAdapter.items.get(i).getDineInType());
        intent.putExtra("DineInTypeName", dineInAdapter.items.get(i).getDineInTypeName());
        intent.putExtra("UpdatedBy", dineInAdapter.items.get(i).getUpdatedBy() + "");
        intent.putExtra("TableId", dineInAdapter.items.get(i).getTableId());
        intent.putExtra("AppId", dineInAdapter.items.get(i).getAppId());
        dineInAdapter.context.startActivity(intent);
    }
}
