/*
 * Turns two dashboard list responses into counters. Kind 0 writes how many customers a successful
 * response holds into refundText. Any other kind writes how many entries have delivery status P,
 * ignoring case, into averageText. An unsuccessful response or a failed call leaves the views as
 * they were, because both failure helpers have empty bodies.
 */
package app.core3;

import com.example.retailapllication.DashBoard;
import com.example.retailapllication.bean.CustomerMasterMainGet;
import com.example.retailapllication.bean.PreorderpendingMain;
import com.example.retailapllication.bean.PreorderpendingResponce;
import app.api.ApiHelpers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashBoardCountCallback implements Callback {
    /**
     * Picks the branch in both callbacks: 0 for the customer count, any other value for the
     * pending count.
     */
    public final int kind;
    public final DashBoard dashboard;

    public DashBoardCountCallback(DashBoard dashBoard, int n) {
        this.kind = n;
        this.dashboard = dashBoard;
    }

    private final void handleFailure(Call call, Throwable throwable) {
    }

    private final void logFailure(Call call, Throwable throwable) {
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        int n = this.kind;
        if (n == 0) {
            this.handleFailure(call, throwable);
            return;
        }
        this.logFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                if (response.isSuccessful()) {
                    int size = ((CustomerMasterMainGet) ApiHelpers.getBody(response)).getData().size();
                    this.dashboard.refundText.setText(String.valueOf(size));
                }
                return;
            default:
                if (response.isSuccessful()) {
                    List<PreorderpendingResponce> list = ((PreorderpendingMain) response.body()).getData();
                    int pendingCount = 0;
                    for (int n = 0; n < list.size(); n++) {
                        // The status is compared without case, so lowercase p counts too; for
                        // statuses P, D and p the text becomes 2.
                        if (list.get(n).getDeliveryStatus().equalsIgnoreCase("P")) {
                            pendingCount++;
                        }
                    }
                    this.dashboard.averageText.setText(String.valueOf(pendingCount));
                }
                return;
        }
    }
}
