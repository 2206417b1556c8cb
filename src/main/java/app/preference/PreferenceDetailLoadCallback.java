/*
 * Completes the row tap started in AppSelectListener. On a successful reply it reads the stored
 * row back from Paper under "RIGHTS_DATA" and copies its setting details. It then builds a
 * PreferenceDetailAdapter over the copies and shows the owner's dialog. If the reply is
 * unsuccessful, the stored row is missing or it has no details, the dialog is not shown and the
 * owner's detail adapter is left as it was.
 */
package app.preference;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.PreferenceMain;
import com.example.retailapllication.bean.PreferenceResponse;
import com.example.retailapllication.bean.PreferenceSettingDtlDetail;

import io.paperdb.Paper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreferenceDetailLoadCallback implements Callback<PreferenceMain> {

    public final RecyclerView recyclerView;
    public final PreferenceAdapter owner;

    public PreferenceDetailLoadCallback(PreferenceAdapter owner, String str, String str2, RecyclerView details) {
        this.owner = owner;
        this.recyclerView = details;
    }

    @Override
    public final void onResponse(Call<PreferenceMain> call, Response<PreferenceMain> response) {
        if (response.isSuccessful()) {
            PreferenceAdapter b = this.owner;
            b.preferenceResponse = (PreferenceResponse) Paper.book().read("RIGHTS_DATA");
            if (this.owner.preferenceResponse != null && !this.owner.preferenceResponse.getSettingDtlDetails().isEmpty()) {
                ArrayList<PreferenceSettingDtlDetail> details = new ArrayList<>();
                for (PreferenceSettingDtlDetail detail : this.owner.preferenceResponse.getSettingDtlDetails()) {
                    detail.getComments();
                    // New objects are built so that edits in the dialog change only these copies,
                    // not the detail objects of the row in the owner's list.
                    details.add(new PreferenceSettingDtlDetail(detail.getSettingId(), detail.getSettingValue(), detail.getComments(), detail.getSettingIdName()));
                }
                PreferenceAdapter adapter = this.owner;
                PreferenceDetailAdapter detailAdapter = new PreferenceDetailAdapter();
                detailAdapter.context = adapter.context;
                detailAdapter.details = details;
                // The detail adapter gets the same dialog so ItemClickListener can set that
                // window's soft input mode.
                detailAdapter.dialog = this.owner.dialog;
                // Stored on the owner because SaveClickListener serializes
                // owner.detailAdapter.details.
                adapter.detailAdapter = detailAdapter;
                this.recyclerView.setHasFixedSize(true);
                RecyclerView recyclerView = this.recyclerView;
                // Orientation 1 is vertical and false means not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context, 1, false));
                recyclerView.setAdapter(this.owner.detailAdapter);
                this.owner.detailAdapter.notifyDataSetChanged();
                // Shown last, after the list is attached to its adapter.
                this.owner.dialog.show();
            }
        }
    }

    @Override
    public final void onFailure(Call<PreferenceMain> call, Throwable th) {
    }
}
